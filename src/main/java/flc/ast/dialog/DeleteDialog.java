package flc.ast.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteBinding;

import presenter.PunchProgressCallback;
import presenter.PunchProgressPresenter;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;

import ui.PunchProgressListener;

/**
 * Asks before the shown progress list is cleared. Confirm runs the clear off the main thread.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener {

    private PunchProgressListener listener;

    public DeleteDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View view) {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivDeleteCancel) {
            dismiss();
        } else if (id == R.id.ivDeleteConfirm) {
            dismiss();
            // The listener must be a PunchProgressPresenter; the callback collects, clears and
            // deletes the rows of its activity's current tab.
            if (listener != null) {
                RxUtil.create(new PunchProgressCallback((PunchProgressPresenter) listener));
            }
        }
    }

    public void setListener(PunchProgressListener listener) {
        this.listener = listener;
    }
}
