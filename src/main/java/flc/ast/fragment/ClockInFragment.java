/*
 * Punch-card page that shows a seven-day strip and the punch records stored for the selected day.
 * getWeekData builds the current week's date strings. setWeekControl turns them into WeekDayBeans,
 * fills the header, picks the selected day and loads that day's records through getPunchData. The
 * arrow buttons rebuild the strip for the previous or next seven days from firstDay and endDay.
 * Record rows open add/edit, details or a punch dialog, or delete the record inside a Room
 * transaction. mWeekDayTmpPos is the selection index shared by all of these paths.
 */
package flc.ast.fragment;

import presenter.PunchRecordCallback;

import app.db.BeanDeleteUpdateAdapter;
import app.db.PunchDao;
import app.db.PunchDaoImpl;
import app.db.PunchDatabaseHolder;

import ad.bridge.DateUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.N_2;
import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.AddPunchActivity;
import flc.ast.activity.PunchDetailsActivity;
import flc.ast.activity.PunchProgressActivity;
import flc.ast.adapter.PunchAdapter;
import flc.ast.adapter.WeekDayAdapter;
import flc.ast.bean.PunchBean;
import flc.ast.bean.WeekDayBean;
import flc.ast.databinding.FragmentClockInBinding;
import flc.ast.dialog.PunchDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

//打卡
public class ClockInFragment extends BaseNoModelFragment<FragmentClockInBinding> {

    private PunchAdapter mPunchAdapter;
    /**
     * First and last "yyyy年MM月dd" strings of the shown week. The arrow handlers step from them.
     */
    private String firstDay;
    private String endDay;
    private WeekDayAdapter mWeekDayAdapter;
    /**
     * Index 0–6 of the selected day. It survives week changes, so paging keeps the same weekday
     * slot.
     */
    private int mWeekDayTmpPos;
    private PunchDao mPunchDao;

    /**
     * Static accessors expose the adapter and the DAO to code outside the fragment.
     */
    public static PunchAdapter getPunchAdapter(ClockInFragment fragment) {
        return fragment.mPunchAdapter;
    }

