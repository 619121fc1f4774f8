// Stand-in for OkHttp's PublicSuffixDatabase: the bytes of the public-suffix list (null: never loaded, no network code runs).
package okhttp3.internal.publicsuffix;

public final class PublicSuffixDatabase {
    public static byte[] e;
}
