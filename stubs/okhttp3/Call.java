// Stand-in for OkHttp's Call (only named as a type; no network I/O happens).
package okhttp3;

public interface Call {
}