    public static PunchDao getPunchDao(ClockInFragment fragment) {
        return fragment.mPunchDao;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_clock_in;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        //取一周的日期数组
        getWeekData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.viewTitlePunch);
        mPunchDao = PunchDatabaseHolder.getInstance().database.getPunchDao();
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivLeft.setOnClickListener(this);
        mDataBinding.ivRight.setOnClickListener(this);
        mDataBinding.ivAddPunch.setOnClickListener(this);
        mDataBinding.rvWeekDay.setLayoutManager(new GridLayoutManager(mContext, 7));
        mWeekDayAdapter = new WeekDayAdapter();
        mDataBinding.rvWeekDay.setAdapter(mWeekDayAdapter);
        mWeekDayAdapter.setOnItemClickListener(this);
        mDataBinding.rvPunch.setLayoutManager(new LinearLayoutManager(mContext));
        mPunchAdapter = new PunchAdapter();
        mDataBinding.rvPunch.setAdapter(mPunchAdapter);
        // Clicks on these four child views are handled in the PunchAdapter branch of
        // onItemClickCallback, which switches on the view id.
        mPunchAdapter.addChildClickViewIds(R.id.ivMore, R.id.tvPunch, R.id.itemLayout, R.id.ivDelete);
        mPunchAdapter.setOnItemChildClickListener(this);
    }

    private void getWeekData() {
        List<String> weekDates = new ArrayList<>();
        //创建1个日历类
        Calendar calendar = Calendar.getInstance();
        //日期格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd");
        //一周的第一天
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        //7天数据
        for (int i = 0; i < 7; i++) {
            // Dates fall in the week containing today. With a Sunday-first locale, firstDayOfWeek
            // is 1 and i = 0..6 sets Sunday through Saturday.
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            //保存到数组
            weekDates.add(simpleDateFormat.format(calendar.getTime()));
        }
        //设置本周
        setWeekControl(weekDates, true, "");
    }

    @SuppressLint("SetTextI18n")
    private void setWeekControl(List<String> list, boolean isCurrent, String selectDay) {
        //取周日期
        firstDay = list.get(0);
        endDay = list.get(6);
        // Splitting on "年" drops the year, so the label shows only the "MM月dd" part of both ends.
        mDataBinding.tvWeekDate.setText(getString(R.string.label_punch_week_date, firstDay.split("年")[1], endDay.split("年")[1]));
        //获取第一个日期，设置月日
        Date dateStart = N_2.d(firstDay);
        //月
        mDataBinding.tvMonth.setText(N_2.a("MM", dateStart));
        //英文月份
        SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.ENGLISH);
        // English short month name of the week's first day, for example "Mar".
        mDataBinding.tvDay.setText(sdf.format(dateStart));
        //周日期
        List<WeekDayBean> dayList = new ArrayList<>();
        //7天
        for (int i = 0; i < list.size(); i++) {
            Date date = N_2.d(list.get(i));
            // Pattern "E" with Locale.CHINA gives the Chinese short weekday name.
            String dayWeek = new SimpleDateFormat("E", Locale.CHINA).format(date);
            dayList.add(new WeekDayBean(dayWeek, list.get(i)));
        }
        //设置选中
        if (isCurrent) {
            for (int i = 0; i < dayList.size(); i++) {
                // If no day matches, nothing is flagged and mWeekDayTmpPos keeps its earlier
                // value.
                if (N_2.c(dayList.get(i).getDate(), new SimpleDateFormat("yyyy年MM月dd"))) {
                    WeekDayBean bean = dayList.get(i);
                    bean.setSelected(true);
                    mWeekDayTmpPos = i;
                    break;
                }
            }
        } else {
            // Both arrow handlers pass an empty selectDay, so they take the else branch that
            // reuses the previous index.
            if (!TextUtils.isEmpty(selectDay)) {
                for (int i = 0; i < dayList.size(); i++) {
                    if (dayList.get(i).getDate().equals(selectDay)) {
                        WeekDayBean bean = dayList.get(i);
                        bean.setSelected(true);
                        mWeekDayTmpPos = i;
                        break;
                    }
                }
            } else {
                // For example, if Wednesday was at index 3, paging to the next week selects index
                // 3 there too.
                dayList.get(mWeekDayTmpPos).setSelected(true);
            }
        }
        // The new list replaces the old one before getItem reads the selected day from it.
        mWeekDayAdapter.setNewInstance(dayList);
        //获取数据
        getPunchData(mWeekDayAdapter.getItem(mWeekDayTmpPos).getDate());
    }

    //获取本地数据
    private void getPunchData(String checkDate) {
        // Records are matched on the exact date string, so stored dates must use the same
        // "yyyy年MM月dd" format.
        List<PunchBean> punchBeanList = mPunchDao.findByDate(checkDate);
        if (punchBeanList.size() == 0) {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvPunch.setVisibility(View.GONE);
        } else {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvPunch.setVisibility(View.VISIBLE);
            mPunchAdapter.setNewInstance(punchBeanList);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAdd:
                // Static fields pass the day and a null bean to AddPunchActivity, which marks a
                // new record. Request code 100 matches the check in onActivityResult.
                AddPunchActivity.addPunchDate = mWeekDayAdapter.getItem(mWeekDayTmpPos).getDate();
                AddPunchActivity.addPunchBean = null;
                startActivityForResult(new Intent(mContext, AddPunchActivity.class), 100);
                break;
            case R.id.ivAddPunch:
                startActivityForResult(new Intent(mContext, PunchProgressActivity.class), 200);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                List<String> leftList = new ArrayList<>();
                // i runs from -7 to -1, giving the seven days before firstDay with the oldest
                // first, so index 0 becomes the new first day.
                for (int i = -7; i < 0; i++) {
                    leftList.add(DateUtil.addDays(N_2.d(firstDay), i));
                }
                setWeekControl(leftList, false, "");
                break;
            case R.id.ivRight:
                List<String> rightList = new ArrayList<>();
                // i runs from 1 to 7, giving the seven days after endDay.
                for (int i = 1; i < 1 + 7; i++) {
                    rightList.add(DateUtil.addDays(N_2.d(endDay), i));
                }
                setWeekControl(rightList, false, "");
                break;
            default:
                // Other ids, such as ivAdd and ivAddPunch, fall through to the base class handler.
                super.onClick(v);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof WeekDayAdapter) {
            WeekDayBean weekDayBean = mWeekDayAdapter.getItem(position);
            // The previous bean is read before mWeekDayTmpPos is overwritten, so its flag can be
            // cleared.
            WeekDayBean previousBean = mWeekDayAdapter.getItem(mWeekDayTmpPos);

            previousBean.setSelected(false);
            weekDayBean.setSelected(true);
            mWeekDayAdapter.notifyDataSetChanged();
            mWeekDayTmpPos = position;
            //获取数据
            getPunchData(weekDayBean.getDate());
        } else if (adapter instanceof PunchAdapter) {
            PunchBean bean = mPunchAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tvPunch:
                    // An already punched record only shows a toast. Otherwise a PunchDialog opens
                    // with a PunchRecordCallback that carries this fragment, the bean and its row
                    // position.
                    if (bean.isHasPunch()) {
                        T_2.a(R.string.label_add_punch_finish_card);
                    } else {
                        PunchDialog dialog = new PunchDialog(getActivity());
                        dialog.setListener(new PunchRecordCallback(this, bean, position, 1));
                        dialog.setBean(null);
                        dialog.setType(5);
                        dialog.show();
                    }
                    break;
                case R.id.ivDelete:
                    // The cast reaches the DAO's database and delete adapter. endTransaction in
                    // finally always runs; if handle throws, setTransactionSuccessful is skipped,
                    // so the delete is rolled back, and the exception propagates before the row is
                    // removed.
                    PunchDaoImpl punchDao = (PunchDaoImpl) mPunchDao;
                    RoomDatabase roomDatabase = punchDao.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    try {
                        ((BeanDeleteUpdateAdapter) punchDao.deleteAdapter).handle(bean);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                    // The row is removed from the adapter only after the database delete is
                    // committed; the list is not reloaded from the DAO.
                    mPunchAdapter.removeAt(position);
                    T_2.a(R.string.label_delete_success);
                    //判断数量
                    if (mPunchAdapter.getData().size() == 0) {
                        mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                        mDataBinding.rvPunch.setVisibility(View.GONE);
                    }
                    break;
                case R.id.itemLayout:
                    // Editing passes the record's own date and the record itself instead of null.
                    AddPunchActivity.addPunchDate = bean.getDate();
                    AddPunchActivity.addPunchBean = bean;
                    startActivityForResult(new Intent(mContext, AddPunchActivity.class), 100);
                    break;
                case R.id.ivMore:
                    // The details screen receives the record through a static field, not through
                    // the intent.
                    PunchDetailsActivity.detailsBean = bean;
                    startActivity(PunchDetailsActivity.class);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 100 is handled; code 200 from PunchProgressActivity is
        // ignored here. The "hasAddPunch" extra chooses between the punch and add toasts, and the
        // selected day's records are then reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            boolean hasAddPunch = data.getBooleanExtra("hasAddPunch", false);
            if (hasAddPunch) {
                T_2.a(R.string.label_punch_success);
            } else {
                T_2.a(R.string.label_add_success);
            }
            //刷新
            getPunchData(mWeekDayAdapter.getItem(mWeekDayTmpPos).getDate());
        }
    }
}
