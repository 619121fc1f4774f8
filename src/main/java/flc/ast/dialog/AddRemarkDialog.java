/*
 * Shows a dialog for typing a remark and, on confirm, writes the text straight into the
 * add-subject screen. The caller sets the starting text with setContent before the content view is
 * built, because initContentView copies it into the input only at that point. On confirm, empty
 * text raises a toast and leaves the dialog open. Otherwise the dialog closes and, if a listener
 * is set, that listener is cast to AddSubjectPresenter to reach its activity's views.
 */
package flc.ast.dialog;

import presenter.AddSubjectPresenter;

import app.ui.AddRemarkListener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.T_2;

import flc.ast.R;
import flc.ast.activity.AddSubjectActivity;
import flc.ast.databinding.ActivityAddSubjectBinding;
import flc.ast.databinding.DialogAddRemarkBinding;

import stark.common.basic.base.BaseEventDialog;

public class AddRemarkDialog extends BaseEventDialog<DialogAddRemarkBinding> implements View.OnClickListener {

    /**
     * Text prefilled into the input. It is read once in initContentView, so a later setContent
     * call does not change a dialog that is already built.
     */
    private String mCurrentContent;
    private AddRemarkListener listener;

    public AddRemarkDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId(){
        return R.layout.dialog_add_remark;
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.remarkInput.setText(mCurrentContent);
        mContentDataBinding.firstImage.setOnClickListener(this);
        mContentDataBinding.secondImage.setOnClickListener(this);
    }

    public void setContent(String content) {
        mCurrentContent = content;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAddRemarkCancel:
                dismiss();
                break;
            case R.id.ivAddRemarkConfirm:
                String remarkContent = mContentDataBinding.remarkInput.getText().toString();
                if (TextUtils.isEmpty(remarkContent)) {
                    T_2.a(R.string.empty_remark);
                    return;
                }
                dismiss();
                if (listener != null) {
                    // The listener must be an AddSubjectPresenter, or this cast throws after the
                    // dialog has already closed. The activity then hides its checkbox and shows
                    // the remark row with the new text.
                    AddSubjectActivity activity = ((AddSubjectPresenter) listener).mActivity;
                    ((ActivityAddSubjectBinding) activity.mDataBinding).ivCheckBox.setVisibility(View.GONE);
                    ((ActivityAddSubjectBinding) activity.mDataBinding).llRemark.setVisibility(View.VISIBLE);
                    ((ActivityAddSubjectBinding) activity.mDataBinding).tvRemarkContent.setText(remarkContent);
                }
                break;
        }
    }

    public void setListener(AddRemarkListener listener) {
        this.listener = listener;
    }
}
