/*
 * Lets the user choose a weekday plus a start and an end class period from three scrolling pickers
 * shown at the bottom of the screen, then writes the choice back into the add-subject screen.
 * Callers preset the week and periods with setWeek, setStartTime and setEndTime before initView
 * runs, and initView scrolls each picker to the matching entry. Each picker's layout manager gets
 * a PickerScrollListener tied to this dialog and that picker's adapter. On save, an end period
 * before the start is rejected with a toast; otherwise the four values are pushed into
 * AddSubjectActivity, and its time label is set to single-period text or range text.
 */
package flc.ast.dialog;

import picker.PickerScrollListener;

import app.ui.ClassTimeListener;

import presenter.AddSubjectPresenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.T_2;

import flc.ast.R;
import flc.ast.activity.AddSubjectActivity;
import flc.ast.adapter.EndTimeAdapter;
import flc.ast.adapter.StartTimeAdapter;
import flc.ast.adapter.WeekAdapter;
import flc.ast.databinding.ActivityAddSubjectBinding;
import flc.ast.databinding.DialogClassTimeBinding;
import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class ClassTimeDialog extends BaseSmartDialog<DialogClassTimeBinding> implements View.OnClickListener {

    /**
     * Selected weekday text. It must equal one of the select_week array entries for initView to
     * find its position.
     */
    private String mSelectWeek;
    /**
     * Selected start and end periods, expected in 1..10; the save check compares them.
     */
    private int mSelectStartTime;
    private int mSelectEndTime;
    private ClassTimeListener listener;
    /**
     * Index of the weekday in the select_week array. It is kept alongside the text and passed to
     * the activity on save.
     */
    private int mWeekPos;

    public ClassTimeDialog(@NonNull Context context) {
        super(context);
    }

    // Setters used by the picker scroll listeners.
    public static void updateEndTime(ClassTimeDialog dialog, int endTime) {
        dialog.mSelectEndTime = endTime;
    }

    public static void updateStartTime(ClassTimeDialog dialog, int startTime) {
        dialog.mSelectStartTime = startTime;
    }

    public static void updateWeek(ClassTimeDialog dialog, String week) {
        dialog.mSelectWeek = week;
    }

    public static void updateWeekPos(ClassTimeDialog dialog, int weekPos) {
        dialog.mWeekPos = weekPos;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_class_time;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);

        // week
        List<String> weeks = new ArrayList<>();
        // Weekday labels come from the string array resource in resource order, and their index is
        // what mWeekPos stores.
        String[] strings = getContext().getResources().getStringArray(R.array.select_week);
        Collections.addAll(weeks, strings);

        // Finds the preset weekday's index. If mSelectWeek is null or matches no entry, mWeekPos
        // keeps its current value, which is 0 for a new dialog.
        for (int i = 0; i < weeks.size(); i++) {
            if (weeks.get(i).equals(mSelectWeek)) {
                mWeekPos = i;
                break;
            }
        }
        PickerLayoutManager weekLayoutManager = new PickerLayoutManager(getContext());
        mDataBinding.rvWeek.setLayoutManager(weekLayoutManager);
        WeekAdapter weekAdapter = new WeekAdapter();
        mDataBinding.rvWeek.setAdapter(weekAdapter);
        weekAdapter.setList(weeks);
        weekLayoutManager.scrollToPosition(mWeekPos);
        // Tags 1, 2 and 3 mark the week, start and end pickers; each listener also receives this
        // dialog and that picker's adapter.
        weekLayoutManager.onScrollListener = new PickerScrollListener(1, this, weekAdapter);

        // periods
        List<Integer> periods = new ArrayList<>();
        // Periods are fixed at 1 through 10 and shared by both period pickers.
        for (int i = 1; i <= 10; i++) {
            periods.add(i);
        }
        // Falls back to index 0 when the preset is not in 1..10. For example, a start of 0 shows
        // period 1, while mSelectStartTime stays 0 until updateStartTime changes it.
        int startPos = 0;
        for (int i = 0; i < periods.size(); i++) {
            int period = periods.get(i);
            if (period == mSelectStartTime) {
                startPos = i;
                break;
            }
        }
        PickerLayoutManager startLayoutManager = new PickerLayoutManager(getContext());
        mDataBinding.rvStartTime.setLayoutManager(startLayoutManager);
        StartTimeAdapter startTimeAdapter = new StartTimeAdapter();
        mDataBinding.rvStartTime.setAdapter(startTimeAdapter);
        startTimeAdapter.setList(periods);
        startLayoutManager.scrollToPosition(startPos);
        startLayoutManager.onScrollListener = new PickerScrollListener(2, this, startTimeAdapter);

        // Same lookup for the end period, with its own fallback to index 0.
        int endPos = 0;
        for (int i = 0; i < periods.size(); i++) {
            int period = periods.get(i);
            if (period == mSelectEndTime) {
                endPos = i;
                break;
            }
        }
        PickerLayoutManager endLayoutManager = new PickerLayoutManager(getContext());
        mDataBinding.rvEndTime.setLayoutManager(endLayoutManager);
        EndTimeAdapter endTimeAdapter = new EndTimeAdapter();
        mDataBinding.rvEndTime.setAdapter(endTimeAdapter);
        endTimeAdapter.setList(periods);
        endLayoutManager.scrollToPosition(endPos);
        endLayoutManager.onScrollListener = new PickerScrollListener(3, this, endTimeAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.ivClassTimeSave:
                // Equal periods are allowed. For example, start 5 and end 3 shows the tip and
                // keeps the dialog open.
                if (mSelectEndTime < mSelectStartTime) {
                    T_2.a(R.string.class_start_end_tip);
                    return;
                }
                dismiss();
                if (listener != null) {
                    String week = mSelectWeek;
                    int weekPos = mWeekPos;
                    int startTime = mSelectStartTime;
                    int endTime = mSelectEndTime;
                    // The listener must be an AddSubjectPresenter; its activity receives all four
                    // selected values through its static setters.
                    AddSubjectActivity activity = ((AddSubjectPresenter) listener).mActivity;
                    AddSubjectActivity.setSelectWeek(activity, week);
                    AddSubjectActivity.setWeekPos(activity, weekPos);
                    AddSubjectActivity.setSelectStartTime(activity, startTime);
                    AddSubjectActivity.setSelectEndTime(activity, endTime);
                    // Chooses the label format. Start 3 and end 3 gives class_section_single with
                    // the week and 3; start 2 and end 4 gives class_section_range with the week, 2
                    // and 4.
                    if (startTime == endTime) {
                        ((ActivityAddSubjectBinding) activity.mDataBinding).tvTime
                                .setText(activity.getString(R.string.class_section_single, week, Integer.valueOf(startTime)));
                        // Returns early so the range text below does not overwrite the
                        // single-period text.
                        return;
                    }
                    ((ActivityAddSubjectBinding) activity.mDataBinding).tvTime
                            .setText(activity.getString(R.string.class_section_range, week, Integer.valueOf(startTime),
                            Integer.valueOf(endTime)));
                }
                break;
        }
    }

    public void setListener(ClassTimeListener listener) {
        this.listener = listener;
    }

    /**
     * These setters take effect only if called before initView, which reads them to position the
     * pickers.
     */
    public void setWeek(String week) {
        mSelectWeek = week;
    }

    public void setStartTime(int startTime) {
        mSelectStartTime = startTime;
    }

    public void setEndTime(int endTime) {
        mSelectEndTime = endTime;
    }

}
