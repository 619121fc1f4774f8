package app.ui;

/**
 * The type of SeeSubjectDialog's listener (a DeviceLogReport); formatExtras lists its extras as
 * "key: value" lines.
 */
public interface LogFormattable {
    String formatExtras();
}
