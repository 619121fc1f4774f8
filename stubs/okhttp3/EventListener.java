// Stand-in for OkHttp's EventListener and its Factory.
package okhttp3;

public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
