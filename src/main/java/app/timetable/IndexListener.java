/*
 * Callback that receives a selected row and column.
 */
package app.timetable;

public interface IndexListener {
    void onSelected(int row, int column);
}
