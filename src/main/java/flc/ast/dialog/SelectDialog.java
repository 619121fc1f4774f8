package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.SelectDialogListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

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

/**
 * Bottom sheet with two five-column grids, colours and icons, that keeps exactly one highlighted
 * cell per grid by its position. Confirm pushes the chosen colour, icon and name into the
 * AddPunchActivity held by the listener.
 */
public class SelectDialog extends BaseSmartDialog<DialogSelectBinding> implements View.OnClickListener, OnItemClickListener {

    private int currentColor;
    private int currentIcon;
    private SelectDialogListener listener;
    private int mColorTmpPos;
    private List<ColorBean> mColorBeanList;
    private SelectColorAdapter mColorAdapter;
    private int mIconTmpPos;
    private List<IconBean> mIconBeanList;
    private SelectIconAdapter mIconAdapter;

    public SelectDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Preselects the first colour equal to currentColor, so setColor only has effect if called
     * before initView. If nothing matches, no cell is highlighted, but mColorTmpPos stays 0 and
     * confirm returns the first colour.
     */
    private void getColorData() {
        mColorBeanList.add(new ColorBean(2131099765));
        mColorBeanList.add(new ColorBean(2131099749));
        mColorBeanList.add(new ColorBean(2131099750));
        mColorBeanList.add(new ColorBean(2131099751));
        mColorBeanList.add(new ColorBean(2131099770));
        for (int i = 0; i < mColorBeanList.size(); i++) {
            if (mColorBeanList.get(i).getColor() == currentColor) {
                mColorTmpPos = i;
                mColorBeanList.get(i).setSelected(true);
                break;
            }
        }
        mColorAdapter.setList(mColorBeanList);
    }

    private void getIconData() {
        // Names pair with icons by index, so this array needs at least 35 entries (otherwise
        // ArrayIndexOutOfBoundsException), and its order must follow the order of the adds below.
        String[] iconNames = getContext().getResources().getStringArray(2130903040);
        mIconBeanList.add(new IconBean(2131230984, iconNames[0]));
        mIconBeanList.add(new IconBean(2131230961, iconNames[1]));
        mIconBeanList.add(new IconBean(2131230962, iconNames[2]));
        mIconBeanList.add(new IconBean(2131230963, iconNames[3]));
        mIconBeanList.add(new IconBean(2131230964, iconNames[4]));
        mIconBeanList.add(new IconBean(2131230965, iconNames[5]));
        mIconBeanList.add(new IconBean(2131230966, iconNames[6]));
        mIconBeanList.add(new IconBean(2131230967, iconNames[7]));
        mIconBeanList.add(new IconBean(2131230968, iconNames[8]));
        mIconBeanList.add(new IconBean(2131230969, iconNames[9]));
        mIconBeanList.add(new IconBean(2131230970, iconNames[10]));
        mIconBeanList.add(new IconBean(2131230971, iconNames[11]));
        mIconBeanList.add(new IconBean(2131230972, iconNames[12]));
        mIconBeanList.add(new IconBean(2131230973, iconNames[13]));
        mIconBeanList.add(new IconBean(2131230974, iconNames[14]));
        mIconBeanList.add(new IconBean(2131230975, iconNames[15]));
        mIconBeanList.add(new IconBean(2131230976, iconNames[16]));
        mIconBeanList.add(new IconBean(2131230977, iconNames[17]));
        mIconBeanList.add(new IconBean(2131230978, iconNames[18]));
        mIconBeanList.add(new IconBean(2131230979, iconNames[19]));
        mIconBeanList.add(new IconBean(2131230980, iconNames[20]));
        mIconBeanList.add(new IconBean(2131230981, iconNames[21]));
        mIconBeanList.add(new IconBean(2131230982, iconNames[22]));
        mIconBeanList.add(new IconBean(2131230983, iconNames[23]));
        mIconBeanList.add(new IconBean(2131230960, iconNames[24]));
        mIconBeanList.add(new IconBean(2131230985, iconNames[25]));
        mIconBeanList.add(new IconBean(2131230986, iconNames[26]));
        mIconBeanList.add(new IconBean(2131230987, iconNames[27]));
        mIconBeanList.add(new IconBean(2131230988, iconNames[28]));
        mIconBeanList.add(new IconBean(2131230989, iconNames[29]));
        mIconBeanList.add(new IconBean(2131230990, iconNames[30]));
        mIconBeanList.add(new IconBean(2131230991, iconNames[31]));
        mIconBeanList.add(new IconBean(2131230992, iconNames[32]));
        mIconBeanList.add(new IconBean(2131230993, iconNames[33]));
        mIconBeanList.add(new IconBean(2131230994, iconNames[34]));
        // Same rule as the colours: the first match wins, and with no match the position stays 0
        // without a highlight.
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
        return 2131492962;
    }

    @Override
    public void initView(View view) {
        // Fresh lists on every initView, so rebuilding the view does not append a second copy of
        // the entries.
        mColorBeanList = new ArrayList<>();
        mIconBeanList = new ArrayList<>();
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        mDataBinding.firstList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mColorAdapter = new SelectColorAdapter();
        mDataBinding.firstList.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.secondList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mIconAdapter = new SelectIconAdapter();
        mDataBinding.secondList.setAdapter(mIconAdapter);
        mIconAdapter.setOnItemClickListener(this);
        // The adapters above must exist before these loaders call setList.
        getColorData();
        getIconData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131296765) {
            dismiss();
        } else if (id == 2131296767) {
            // A null listener means confirm only closes. Any listener that is not an
            // AddPunchPresenter throws ClassCastException at the cast.
            dismiss();
            if (listener != null) {
                int color = mColorAdapter.getItem(mColorTmpPos).getColor();
                int icon = mIconAdapter.getItem(mIconTmpPos).getIcon();
                String name = mIconAdapter.getItem(mIconTmpPos).getName();
                AddPunchActivity activity = ((AddPunchPresenter) listener).mActivity;
                AddPunchActivity.setSelectColor(activity, color);
                AddPunchActivity.setSelectIcon(activity, icon);
                AddPunchActivity.setSelectIconName(activity, name);
                AddPunchActivity.refreshColorIcon(activity);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,@NonNull View view, int position) {
        if (adapter instanceof SelectColorAdapter) {
            SelBean selectColor = mColorAdapter.getItem(position);
            // Clearing the old cell before marking the new one means tapping the already selected
            // cell leaves it selected.
            mColorAdapter.getItem(mColorTmpPos).setSelected(false);
            selectColor.setSelected(true);
            mColorTmpPos = position;
            // A full refresh redraws both the cleared cell and the newly marked cell.
            mColorAdapter.notifyDataSetChanged();
        } else if (adapter instanceof SelectIconAdapter) {
            SelBean selectIcon = mIconAdapter.getItem(position);
            mIconAdapter.getItem(mIconTmpPos).setSelected(false);
            selectIcon.setSelected(true);
            mIconTmpPos = position;
            mIconAdapter.notifyDataSetChanged();
        }
    }

    public void setColor(int color) {
        currentColor = color;
    }

    public void setIcon(int icon) {
        currentIcon = icon;
    }

    public void setListener(SelectDialogListener listener) {
        this.listener = listener;
    }
}
