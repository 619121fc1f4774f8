/*
 * Bottom-anchored dialog that shows nine preset subject colors in a four-column grid and lets the
 * user pick one. setColor has to run before initView, because getColorData looks up mCurrentColor
 * there to mark the starting item. Item taps move the selected flag and update the pending color
 * and position. Confirm writes both into the AddSubjectActivity reached through the listener,
 * which is cast to AddSubjectPresenter, and paints that activity's color preview.
 */
package flc.ast.dialog;

import app.ui.ColorSelectListener;

import presenter.AddSubjectPresenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.R;
import flc.ast.activity.AddSubjectActivity;
import flc.ast.adapter.SubjectColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityAddSubjectBinding;
import flc.ast.databinding.DialogSubjectColorBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

//科目颜色
public class SubjectColorDialog extends BaseSmartDialog<DialogSubjectColorBinding> implements View.OnClickListener, OnItemClickListener {

    private List<ColorBean> mColorBeanList;
    private SubjectColorAdapter mSubjectColorAdapter;
    /**
     * Adapter index of the selected color. It stays 0 when no preset matches mCurrentColor, so the
     * first color is flagged then while mCurrentColor keeps the unmatched value.
     */
    private int tmpPos;
    /**
     * Color value that confirm hands back. It is seeded by setColor and replaced on every item
     * tap.
     */
    private int mCurrentColor;
    private ColorSelectListener listener;

    public SubjectColorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_subject_color;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mColorBeanList = new ArrayList<>();
        // Both header images route to onClick, which dispatches on the view id.
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        // Four columns with nine colors gives rows of 4, 4 and 1.
        mDataBinding.list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mSubjectColorAdapter = new SubjectColorAdapter();
        mDataBinding.list.setAdapter(mSubjectColorAdapter);
        mSubjectColorAdapter.setOnItemClickListener(this);
        // Runs after the adapter is attached, so setList inside getColorData has a target.
        getColorData();
    }

    private void getColorData() {
        mColorBeanList.add(new ColorBean(getContext().getResources().getColor(R.color.color_subject_color_1)));
        mColorBeanList.add(new ColorBean(getContext().getResources().getColor(R.color.color_subject_color_2)));
        mColorBeanList.add(new ColorBean(getContext().getResources().getColor(R.color.color_subject_color_3)));
        mColorBeanList.add(new ColorBean(getContext().getResources().getColor(R.color.color_subject_color_4)));
        mColorBeanList.add(new ColorBean(getContext().getResources().getColor(R.color.color_subject_color_5)));
        mColorBeanList.add(new ColorBean(getContext().getResources().getColor(R.color.color_subject_color_6)));
        mColorBeanList.add(new ColorBean(getContext().getResources().getColor(R.color.color_subject_color_7)));
        mColorBeanList.add(new ColorBean(getContext().getResources().getColor(R.color.color_subject_color_8)));
        mColorBeanList.add(new ColorBean(getContext().getResources().getColor(R.color.color_subject_color_9)));

        // Linear search for the first preset equal to mCurrentColor. For example, if it equals
        // color_subject_color_3, tmpPos becomes 2.
        for (int i = 0; i < mColorBeanList.size(); i++) {
            if (mColorBeanList.get(i).getColor() == mCurrentColor) {
                tmpPos = i;
                break;
            }
        }

        // Exactly one item is flagged before the list reaches the adapter. onItemClick relies on
        // that when it clears the flag at tmpPos.
        mColorBeanList.get(tmpPos).setSelected(true);
        mSubjectColorAdapter.setList(mColorBeanList);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSubjectColorCancel:
                dismiss();
                break;
            case R.id.ivSubjectColorConfirm:
                dismiss();
                if (listener != null) {
                    // The listener must be an AddSubjectPresenter. Any other ColorSelectListener
                    // makes this cast throw ClassCastException.
                    AddSubjectActivity activity = ((AddSubjectPresenter) listener).mActivity;
                    // Color and index are stored together so the activity can reopen on the same
                    // position. The preview line reads the color back through getSelectColor.
                    AddSubjectActivity.setSelectColor(activity, mCurrentColor);
                    AddSubjectActivity.setColorPos(activity, tmpPos);
                    ((ActivityAddSubjectBinding) activity.mDataBinding).tvChooseColor.setBackgroundColor(AddSubjectActivity.getSelectColor(activity));
                }
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item's flag is cleared before the new one is set, so tapping the already
        // selected item leaves it selected rather than cleared.
        ColorBean colorBean = mSubjectColorAdapter.getItem(position);
        mSubjectColorAdapter.getItem(tmpPos).setSelected(false);
        colorBean.setSelected(true);
        // A full refresh redraws both the old and the new cell.
        mSubjectColorAdapter.notifyDataSetChanged();
        tmpPos = position;
        mCurrentColor = colorBean.getColor();
    }

    /**
     * Must be called before the dialog builds its view, or the lookup in getColorData compares
     * against 0.
     */
    public void setColor(int color) {
        this.mCurrentColor = color;
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }
}
