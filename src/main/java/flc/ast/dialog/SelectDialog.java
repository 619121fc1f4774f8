/*
 * Bottom sheet that lets the user pick one colour from five and one icon from thirty-five, laid
 * out as two five-column grids. setColor and setIcon store the caller's current choices. initView
 * then builds both lists and flags the matching entries, so those setters must run before the view
 * is built. onItemClick moves a single selected flag in each grid and records its index in
 * mColorTmpPos or mIconTmpPos. On confirm, onClick reads the items at those indexes, pushes
 * colour, icon and icon name into the AddPunchActivity reached through the listener, and then asks
 * that activity to refresh.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.SelectDialogListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.R;
import flc.ast.activity.AddPunchActivity;
import flc.ast.adapter.SelectColorAdapter;
import flc.ast.adapter.SelectIconAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.bean.IconBean;
import flc.ast.databinding.DialogSelectBinding;

import java.util.ArrayList;
import java.util.List;

import presenter.AddPunchPresenter;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.bean.SelBean;

public class SelectDialog extends BaseSmartDialog<DialogSelectBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Colour resource id to preselect. It is compared with ColorBean.getColor, so it must have the
     * same form as the R.color ids added in getColorData.
     */
    private int currentColor;
    /**
     * Drawable resource id to preselect, matched against IconBean.getIcon in getIconData.
     */
    private int currentIcon;
    private SelectDialogListener listener;
    /**
     * Index of the selected colour in the adapter. It stays 0 when currentColor matches no entry,
     * so confirm then returns the first colour.
     */
    private int mColorTmpPos;
    private List<ColorBean> mColorBeanList;
    private SelectColorAdapter mColorAdapter;
    /**
     * Index of the selected icon, with the same default of 0 as mColorTmpPos.
     */
    private int mIconTmpPos;
    private List<IconBean> mIconBeanList;
    private SelectIconAdapter mIconAdapter;

    public SelectDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Fills the colour list in a fixed order and flags the first entry equal to currentColor. For
     * example, currentColor == R.color.color_p2 sets mColorTmpPos to 2. With no match, no entry is
     * flagged. The method appends, so it relies on initView having just created the list empty.
     */
    private void getColorData() {
        mColorBeanList.add(new ColorBean(R.color.color_theme));
        mColorBeanList.add(new ColorBean(R.color.color_p1));
        mColorBeanList.add(new ColorBean(R.color.color_p2));
        mColorBeanList.add(new ColorBean(R.color.color_p3));
        mColorBeanList.add(new ColorBean(R.color.color_theme2));
        for (int i = 0; i < mColorBeanList.size(); i++) {
            if (mColorBeanList.get(i).getColor() == currentColor) {
                mColorTmpPos = i;
                mColorBeanList.get(i).setSelected(true);
                break;
            }
        }
        // The list goes to the adapter only after the selected flag is set, so the first draw
        // already shows the preselected cell.
        mColorAdapter.setList(mColorBeanList);
    }

    /**
     * Pairs each drawable with the name at the same index in R.array.icon_name. That array
     * therefore needs at least 35 entries, or this throws ArrayIndexOutOfBoundsException. Index 0
     * holds ic_icon_25 and index 24 holds ic_icon_01, so grid order does not follow the drawable
     * numbers.
     */
    private void getIconData() {
        String[] iconNames = getContext().getResources().getStringArray(R.array.icon_name);
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_25, iconNames[0]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_02, iconNames[1]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_03, iconNames[2]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_04, iconNames[3]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_05, iconNames[4]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_06, iconNames[5]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_07, iconNames[6]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_08, iconNames[7]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_09, iconNames[8]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_10, iconNames[9]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_11, iconNames[10]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_12, iconNames[11]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_13, iconNames[12]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_14, iconNames[13]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_15, iconNames[14]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_16, iconNames[15]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_17, iconNames[16]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_18, iconNames[17]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_19, iconNames[18]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_20, iconNames[19]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_21, iconNames[20]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_22, iconNames[21]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_23, iconNames[22]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_24, iconNames[23]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_01, iconNames[24]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_26, iconNames[25]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_27, iconNames[26]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_28, iconNames[27]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_29, iconNames[28]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_30, iconNames[29]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_31, iconNames[30]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_32, iconNames[31]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_33, iconNames[32]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_34, iconNames[33]));
        mIconBeanList.add(new IconBean(R.drawable.ic_icon_35, iconNames[34]));
        // Same preselection as for colours: the first icon equal to currentIcon gets the flag and
        // its index is stored.
        for (int i = 0; i < mIconBeanList.size(); i++) {
            if (mIconBeanList.get(i).getIcon() == currentIcon) {
                mIconTmpPos = i;
                mIconBeanList.get(i).setSelected(true);
                break;
            }
        }
        mIconAdapter.setList(mIconBeanList);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select;
    }

    /**
     * The lists must exist before getColorData and getIconData append to them. The adapters must
     * exist before those methods call setList, hence this order. Both grids share this dialog as
     * their item click listener, and onItemClick tells them apart by adapter type.
     */
    @Override
    public void initView(View view) {
        mColorBeanList = new ArrayList<>();
        mIconBeanList = new ArrayList<>();
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        // Five columns: the five colours form one row and the 35 icons form seven rows.
        mDataBinding.firstList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mColorAdapter = new SelectColorAdapter();
        mDataBinding.firstList.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.secondList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mIconAdapter = new SelectIconAdapter();
        mDataBinding.secondList.setAdapter(mIconAdapter);
        mIconAdapter.setOnItemClickListener(this);
        getColorData();
        getIconData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSelectCancel) {
            dismiss();
        } else if (id == R.id.ivSelectConfirm) {
            // A null listener means confirm only closes. Any listener that is not an
            // AddPunchPresenter throws ClassCastException at the cast.
            dismiss();
            if (listener != null) {
                // Colour, icon and name all come from the items at the tracked indexes, so they
                // match the cells the grids showed as selected.
                int color = mColorAdapter.getItem(mColorTmpPos).getColor();
                int icon = mIconAdapter.getItem(mIconTmpPos).getIcon();
                String name = mIconAdapter.getItem(mIconTmpPos).getName();
                AddPunchActivity activity = ((AddPunchPresenter) listener).mActivity;
                AddPunchActivity.setSelectColor(activity, color);
                AddPunchActivity.setSelectIcon(activity, icon);
                AddPunchActivity.setSelectIconName(activity, name);
                // Runs after the three setters, so the refresh sees all three values already
                // stored on the activity.
                AddPunchActivity.refreshColorIcon(activity);
            }
        }
    }

    /**
     * After any tap, each grid has exactly one flagged item: the flag at the stored index is
     * cleared, the tapped item is flagged, and its index is stored. Tapping the already selected
     * item clears and resets the same flag, so it stays selected. notifyDataSetChanged redraws
     * every cell, so both the old and the new cell update.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,@NonNull View view, int position) {
        if (adapter instanceof SelectColorAdapter) {
            SelBean selectColor = mColorAdapter.getItem(position);
            mColorAdapter.getItem(mColorTmpPos).setSelected(false);
            selectColor.setSelected(true);
            mColorTmpPos = position;
            mColorAdapter.notifyDataSetChanged();
        } else if (adapter instanceof SelectIconAdapter) {
            SelBean selectIcon = mIconAdapter.getItem(position);
            mIconAdapter.getItem(mIconTmpPos).setSelected(false);
            selectIcon.setSelected(true);
            mIconTmpPos = position;
            mIconAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must be called before initView runs, because getColorData reads this value only there.
     */
    public void setColor(int color) {
        currentColor = color;
    }

    /**
     * Same timing as setColor: getIconData reads this value once, during initView.
     */
    public void setIcon(int icon) {
        currentIcon = icon;
    }

    public void setListener(SelectDialogListener listener) {
        this.listener = listener;
    }
}
