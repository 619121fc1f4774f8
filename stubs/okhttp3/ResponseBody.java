// Stand-in for OkHttp's ResponseBody (only named as a type).
package okhttp3;

public class ResponseBody {
}
