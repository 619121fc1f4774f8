/*
 * Bottom sheet with one scrolling picker for a section count from 1 to 12. initView preselects the
 * value stored under "key_sections_size", or 10 if that key is absent. A PickerScrollListener
 * keeps mSelectStep current through the static setter. Confirm closes the dialog and, when a
 * listener is set, saves the count and asks the HomeFragment held by that listener to refresh its
 * sections.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.home.HomeSubjectCallback;
import app.ui.SetStepListener;

import flc.ast.R;
import flc.ast.adapter.SelectWeekAdapter;
import flc.ast.databinding.DialogSetStepBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.util.AppStorage;
import flc.ast.view.PickerLayoutManager;

import picker.PickerScrollListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class SetStepDialog extends BaseSmartDialog<DialogSetStepBinding> implements View.OnClickListener {

    private int mSelectStep;
    private SetStepListener listener;

    public SetStepDialog(@NonNull Context context) {
        super(context);
    }

    // Accessor used by the picker scroll listener.
    public static void setSelectStep(SetStepDialog dialog, int selectStep) {
        dialog.mSelectStep = selectStep;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_step;
    }

    @Override
    public void initView(View view) {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        List<Integer> sections = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            sections.add(i);
        }
        // A stored value outside 1 to 12 leaves the picker at row 0 while mSelectStep keeps the
        // stored value. For example, a stored 15 shows 1, but 15 is saved if the user confirms
        // without scrolling.
        mSelectStep = AppStorage.instance.preferences.getInt("key_sections_size", 10);
        int position = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i) == mSelectStep) {
                position = i;
                break;
            }
        }
        PickerLayoutManager layoutManager = new PickerLayoutManager(getContext());
        mDataBinding.list.setLayoutManager(layoutManager);
        // The week adapter is given this list of Integers as well.
        SelectWeekAdapter adapterWeek = new SelectWeekAdapter();
        mDataBinding.list.setAdapter(adapterWeek);
        adapterWeek.setList(sections);
        layoutManager.scrollToPosition(position);
        layoutManager.onScrollListener = new PickerScrollListener(5, this, adapterWeek);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSetStepCancel) {
            dismiss();
        } else if (id == R.id.ivSetStepConfirm) {
            dismiss();
            if (listener != null) {
                // Any listener that is not a HomeSubjectCallback throws ClassCastException here,
                // before anything is saved.
                HomeSubjectCallback callback = (HomeSubjectCallback) listener;
                // Saved before the refresh call. apply updates the in-memory preferences at once,
                // so a refresh that reads this key sees the new count.
                AppStorage.instance.preferences.edit().putInt("key_sections_size", mSelectStep).apply();
                HomeFragment.refreshSections(callback.fragment);
            }
        }
    }

    public void setListener(SetStepListener listener) {
        this.listener = listener;
    }
}
