/*
 * Concatenates text with value's string form; a null becomes "null".
 */
package text;

public final class Strings {
    public static String concat(String text, Object value) {
        return text + value;
    }
}
