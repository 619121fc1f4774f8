/*
 * Reacts to home timetable events for a HomeFragment. Choosing a slot opens the add-subject screen
 * with that slot preloaded. An updated schedule list opens a detail dialog for each stored subject
 * that is scheduled in the current week.
 */
package app.home;

import android.content.Intent;

import app.model.Schedule;
import app.schedule.Subject;
import app.timetable.IndexListener;
import app.timetable.ListListener;
import app.ui.AddSubjectListener;
import app.ui.DataLoadListener;
import app.ui.SetStepListener;

import flc.ast.activity.AddSubjectActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.SeeSubjectDialog;
import flc.ast.fragment.HomeFragment;
import flc.ast.util.AppStorage;

import java.util.ArrayList;
import java.util.List;

public final class HomeSubjectCallback implements AddSubjectListener, IndexListener, ListListener, DataLoadListener, SetStepListener {

    public final HomeFragment fragment;

    public HomeSubjectCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int weekPos, int index) {
        // The static fields are set before the activity starts so that it can read them. The bean
        // is cleared, so the screen starts blank apart from index and weekPos. The result comes
        // back under request code 100.
        AddSubjectActivity.addSubjectBean = null;
        AddSubjectActivity.addSubjectStart = index;
        AddSubjectActivity.addSubjectWeekPos = weekPos;
        AddSubjectActivity.addSubjectCurrentWeek = ((FragmentHomeBinding) fragment.mDataBinding).timetable.currentWeek;
        fragment.startActivityForResult(new Intent(fragment.mContext, AddSubjectActivity.class), 100);
    }

    @Override
    public void onListUpdated(ArrayList scheduleList) {
        // Each stored subject is compared with each schedule by extras_id, and the schedule must
        // also include the timetable's current week.
        List<Subject> subjectList = AppStorage.getSubjectList();
        for (Subject subject : subjectList) {
            for (Object obj : scheduleList) {
                Schedule schedule = (Schedule) obj;
                // extras_id must be present as an Integer, or this comparison throws.
                if (subject.subjectId == (int) schedule.extras.get("extras_id")
                        && schedule.weekList.contains(((FragmentHomeBinding) fragment.mDataBinding).timetable.currentWeek)) {
                    SeeSubjectDialog dialog = new SeeSubjectDialog(fragment.getActivity());
                    // The listener is a kind 0 DeviceLogReport that carries this callback, the
                    // full subject list and the matched subject.
                    dialog.setListener(new DeviceLogReport(this, subjectList, subject));
                    dialog.setCurrentData(subject);
                    dialog.show();
                    // This break leaves only the inner loop, so each subject opens at most one
                    // dialog, but several subjects can each open their own.
                    break;
                }
            }
        }
    }
}
