package app.ui;

import app.listener.OnItemSelectedListener;

import flc.ast.dialog.SelectTimeDialog;

/**
 * Type picks the wheel: 0 is day, 1 is month, and any other value is year.
 */
public final class SelectTimeItemListener implements OnItemSelectedListener {
    public final SelectTimeDialog dialog;
    public final int type;

    public SelectTimeItemListener(SelectTimeDialog selectTimeDialog, int i) {
        this.type = i;
        this.dialog = selectTimeDialog;
    }

    @Override
    public final void onItemSelected(int i) {
        switch (this.type) {
            case 0:
                SelectTimeDialog selectTimeDialog = this.dialog;
                // The adapter items are cast to String, so each adapter must hold strings or this
                // throws ClassCastException.
                SelectTimeDialog.setSelectDay(selectTimeDialog, (String) SelectTimeDialog.getDayAdapter(selectTimeDialog).getItem(i));
                return;
            case 1:
                SelectTimeDialog selectTimeDialog2 = this.dialog;
                SelectTimeDialog.setSelectMonth(selectTimeDialog2, (String) SelectTimeDialog.getMonthAdapter(selectTimeDialog2).getItem(i));
                return;
            default:
                SelectTimeDialog selectTimeDialog3 = this.dialog;
                SelectTimeDialog.setSelectYear(selectTimeDialog3, (String) SelectTimeDialog.getYearAdapter(selectTimeDialog3).getItem(i));
                return;
        }
    }
}
