/*
 * Shows one week as a seven-column day strip and, below it, the schedule entries stored for the
 * selected day, with buttons to move a week back or forward, add, edit, punch in and clear
 * entries. initView must run before any week is loaded, because it fetches the schedule DAO and
 * builds both adapters. Every week load goes through setWeekControl: it turns seven date strings
 * into day beans, picks one selected index in mWeekDayTmpPos, then setScheduleAdapterData queries
 * that day's rows and fills or empties the list. The public static accessors and updateWeek expose
 * the adapters, DAO, positions and week reload to other classes.
 */
package flc.ast.fragment;

import ad.bridge.AdListenerAdapter;
import ad.bridge.DateUtil;

import app.db.BeanDeleteUpdateAdapter;
import app.db.ScheduleDao;
import app.db.PunchDaoImpl;
import app.db.PunchDatabaseHolder;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.blankj.utilcode.util.N_2;
import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.ScheduleAdapter;
import flc.ast.adapter.WeekDayAdapter;
import flc.ast.bean.ScheduleBean;
import flc.ast.bean.WeekDayBean;
import flc.ast.databinding.FragmentScheduleBinding;
import flc.ast.dialog.EditScheduleDialog;
import flc.ast.dialog.ScheduleRecordDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ScheduleFragment extends BaseNoModelFragment<FragmentScheduleBinding> {

    private WeekDayAdapter mWeekDayAdapter;
    private ScheduleAdapter mScheduleAdapter;
    private ScheduleDao mScheduleDao;
    /**
     * Index of the selected day in the day strip; it is kept across week changes so the same
     * weekday stays selected.
     */
    private int mWeekDayTmpPos;
    /**
     * Position of the schedule item clicked last, written before its edit or punch action and
     * readable through getScheduleTmpPos.
     */
    private int mScheduleTmpPos;
    /**
     * First and seventh strings of the week shown, in the form getWeekData formats; the previous
     * and next week buttons count days from them.
     */
    private String firstDay, endDay;

    public static ScheduleAdapter getScheduleAdapter(ScheduleFragment fragment) {
        return fragment.mScheduleAdapter;
    }

    public static ScheduleDao getScheduleDao(ScheduleFragment fragment) {
        return fragment.mScheduleDao;
    }

    public static int getScheduleTmpPos(ScheduleFragment fragment) {
        return fragment.mScheduleTmpPos;
    }

    public static WeekDayAdapter getWeekDayAdapter(ScheduleFragment fragment) {
        return fragment.mWeekDayAdapter;
    }

    public static int getWeekDayTmpPos(ScheduleFragment fragment) {
        return fragment.mWeekDayTmpPos;
    }

    /**
     * Passes false for selectToday, so a non-empty selectDay picks the selected day and an empty
     * one keeps the current position.
     */
    public static void updateWeek(ScheduleFragment fragment, ArrayList<String> list, String selectDay) {
        fragment.setWeekControl(list, false, selectDay);
    }

    /**
     * Builds the week that contains today by setting DAY_OF_WEEK on one Calendar from the locale's
     * first weekday onward, formatting each of the seven dates, and asking setWeekControl to
     * select today.
     */
    private void getWeekData() {
        ArrayList<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        //获取当前日期一周中的第一天
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            list.add(new SimpleDateFormat("yyyy年MM月dd").format(calendar.getTime()));
        }
        setWeekControl(list, true, "");
    }

    /**
     * Runs the query directly on the DAO's database and maps each row into a ScheduleBean, then
     * shows either the list or the empty view.
     */
    private void setScheduleAdapterData(String day) {
        PunchDaoImpl dao = (PunchDaoImpl) mScheduleDao;
        // The bound day is wrapped in '%' on both sides, so any row whose date column contains the
        // day string anywhere matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from schedule where date like '%' || ? || '%'", 1);
        // A null day binds NULL, which makes the LIKE test yield no rows, so the empty view is
        // shown.
        if (day == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, day);
        }
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<ScheduleBean> beanList;
        try {
            // Each lookup throws if its column is missing; the finally block still closes the
            // cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int date2Index = CursorUtil.getColumnIndexOrThrow(cursor, "date2");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int hasPunchInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasPunchIn");
            beanList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ScheduleBean bean = new ScheduleBean();
                bean.setId(cursor.getInt(idIndex));
                bean.setDate(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));
                bean.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                bean.setColor(cursor.getInt(colorIndex));
                bean.setDate2(cursor.isNull(date2Index) ? null : cursor.getString(date2Index));
                bean.setTime(cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex));
                // hasPunchIn is stored as an integer; any non-zero value reads as true.
                bean.setHasPunchIn(cursor.getInt(hasPunchInIndex) != 0);
                beanList.add(bean);
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (beanList.size() == 0) {
            // With no rows the adapter's list is cleared and the recycler is hidden, so the
            // cleared list is never drawn.
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvSchedule.setVisibility(View.GONE);
            mScheduleAdapter.getData().clear();
        } else {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvSchedule.setVisibility(View.VISIBLE);
            mScheduleAdapter.setList(beanList);
        }
    }

    /**
     * list must hold at least seven entries, since indexes 0 and 6 are read; tvTimeRange shows the
     * part of the first and last strings after the year character.
     */
    private void setWeekControl(List<String> list, boolean selectToday, String selectDay) {
        firstDay = list.get(0);
        endDay = list.get(6);
        mDataBinding.tvTimeRange.setText(getString(R.string.tv_week_range, firstDay.split("年")[1], endDay.split("年")[1]));

        Date date = N_2.d(firstDay);
        // Both month labels come from the first day, so a week crossing two months shows the
        // earlier month.
        mDataBinding.tvMonth.setText(N_2.a("MM", date));
        SimpleDateFormat format = new SimpleDateFormat("MMM", Locale.ENGLISH);
        mDataBinding.tvMonthEn.setText(format.format(date));

        ArrayList<WeekDayBean> dayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Date d = N_2.d(list.get(i));
            SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.CHINA);
            dayList.add(new WeekDayBean(sdf.format(d), list.get(i)));
        }

        if (selectToday) {
            for (int i = 0; i < dayList.size(); i++) {
                // Selects the first day for which N_2.c returns true with the pattern; if none
                // does, nothing is marked and mWeekDayTmpPos keeps its old value.
                if (N_2.c(dayList.get(i).getDate(), new SimpleDateFormat("yyyy年MM月dd"))) {
                    dayList.get(i).setSelected(true);
                    mWeekDayTmpPos = i;
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(selectDay)) {
            for (int i = 0; i < dayList.size(); i++) {
                // Exact string match, so selectDay must use the same format as the list; with no
                // match nothing is marked and the old position stays.
                if (dayList.get(i).getDate().equals(selectDay)) {
                    dayList.get(i).setSelected(true);
                    mWeekDayTmpPos = i;
                    break;
                }
            }
        } else {
            // Week navigation passes an empty selectDay, so the same weekday position stays
            // selected in the new week.
            dayList.get(mWeekDayTmpPos).setSelected(true);
        }
        mWeekDayAdapter.setNewInstance(dayList);
        // Entries are loaded for the day at mWeekDayTmpPos whether or not that day was marked
        // above.
        setScheduleAdapterData(mWeekDayAdapter.getItem(mWeekDayTmpPos).getDate());
    }

    /**
     * type 1 opens the dialog to add with no bean, type 2 with a clicked bean; the listener is
     * built from this fragment and the same type.
     */
    private void showEditScheduleDialog(int type, ScheduleBean bean) {
        EditScheduleDialog dialog = new EditScheduleDialog(getActivity());
        dialog.setListener(new AdListenerAdapter(this, type));
        dialog.setBean(bean);
        dialog.setType(type);
        dialog.show();
    }

    @Override
    public void initData() {
        getWeekData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);

        // setScheduleAdapterData and the clear action cast this DAO to PunchDaoImpl and use its
        // database, so it must be set before a week loads.
        mScheduleDao = PunchDatabaseHolder.getInstance().database.getScheduleDao();

        // The fragment handles these clicks in onClick; ivEmptyAdd has no case there and is
        // handled in onClickCallback.
        mDataBinding.tvReviewCurrent.setOnClickListener(this);
        mDataBinding.tvDeleteTip.setOnClickListener(this);
        mDataBinding.ivEmptyAdd.setOnClickListener(this);
        mDataBinding.tvPreWeek.setOnClickListener(this);
        mDataBinding.tvNextWeek.setOnClickListener(this);

        //日历
        mDataBinding.rvWeekDay.setLayoutManager(new GridLayoutManager(mContext, 7));
        // Seven grid columns give one cell per day of the week.
        mWeekDayAdapter = new WeekDayAdapter();
        mDataBinding.rvWeekDay.setAdapter(mWeekDayAdapter);
        mWeekDayAdapter.setOnItemClickListener(this);

        //排班列表
        mDataBinding.rvSchedule.setLayoutManager(new LinearLayoutManager(mContext));
        mScheduleAdapter = new ScheduleAdapter();
        mDataBinding.rvSchedule.setAdapter(mScheduleAdapter);
        // Taps on these child views and on whole items all arrive in onItemClickCallback, which
        // tells them apart by view id.
        mScheduleAdapter.addChildClickViewIds(R.id.tvDelete, R.id.tvPunchSchedule);
        mScheduleAdapter.setOnItemClickListener(this);
        mScheduleAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPreWeek:
                ArrayList<String> preDayList = new ArrayList<>();
                // Offsets -7 to -1 from firstDay give the seven days that end the day before the
                // shown week begins.
                for (int i = -7; i < 0; i++) {
                    preDayList.add(DateUtil.addDays(N_2.d(firstDay), i));
                }
                // An empty selectDay keeps the same weekday position selected in the new week.
                setWeekControl(preDayList, false, "");
                return;
            case R.id.tvReviewCurrent:
                ScheduleRecordDialog recordDialog = new ScheduleRecordDialog(mContext);
                recordDialog.setListener(new AdListenerAdapter(this, 2));
                // The record dialog opens on the currently selected day.
                recordDialog.setCurrentDay(mWeekDayAdapter.getItem(mWeekDayTmpPos).getDate());
                recordDialog.show();
                return;
            case R.id.tvNextWeek:
                ArrayList<String> nextDayList = new ArrayList<>();
                // Offsets 1 to 7 from endDay give the seven days that start the day after the
                // shown week ends.
                for (int i = 1; i < 8; i++) {
                    nextDayList.add(DateUtil.addDays(N_2.d(endDay), i));
                }
                setWeekControl(nextDayList, false, "");
                return;
            case R.id.tvDeleteTip:
                // With nothing listed, only a toast is shown and no transaction is opened.
                if (mScheduleAdapter.getData().size() == 0) {
                    T_2.a(R.string.text_no_delete);
                    return;
                }
                PunchDaoImpl dao = (PunchDaoImpl) mScheduleDao;
                List<ScheduleBean> data = mScheduleAdapter.getData();
                RoomDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                // All listed entries of the selected day are deleted in one transaction; if a
                // delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
                // whole batch back.
                database.beginTransaction();
                try {
                    ((BeanDeleteUpdateAdapter) dao.deleteAdapter).handleMultiple(data);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The view is reset only after the transaction has ended without an exception.
                mScheduleAdapter.getData().clear();
                mScheduleAdapter.notifyDataSetChanged();
                mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mDataBinding.rvSchedule.setVisibility(View.GONE);
                T_2.a(R.string.toast_clear_success);
                return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        case R.id.ivEmptyAdd:
            //展示弹窗，添加排班
            showEditScheduleDialog(1, null);
            break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A day tap unmarks the old day, marks the new one, redraws the strip, stores the new
        // index and reloads that day's entries.
        if (adapter instanceof WeekDayAdapter) {
            //展示选中日期的排班
            WeekDayBean bean = mWeekDayAdapter.getItem(position);
            //之前选中的item
            WeekDayBean preBean = mWeekDayAdapter.getItem(mWeekDayTmpPos);
            preBean.setSelected(false);
            bean.setSelected(true);
            mWeekDayAdapter.notifyDataSetChanged();
            mWeekDayTmpPos = position;
            setScheduleAdapterData(bean.getDate());
        } else if (adapter instanceof ScheduleAdapter) {
            //打卡和编辑一条排班
            ScheduleBean bean = mScheduleAdapter.getItem(position);
            // Recorded before either action so the position can be read through getScheduleTmpPos.
            mScheduleTmpPos = position;
            switch (view.getId()) {
                case R.id.tvDelete:
                    showEditScheduleDialog(2, bean);
                    break;
                case R.id.tvPunchSchedule:
                    // Punching in is one-way: an entry already punched is left alone, otherwise
                    // the row is updated and only that item is redrawn.
                    if (!bean.isHasPunchIn()) {
                        bean.setHasPunchIn(true);
                        mScheduleDao.updateSchedule(bean);
                        mScheduleAdapter.notifyItemChanged(position);
                    }
                    break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_schedule;
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
