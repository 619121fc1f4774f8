/*
 * Bottom sheet with one scrolling picker for a number of weeks from 1 to 24. initView preselects
 * the value stored under "key_week_num", or 20 if that key is absent. A PickerScrollListener then
 * updates mSelectTotalWeek through the static setter. Confirm closes the dialog and, only when a
 * listener has been set, saves the chosen value back under the same key.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.adapter.SelectWeekAdapter;
import flc.ast.databinding.DialogSemesterTotalWeekBinding;
import flc.ast.util.AppStorage;
import flc.ast.view.PickerLayoutManager;

import picker.PickerScrollListener;

import app.ui.SemesterWeekListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class SemesterTotalWeekDialog extends BaseSmartDialog<DialogSemesterTotalWeekBinding> implements View.OnClickListener {

    private SemesterWeekListener listener;
    private int mSelectTotalWeek;

    public SemesterTotalWeekDialog(@NonNull Context context) {
        super(context);
    }

    // Accessor used by the picker scroll listener.
    public static void setSelectTotalWeek(SemesterTotalWeekDialog dialog, int selectTotalWeek) {
        dialog.mSelectTotalWeek = selectTotalWeek;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_semester_total_week;
    }

    @Override
    public void initView(View view) {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        List<Integer> weeks = new ArrayList<>();
        for (int i = 1; i <= 24; i++) {
            weeks.add(i);
        }
        // A stored value outside 1 to 24 leaves the picker at row 0, while mSelectTotalWeek keeps
        // the stored value.
        mSelectTotalWeek = AppStorage.instance.preferences.getInt("key_week_num", 20);
        int position = 0;
        for (int i = 0; i < weeks.size(); i++) {
            // The Integer is unboxed here, so the comparison is by value rather than by reference.
            if (weeks.get(i) == mSelectTotalWeek) {
                position = i;
                break;
            }
        }
        PickerLayoutManager layoutManager = new PickerLayoutManager(getContext());
        mDataBinding.list.setLayoutManager(layoutManager);
        SelectWeekAdapter adapterWeek = new SelectWeekAdapter();
        mDataBinding.list.setAdapter(adapterWeek);
        adapterWeek.setList(weeks);
        layoutManager.scrollToPosition(position);
        layoutManager.onScrollListener = new PickerScrollListener(4, this, adapterWeek);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSemesterCancel) {
            dismiss();
        } else if (id == R.id.ivSemesterConfirm) {
            dismiss();
            if (listener != null) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background. The listener is only checked for null here, never called.
                AppStorage.instance.preferences.edit().putInt("key_week_num", mSelectTotalWeek).apply();
            }
        }
    }

    public void setListener(SemesterWeekListener listener) {
        this.listener = listener;
    }
}
