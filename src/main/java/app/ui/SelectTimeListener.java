package app.ui;

/**
 * Marker for the object a dialog hands its result to; the dialog casts it to the class it expects.
 */
public interface SelectTimeListener {
}
