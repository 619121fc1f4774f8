/*
 * Bottom dialog for choosing an hour and a minute from two picker-style lists. setTime must supply
 * the starting "HH:mm" text before initView runs, because getHourData and getMinuteData cut that
 * text into the initial selection and scroll each list to it. Each list gets its own
 * PickerLayoutManager and SelectTimeAdapter, plus an ExecutionTimeItemListener built with this
 * dialog and a 0 or 1 flag. On confirm, mSelectHour and mSelectMinute are joined with a colon, and
 * the result is written straight into the AddPunchActivity reached through the listener.
 */
package flc.ast.dialog;

import presenter.AddPunchPresenter;

import app.ui.ExecutionTimeItemListener;
import app.ui.ExecutionTimeListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.activity.AddPunchActivity;
import flc.ast.adapter.SelectTimeAdapter;
import flc.ast.databinding.ActivityAddPunchBinding;
import flc.ast.databinding.DialogExecutionTimeBinding;
import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class ExecutionTimeDialog extends BaseSmartDialog<DialogExecutionTimeBinding> implements View.OnClickListener {

    /**
     * Starting time in "HH:mm" form. It is read only while the lists are built, so it must be set
     * before the dialog's view is initialised.
     */
    private String currentTime;
    private ExecutionTimeListener listener;
    private String mSelectHour;
    private String mSelectMinute;

    public ExecutionTimeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * These static setters overwrite the current selection from outside the instance. onClick
     * reads the two fields as they stand when confirm is tapped.
     */
    public static void setSelectHour(ExecutionTimeDialog dialog, String selectHour) {
        dialog.mSelectHour = selectHour;
    }

    public static void setSelectMinute(ExecutionTimeDialog dialog, String selectMinute) {
        dialog.mSelectMinute = selectMinute;
    }

    /**
     * The hour is the first two characters of currentTime. If they match none of "00".."23",
     * position stays 0: the list opens at "00" while mSelectHour keeps the unmatched text.
     */
    private void getHourData() {
        mSelectHour = currentTime.substring(0, 2);
        List<String> hourList = new ArrayList<>();
        // Builds "00".."23" with a zero pad so entries match the two-character substring.
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add("" + i);
            }
        }
        int position = 0;
        for (int i = 0; i < hourList.size(); i++) {
            if (hourList.get(i).equals(mSelectHour)) {
                position = i;
                break;
            }
        }
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext());
        mDataBinding.firstList.setLayoutManager(pickerLayoutManager);
        SelectTimeAdapter selectTimeAdapter = new SelectTimeAdapter();
        mDataBinding.firstList.setAdapter(selectTimeAdapter);
        selectTimeAdapter.setList(hourList);
        // Scrolling to the matched index puts the starting hour in place. For "09:30" the hour
        // list opens at index 9.
        pickerLayoutManager.scrollToPosition(position);
        // The last argument is 0 (hour) here and 1 (minute) in the minute list.
        pickerLayoutManager.onScrollListener = new ExecutionTimeItemListener(this,selectTimeAdapter,0);
    }

    private void getMinuteData() {
        // The minute is everything from index 3, so "09:30" gives "30" and position 30. This
        // expects exactly one separator character after a two-character hour.
        mSelectMinute = currentTime.substring(3);
        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                minuteList.add("0" + i);
            } else {
                minuteList.add("" + i);
            }
        }
        int position = 0;
        for (int i = 0; i < minuteList.size(); i++) {
            if (minuteList.get(i).equals(mSelectMinute)) {
                position = i;
                break;
            }
        }
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext());
        mDataBinding.secondList.setLayoutManager(pickerLayoutManager);
        SelectTimeAdapter selectTimeAdapter = new SelectTimeAdapter();
        mDataBinding.secondList.setAdapter(selectTimeAdapter);
        selectTimeAdapter.setList(minuteList);
        pickerLayoutManager.scrollToPosition(position);
        pickerLayoutManager.onScrollListener = new ExecutionTimeItemListener(this,selectTimeAdapter,1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_execution_time;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View v) {
        // Click listeners are attached before the lists are filled. Both list builders read
        // currentTime, so a null time throws here.
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        getHourData();
        getMinuteData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.second_image:
                dismiss();
                break;
            // On confirm the dialog is dismissed first, and the time is built only when a listener
            // was set.
            case R.id.first_image:
                dismiss();
                if (listener != null) {
                    String time = mSelectHour + ":" + mSelectMinute;
                    // The listener is used only to reach its mActivity, so it must be an
                    // AddPunchPresenter or the cast throws. The time is stored on the activity,
                    // then read back to fill tvExecutionTime.
                    AddPunchActivity activity = ((AddPunchPresenter) listener).mActivity;
                    AddPunchActivity.setExecutionTime(activity, time);
                    ((ActivityAddPunchBinding) activity.mDataBinding).tvExecutionTime
                            .setText(AddPunchActivity.getExecutionTime(activity));
                }
                break;
            default:
                break;
        }
    }

    public void setListener(ExecutionTimeListener executionTimeListener) {
        listener = executionTimeListener;
    }

    public void setTime(String time) {
        currentTime = time;
    }
}
