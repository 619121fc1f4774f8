/*
 * Settings menu anchored top-right that closes on an outside touch and offers four text entries.
 * Each tap dismisses the menu first. firstText, secondText and fourthText then act on the
 * HomeFragment taken from the listener: they open ClassTimeActivity for a result, show the
 * week-count dialog, or show the sections dialog. thirdText only dismisses.
 */
package flc.ast.dialog;

import app.ui.DataLoadListener;

import app.home.HomeSubjectCallback;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.activity.ClassTimeActivity;
import flc.ast.databinding.DialogSubjectSetBinding;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.base.BaseSmartDialog;

//课表设置
public class SubjectSetDialog extends BaseSmartDialog<DialogSubjectSetBinding> implements View.OnClickListener {

    /**
     * Declared as DataLoadListener but cast to HomeSubjectCallback in onClick, so any other
     * implementation throws there.
     */
    private DataLoadListener listener;

    public SubjectSetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_subject_set;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.RIGHT | Gravity.TOP;
    }

    @Override
    public void initView(View view) {
        mDataBinding.thirdText.setOnClickListener(this);
        mDataBinding.secondText.setOnClickListener(this);
        mDataBinding.firstText.setOnClickListener(this);
        mDataBinding.fourthText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.firstText:
                // Dismissing first closes the menu before the next screen or dialog opens over it.
                dismiss();
                if (listener != null) {
                    HomeFragment fragment = ((HomeSubjectCallback) listener).fragment;
                    // The activity is started from the fragment rather than the dialog's context,
                    // so the result with request code 200 is delivered to that fragment.
                    fragment.startActivityForResult(new Intent(fragment.mContext, ClassTimeActivity.class), 200);
                }
                break;
            case R.id.secondText:
                dismiss();
                if (listener != null) {
                    HomeFragment.showWeekNumDialog(((HomeSubjectCallback) listener).fragment);
                }
                break;
            case R.id.thirdText:
                dismiss();
                break;
            case R.id.fourthText:
                dismiss();
                if (listener != null) {
                    HomeFragment.showSectionsDialog(((HomeSubjectCallback) listener).fragment);
                }
                break;
        }
    }

    public void setListener(DataLoadListener listener) {
        this.listener = listener;
    }
}
