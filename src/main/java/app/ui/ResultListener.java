package app.ui;

/**
 * Delivers two string values together in a single call.
 */
public interface ResultListener {
    void onResult(String value1, String value2);
}
