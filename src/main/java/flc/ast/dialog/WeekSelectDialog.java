/*
 * Bottom dialog with a picker-style list of week numbers from 1 to the count stored under
 * "key_week_num", which defaults to 20. The starting week comes from setCurrentWeek or the static
 * setSelectWeek and must be set before initView, which scrolls to it. A PickerScrollListener is
 * attached with this dialog and the adapter. Confirm posts a DispatchRunnable carrying mSelectWeek
 * to the home fragment's timetable view.
 */
package flc.ast.dialog;

import picker.PickerScrollListener;

import app.ui.AddSubjectListener;

import app.home.DispatchRunnable;
import app.home.HomeSubjectCallback;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.adapter.SelectWeekAdapter;
import flc.ast.databinding.DialogWeekSelectBinding;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.util.AppStorage;
import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

//选周
public class WeekSelectDialog extends BaseSmartDialog<DialogWeekSelectBinding> implements View.OnClickListener {

    /**
     * Holds a week number, not a list index. It is also writable from outside through the static
     * setSelectWeek.
     */
    private int mSelectWeek;
    private AddSubjectListener listener;

    public WeekSelectDialog(@NonNull Context context) {
        super(context);
    }

    public static void setSelectWeek(WeekSelectDialog dialog, int selectWeek) {
        dialog.mSelectWeek = selectWeek;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_week_select;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        List<Integer> weekNumList = new ArrayList<>();
        // With the default of 20, the list holds 1 to 20.
        int weekNum = AppStorage.instance.preferences.getInt("key_week_num", 20);
        for (int i = 1; i <= weekNum; i++) {
            weekNumList.add(i);
        }
        int selectScrollIndex = 0;
        // Maps the week to its list index, so week 5 becomes index 4. A week outside the range,
        // such as 0 or 25 when there are 20 weeks, leaves the index at 0.
        for (int i = 0; i < weekNumList.size(); i++) {
            if (weekNumList.get(i) == mSelectWeek) {
                selectScrollIndex = i;
                break;
            }
        }
        PickerLayoutManager layoutManager = new PickerLayoutManager(getContext());
        mDataBinding.list.setLayoutManager(layoutManager);
        SelectWeekAdapter selectWeekAdapter = new SelectWeekAdapter();
        mDataBinding.list.setAdapter(selectWeekAdapter);
        selectWeekAdapter.setList(weekNumList);
        // Scrolling happens after setList, so the target position exists. The scroll listener is
        // attached only after this initial scroll.
        layoutManager.scrollToPosition(selectScrollIndex);
        layoutManager.onScrollListener = new PickerScrollListener(6, this, selectWeekAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivWeekSelectCancel:
                dismiss();
                break;
            case R.id.ivWeekSelectConfirm:
                dismiss();
                if (listener != null) {
                    // The listener is declared as AddSubjectListener but must be a
                    // HomeSubjectCallback. The runnable is posted 200 ms later on the timetable
                    // view, so it runs on the main thread after the dialog has closed.
                    HomeSubjectCallback callback = (HomeSubjectCallback) listener;
                    ((FragmentHomeBinding) callback.fragment.mDataBinding).timetable.postDelayed(new DispatchRunnable(mSelectWeek, 0, callback), 200L);
                }
                break;
        }
    }

    /**
     * Same effect as setSelectWeek. Call it before the dialog's view is built.
     */
    public void setCurrentWeek(int currentWeek) {
        this.mSelectWeek = currentWeek;
    }

    public void setListener(AddSubjectListener listener) {
        this.listener = listener;
    }
}
