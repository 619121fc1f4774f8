/*
 * Adds, edits or deletes one schedule entry that has a text and one of six colours, and applies
 * the change both to the Room table and to the list shown by ScheduleFragment. The dialog's own
 * type, set with setType, chooses the title, the icons, the delete button and the preselected
 * colour. Inserts and deletes run inside an explicit transaction on the DAO's RoomDatabase. Edits
 * first change the adapter item in place and then persist it through updateSchedule. The selected
 * colour is tracked by tmpPos, which the initial setup and item clicks share.
 */
package flc.ast.dialog;

import ad.bridge.AdListenerAdapter;

import app.db.BeanDeleteUpdateAdapter;
import app.db.BeanInsertAdapter;
import app.db.ScheduleDao;
import app.db.PunchDaoImpl;

import app.ui.EditScheduleListener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.N_2;
import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.R;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.bean.ScheduleBean;
import flc.ast.databinding.DialogEditScheduleBinding;
import flc.ast.databinding.FragmentScheduleBinding;
import flc.ast.fragment.ScheduleFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseEventDialog;

public class EditScheduleDialog extends BaseEventDialog<DialogEditScheduleBinding> implements View.OnClickListener, OnItemClickListener {

    private EditScheduleListener listener;
    private List<ColorBean> mColorBeanList;
    private TextColorAdapter mTextColorAdapter;
    /**
     * 1 means adding and 2 means editing. Any other value leaves the title, icons and content as
     * the layout has them and preselects the colour at tmpPos.
     */
    private int currentType;
    /**
     * The entry being edited; it is read only when currentType is 2.
     */
    private ScheduleBean scheduleBean;

    /**
     * The R.color value of the chosen swatch, saved into the bean on confirm.
     */
    private int mSelectColor;
    /**
     * Index in mColorBeanList of the swatch currently marked as selected; onItemClick uses it to
     * unmark the old swatch.
     */
    private int tmpPos = 0;

