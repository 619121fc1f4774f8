// Stand-in for OkHttp's Route (only named as a type).
package okhttp3;

public final class Route {
}
