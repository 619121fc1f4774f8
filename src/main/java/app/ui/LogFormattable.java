package app.ui;

/**
 * Marker for SeeSubjectDialog's listener (a DeviceLogReport).
 */
public interface LogFormattable {
    String formatExtras();
}
