/*
 * Forwards a wheel selection in the execution-time dialog back to that dialog, resolving the
 * position through the adapter it was given.
 */
package app.ui;

import app.listener.OnItemSelectedListener;

import flc.ast.adapter.SelectTimeAdapter;
import flc.ast.dialog.ExecutionTimeDialog;

public final class ExecutionTimeItemListener implements OnItemSelectedListener {
    public final SelectTimeAdapter adapter;
    public final ExecutionTimeDialog dialog;
    public final int type;

    public ExecutionTimeItemListener(ExecutionTimeDialog dialog, SelectTimeAdapter adapter, int type) {
        this.type = type;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(int position) {
        // Type 0 sets the hour; every other value, such as 1, sets the minute.
        switch (this.type) {
            case 0:
                // The position is resolved through the same adapter the wheel displays.
                ExecutionTimeDialog.setSelectHour(this.dialog, this.adapter.getItem(position));
                return;
            default:
                ExecutionTimeDialog.setSelectMinute(this.dialog, this.adapter.getItem(position));
                return;
        }
    }
}