    public EditScheduleDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_edit_schedule;
    }

    @Override
    public void initContentView(View view) {
        // The list is created anew each time the content view is built, then filled by
        // getColorData.
        mColorBeanList = new ArrayList<>();
        mContentDataBinding.tvCancel.setOnClickListener(this);
        mContentDataBinding.tvConfirm.setOnClickListener(this);
        mContentDataBinding.deleteSchedule.setOnClickListener(this);

        // Six columns, so the six swatches fit in one row.
        mContentDataBinding.rvColor.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mTextColorAdapter = new TextColorAdapter();
        mContentDataBinding.rvColor.setAdapter(mTextColorAdapter);
        mTextColorAdapter.setOnItemClickListener(this);

        // getColorData reads currentType and scheduleBean. setType, and setBean for type 2, must be
        // called before the content view is built.
        getColorData();
    }

    public void setType(int type) {
        currentType = type;
    }

    public void setBean(ScheduleBean scheduleBean) {
        this.scheduleBean = scheduleBean;
    }

    private void getColorData() {
        mColorBeanList.add(new ColorBean(R.color.color_p0));
        mColorBeanList.add(new ColorBean(R.color.color_theme));
        mColorBeanList.add(new ColorBean(R.color.color_p1));
        mColorBeanList.add(new ColorBean(R.color.color_p2));
        mColorBeanList.add(new ColorBean(R.color.color_p3));
        mColorBeanList.add(new ColorBean(R.color.color_theme2));

        // Type 1 starts on the first colour. Type 2 preselects the bean's colour and needs
        // scheduleBean to be non-null. If that colour is not in the list, tmpPos keeps its earlier
        // value.
        if (currentType == 1) {
            mContentDataBinding.tvTitle.setText(R.string.add_schedule);
            mContentDataBinding.tvCancel.setImageResource(R.drawable.ic_schedule_add_cancel);
            mContentDataBinding.tvConfirm.setImageResource(R.drawable.ic_schedule_add_confirm);
            mContentDataBinding.deleteSchedule.setVisibility(View.GONE);
            tmpPos = 0;
        } else if (currentType == 2) {
            mContentDataBinding.tvTitle.setText(R.string.text_edit_schedule);
            mContentDataBinding.tvCancel.setImageResource(R.drawable.ic_schedule_edit_cancel);
            mContentDataBinding.tvConfirm.setImageResource(R.drawable.ic_schedule_edit_confirm);
            mContentDataBinding.deleteSchedule.setVisibility(View.VISIBLE);
            mContentDataBinding.etContent.setText(scheduleBean.getContent());
            for (int i = 0; i < mColorBeanList.size(); i++) {
                // Colours are compared by their stored value, so a bean saved with a colour
                // outside these six matches nothing.
                if (mColorBeanList.get(i).getColor() == scheduleBean.getColor()) {
                    tmpPos = i;
                    break;
                }
            }
        }
        // Marks the starting swatch and seeds mSelectColor, so confirming without tapping a swatch
        // saves this colour.
        mColorBeanList.get(tmpPos).setSelected(true);
        mSelectColor = mColorBeanList.get(tmpPos).getColor();
        mTextColorAdapter.setList(mColorBeanList);
    }

    @Override
    public void onClick(View view) {
        String inputContent;
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm: {
                inputContent = mContentDataBinding.etContent.getText().toString();
                // Empty text raises a toast and keeps the dialog open; the dialog closes only for
                // non-empty text.
                if (TextUtils.isEmpty(inputContent)) {
                    T_2.a(R.string.empty_schedule);
                    return;
                }
                dismiss();

                if (listener != null) {
                    int selectColor = mSelectColor;
                    // The listener must be an AdListenerAdapter whose target is a
                    // ScheduleFragment. Its type, not the dialog's currentType, chooses insert or
                    // update. Any other type only closes the dialog.
                    AdListenerAdapter callback = (AdListenerAdapter) listener;
                    ScheduleFragment fragment = (ScheduleFragment) callback.target;
                    if (callback.type == 1) {
                        // add a new schedule for the selected date
                        ((FragmentScheduleBinding) fragment.mDataBinding).llEmpty.setVisibility(View.GONE);
                        ((FragmentScheduleBinding) fragment.mDataBinding).rvSchedule.setVisibility(View.VISIBLE);
                        ScheduleBean bean = new ScheduleBean();
                        // The date comes from the day currently selected in the fragment's week
                        // strip, read through the fragment's stored position.
                        bean.setDate(ScheduleFragment.getWeekDayAdapter(fragment).getItem(ScheduleFragment.getWeekDayTmpPos(fragment)).getDate());
                        bean.setContent(inputContent);
                        bean.setColor(selectColor);
                        // Unlike date, date2 and time are taken from the moment of saving, using
                        // the patterns shown.
                        bean.setDate2(N_2.a("MM/dd", new Date()));
                        bean.setTime(N_2.a("HH:mm", new Date()));
                        bean.setHasPunchIn(false);
                        PunchDaoImpl daoImpl = (PunchDaoImpl) ScheduleFragment.getScheduleDao(fragment);
                        RoomDatabase database = daoImpl.database;
                        // Throws if called inside a suspending transaction. Otherwise the insert
                        // runs in its own transaction, and endTransaction in the finally block
                        // rolls it back if insertion throws, so the list below is not updated.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        long rowId;
                        try {
                            rowId = ((BeanInsertAdapter) daoImpl.insertionAdapter).insertAndReturnId(bean);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        // The returned row id, narrowed to int, becomes the bean's id so that
                        // later edits and deletes of this item address the stored row.
                        bean.setId((int) rowId);
                        // Appended to the end of the shown list; the empty-state view was already
                        // hidden above.
                        ScheduleFragment.getScheduleAdapter(fragment).addData(bean);
                        T_2.a(R.string.toast_add_success);
                        return;
                    } else if (callback.type == 2) {
                        // update the schedule being edited
                        ScheduleFragment.getScheduleAdapter(fragment).getItem(ScheduleFragment.getScheduleTmpPos(fragment)).setContent(inputContent);
                        ScheduleFragment.getScheduleAdapter(fragment).getItem(ScheduleFragment.getScheduleTmpPos(fragment)).setColor(selectColor);
                        ScheduleFragment.getScheduleAdapter(fragment).notifyItemChanged(ScheduleFragment.getScheduleTmpPos(fragment));
                        ScheduleDao scheduleDao = ScheduleFragment.getScheduleDao(fragment);
                        ScheduleBean item = ScheduleFragment.getScheduleAdapter(fragment).getItem(ScheduleFragment.getScheduleTmpPos(fragment));
                        ((PunchDaoImpl) scheduleDao).updateSchedule(item);
                        T_2.a(R.string.toast_modify_success);
                        return;
                    }
                }
                break;
            }

            case R.id.deleteSchedule: {
                // The dialog closes first; only listener type 2 deletes, and any other type just
                // closes the dialog.
                dismiss();

                if (listener != null) {
                    AdListenerAdapter callback = (AdListenerAdapter) listener;
                    if (callback.type == 2) {
                        ScheduleFragment fragment = (ScheduleFragment) callback.target;
                        ScheduleDao scheduleDao = ScheduleFragment.getScheduleDao(fragment);
                        ScheduleBean item = ScheduleFragment.getScheduleAdapter(fragment).getItem(ScheduleFragment.getScheduleTmpPos(fragment));
                        PunchDaoImpl daoImpl = (PunchDaoImpl) scheduleDao;
                        RoomDatabase database = daoImpl.database;
                        database.assertNotSuspendingTransaction();
                        // Deletion runs in its own transaction. The item is removed from the list
                        // only after endTransaction, and not at all if the delete throws.
                        database.beginTransaction();
                        try {
                            ((BeanDeleteUpdateAdapter) daoImpl.deleteAdapter).handle(item);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        ScheduleFragment.getScheduleAdapter(fragment).removeAt(ScheduleFragment.getScheduleTmpPos(fragment));
                        // Once the last entry is gone, the empty-state view replaces the list.
                        if (ScheduleFragment.getScheduleAdapter(fragment).getData().size() == 0) {
                            ((FragmentScheduleBinding) fragment.mDataBinding).llEmpty.setVisibility(View.VISIBLE);
                            ((FragmentScheduleBinding) fragment.mDataBinding).rvSchedule.setVisibility(View.GONE);
                        }
                        T_2.a(R.string.delete_success);
                        return;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ColorBean colorBean = mTextColorAdapter.getItem(position);
        // Unmarks the previous swatch through tmpPos before marking the new one. For example,
        // tmpPos 0 and a tap on 3 leaves only swatch 3 selected and sets tmpPos to 3;
        // notifyDataSetChanged redraws both swatches.
        mTextColorAdapter.getItem(tmpPos).setSelected(false);
        colorBean.setSelected(true);
        mTextColorAdapter.notifyDataSetChanged();

        tmpPos = position;
        mSelectColor = colorBean.getColor();
    }

    public void setListener(EditScheduleListener listener) {
        this.listener = listener;
    }
}
