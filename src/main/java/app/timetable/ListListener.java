/*
 * Callback that receives an updated, untyped list.
 */
package app.timetable;

import java.util.ArrayList;

public interface ListListener {
    void onListUpdated(ArrayList arrayList);
}
