package picker;

import app.listener.OnItemSelectedListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.dialog.ClassTimeDialog;
import flc.ast.dialog.SemesterTotalWeekDialog;
import flc.ast.dialog.SetStepDialog;
import flc.ast.dialog.WeekSelectDialog;

/**
 * kind 1-6: hands the item a picker wheel settled on to its dialog (1 weekday, 2 start and 3 end
 * period of ClassTimeDialog, 4 total weeks, 5 sections, 6 current week). kind 9: only holds a
 * ROM's name and version.
 */
public final class PickerScrollListener implements OnItemSelectedListener {
    public final int kind;
    public Object dialog;
    public BaseQuickAdapter adapter;
    public String name;
    public String version;

    public PickerScrollListener(int kind) {
        this.kind = kind;
    }

    public PickerScrollListener(int kind, Object dialog, BaseQuickAdapter adapter) {
        this.kind = kind;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(int position) {
        Object item = adapter.getItem(position);
        switch (kind) {
            case 1:
                ClassTimeDialog.updateWeek((ClassTimeDialog) dialog, (String) item);
                ClassTimeDialog.updateWeekPos((ClassTimeDialog) dialog, position);
                break;
            case 2:
                ClassTimeDialog.updateStartTime((ClassTimeDialog) dialog, (Integer) item);
                break;
            case 3:
                ClassTimeDialog.updateEndTime((ClassTimeDialog) dialog, (Integer) item);
                break;
            case 4:
                SemesterTotalWeekDialog.setSelectTotalWeek((SemesterTotalWeekDialog) dialog, (Integer) item);
                break;
            case 5:
                SetStepDialog.setSelectStep((SetStepDialog) dialog, (Integer) item);
                break;
            case 6:
                WeekSelectDialog.setSelectWeek((WeekSelectDialog) dialog, (Integer) item);
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return "RomInfo{name=" + name + ", version=" + version + "}";
    }
}
