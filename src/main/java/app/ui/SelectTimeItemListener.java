/*
 * Forwards a wheel selection in the date-picking dialog, looking up the value in that wheel's
 * adapter and storing it on the dialog.
 */
package app.ui;

import app.listener.OnItemSelectedListener;

import flc.ast.dialog.SelectTimeDialog;

public final class SelectTimeItemListener implements OnItemSelectedListener {
    public final SelectTimeDialog dialog;
    public final int type;

    public SelectTimeItemListener(SelectTimeDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(int position) {
        // Type 0 is the day wheel, 1 the month wheel, and any other value the year wheel; each
        // reads from its own adapter, so positions never cross wheels.
        switch (this.type) {
            case 0:
                SelectTimeDialog.setSelectDay(this.dialog, SelectTimeDialog.getDayAdapter(this.dialog).getItem(position));
                return;
            case 1:
                SelectTimeDialog.setSelectMonth(this.dialog, SelectTimeDialog.getMonthAdapter(this.dialog).getItem(position));
                return;
            default:
                SelectTimeDialog.setSelectYear(this.dialog, SelectTimeDialog.getYearAdapter(this.dialog).getItem(position));
                return;
        }
    }
}
