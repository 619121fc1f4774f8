package ui;

/**
 * Marker for DeleteDialog's listener (a PunchProgressPresenter).
 */
public interface PunchProgressListener {
}
