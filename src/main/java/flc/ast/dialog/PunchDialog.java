/*
 * Dialog for entering punch-in text with an optional photo; on confirm both go to a
 * ResultListener. setType, setBean and setListener must be called before the content view is
 * built, since initContentView picks the header icon from the type and, for type 6, prefills the
 * text and photo from the bean. mSelectPath holds the chosen photo path. The photo button requests
 * storage permission and passes the dialog to a PictureSelectPermissionCallback, and the close
 * button clears the path back to an empty string.
 */
package flc.ast.dialog;

import app.ui.PictureSelectPermissionCallback;
import app.ui.ResultListener;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.DialogPunchBinding;

import stark.common.basic.base.BaseEventDialog;
import stark.common.basic.utils.StkPermissionHelper;

public class PunchDialog extends BaseEventDialog<DialogPunchBinding> implements View.OnClickListener {

    private PunchBean currentBean;
    /**
     * Only the values 5 and 6 change the layout. Any other value leaves the layout's default icon
     * and an empty form.
     */
    private int currentType;
    private ResultListener listener;
    private final Activity mActivity;
    private String mSelectPath;

    public PunchDialog(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * These static accessors let code that holds only the dialog read its activity and read or
     * replace its photo path.
     */
    public static Activity getActivity(PunchDialog dialog) {
        return dialog.mActivity;
    }

    public static String getSelectPath(PunchDialog dialog) {
        return dialog.mSelectPath;
    }

    public static void setSelectPath(PunchDialog dialog, String selectPath) {
        dialog.mSelectPath = selectPath;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_punch;
    }

    @Override
    public void initContentView(View contentView) {
        switch (currentType) {
            case 5:
                mContentDataBinding.ivType.setImageResource(R.drawable.ic_punch_edit_qd);
                break;
            case 6:
                mContentDataBinding.ivType.setImageResource(R.drawable.ic_punch_label);
                // Type 6 needs a non-null currentBean. A saved path loads the photo with Glide and
                // shows the close button; an empty or null path shows the placeholder with the
                // close button hidden.
                mContentDataBinding.etContent.setText(currentBean.getRecordContent());
                mSelectPath = currentBean.getRecordPath();
                if (TextUtils.isEmpty(mSelectPath)) {
                    mContentDataBinding.ivClose.setVisibility(View.INVISIBLE);
                    mContentDataBinding.ivPunchPhoto.setImageResource(R.drawable.ic_punch_photo);
                } else {
                    mContentDataBinding.ivClose.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(mSelectPath).into(mContentDataBinding.ivPunchPhoto);
                }
                break;
            default:
                break;
        }
        mContentDataBinding.ivPunchPhoto.setOnClickListener(this);
        mContentDataBinding.ivClose.setOnClickListener(this);
        mContentDataBinding.tvSure.setOnClickListener(this);
        mContentDataBinding.ivCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.iv_punch_photo:
                StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).reqPermissionDesc(getContext().getString(R.string.permission_explain))
                        .callback(new PictureSelectPermissionCallback(this)).request();
                break;
            // Clearing sets the path to "" rather than null, so after a photo is removed the
            // listener receives an empty string.
            case R.id.iv_close:
                mContentDataBinding.ivClose.setVisibility(View.INVISIBLE);
                mSelectPath = "";
                mContentDataBinding.ivPunchPhoto.setImageResource(R.drawable.ic_punch_photo);
                break;
            case R.id.tv_sure:
                // The text is read before the dialog is dismissed. mSelectPath is passed as it
                // stands and is still null if nothing ever set it.
                String content = mContentDataBinding.etContent.getText().toString();
                dismiss();
                if (listener != null) {
                    listener.onResult(content, mSelectPath);
                }
                break;
            default:
                break;
        }
    }

    public void setBean(PunchBean bean) {
        currentBean = bean;
    }

    public void setListener(ResultListener resultListener) {
        listener = resultListener;
    }

    public void setType(int type) {
        currentType = type;
    }

}
