package app.listener;

/**
 * Called with the adapter position a picker wheel settled on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
