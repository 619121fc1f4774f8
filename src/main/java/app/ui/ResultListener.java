package app.ui;

/**
 * Delivers the record text and the picked picture path together in a single call.
 */
public interface ResultListener {
    void onResult(String content, String path);
}
