/*
 * Appends onto a caller-supplied StringBuilder, which keeps its earlier contents and grows with
 * each call; two helpers return the builder's whole text, not only what they appended.
 */
package util;

/**
 * StringBuilder helpers: each appends its arguments in order.
 */
public final class StringBuilderUtil {
    public static String appendAndBuild(int value, String text, StringBuilder sb) {
        return sb.append(value).append(text).toString();
    }

    public static String join(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static void appendAll(StringBuilder sb, String... parts) {
        for (String part : parts) {
            sb.append(part);
        }
    }
}
