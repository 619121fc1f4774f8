/*
 * Bottom calendar dialog that shows one month as a Sunday-first, 7-column grid, marks the days
 * that have schedule rows and lets the user pick a day. initView sets year and month from today,
 * creates the weekday-header and month adapters, then calls getMonthData. The open and close
 * buttons step the month and rebuild the grid. tmpPos tracks the selected cell and is shared by
 * getMonthData, onItemClick and onClick. On confirm, the chosen day becomes a "yyyy年MM月dd" string,
 * the Sunday-to-Saturday week around it is worked out, and both are handed to the ScheduleFragment
 * behind the listener.
 */
package flc.ast.dialog;

import ad.bridge.DateUtil;
import ad.bridge.AdListenerAdapter;

import app.db.PunchDaoImpl;
import app.db.PunchDatabaseHolder;

import app.ui.ScheduleRecordListener;

import android.content.Context;
import android.database.Cursor;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.blankj.utilcode.util.N_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.R;
import flc.ast.adapter.CalendarMonthAdapter;
import flc.ast.adapter.CalendarWeekAdapter;
import flc.ast.bean.MonthBean;
import flc.ast.bean.ScheduleBean;
import flc.ast.databinding.DialogScheduleRecordBinding;
import flc.ast.fragment.ScheduleFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseSmartDialog;

public class ScheduleRecordDialog extends BaseSmartDialog<DialogScheduleRecordBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Reference day text, set with setCurrentDay before initView. Only its day part, from index 8
     * on, is used, and it picks the highlighted cell in every month shown.
     */
    private String currentDay;
    private ScheduleRecordListener listener;
    private CalendarMonthAdapter mMonthAdapter;
    private CalendarWeekAdapter mWeekAdapter;
    private List<String> mWeekList;
    /**
     * The shown month, 1-based. paddedMonth is its two-digit text; getMonthData rebuilds it and
     * onClick reuses it for the header, the record prefix and the confirmed date.
     */
    private int month;
    private String paddedMonth;
    /**
     * Adapter index of the selected cell. getMonthData and onItemClick only ever set it to a cell
     * with a non-zero day.
     */
    private int tmpPos;
    private int year;

    public ScheduleRecordDialog(@NonNull Context context) {
        super(context);
    }

    private void getMonthData() {
        if (month >= 10) {
            paddedMonth = month + "";
        } else {
            paddedMonth = "0" + month;
        }
        mDataBinding.tvDate.setText(year + "/" + paddedMonth);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int totalDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is 1 for Sunday, so start counts the blank cells before day 1. A month that
        // begins on a Wednesday gets 3 blanks.
        int start = dayOfWeek - 1;
        List<MonthBean> monthBeans = new ArrayList<>();
        int index = 0;
        // 42 cells cover six full weeks. Cells before start get day 0 (blank), and the rest count
        // up from 1, running past the month's end; those extra cells are cleared below.
        for (int i = 0; i < 42; i++) {
            if (i >= start) {
                index++;
                monthBeans.add(new MonthBean(index));
            } else {
                monthBeans.add(new MonthBean(0));
            }
        }
        // pastEndPos is the first cell past the month's end. Day numbers reach 42 - start >= 36 > 31,
        // so one is always found. Example: a 30-day month with start 3 gives pastEndPos 33.
        int pastEndPos = 0;
        for (int i = 0; i < monthBeans.size(); i++) {
            if (monthBeans.get(i).getDay() > totalDays) {
                pastEndPos = i;
                break;
            }
        }
        for (int i = 0; i < monthBeans.size(); i++) {
            if (monthBeans.get(i).getDay() > totalDays) {
                monthBeans.get(i).setDay(0);
            }
        }
        // dayNull equals 41 - pastEndPos. A value of 6 or more means cells 35..41 are all blank, so
        // the sixth row is dropped. With pastEndPos 33, the grid shrinks to 35 cells.
        int dayNull = 0;
        for (int i = 0; i < monthBeans.size(); i++) {
            if (i > pastEndPos) {
                dayNull++;
            }
        }
        if (dayNull >= 6) {
            // Removing at i and stepping i back keeps the index on the element that slid into
            // place, so cells 35..41 are dropped one by one.
            for (int i = 0; i < monthBeans.size(); i++) {
                if (i >= 35) {
                    monthBeans.remove(i);
                    i--;
                }
            }
        }
        // currentDay must carry the day from index 8 on. The same day number is highlighted in
        // whatever month is shown; a day past the month's end (e.g. 31 in a 30-day month) falls to
        // its last day.
        int selectedDay = Math.min(Integer.parseInt(currentDay.substring(8)), totalDays);
        for (int i = 0; i < monthBeans.size(); i++) {
            if (monthBeans.get(i).getDay() == selectedDay) {
                monthBeans.get(i).setSelected(true);
                tmpPos = i;
                break;
            }
        }
        // Load all schedules to mark the days that have records
        PunchDaoImpl dao = (PunchDaoImpl) PunchDatabaseHolder.getInstance().database.getPunchDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from schedule", 0);
        RoomDatabase db = dao.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        List<ScheduleBean> scheduleBeans;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int date2Index = CursorUtil.getColumnIndexOrThrow(cursor, "date2");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int hasPunchInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasPunchIn");
            scheduleBeans = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ScheduleBean scheduleBean = new ScheduleBean();
                scheduleBean.setId(cursor.getInt(idIndex));
                scheduleBean.setDate(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));
                scheduleBean.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                scheduleBean.setColor(cursor.getInt(colorIndex));
                scheduleBean.setDate2(cursor.isNull(date2Index) ? null : cursor.getString(date2Index));
                scheduleBean.setTime(cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex));
                scheduleBean.setHasPunchIn(cursor.getInt(hasPunchInIndex) != 0);
                scheduleBeans.add(scheduleBean);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Stored dates are expected as "yyyy年MM月dd". The first seven characters are compared with
        // year, 年 and paddedMonth, and the day is parsed from index 8, so a matching date ending
        // in 月07 counts as day 7. A null or shorter date throws.
        List<Integer> recordDays = new ArrayList<>();
        String monthPrefix = year + "年" + paddedMonth;
        for (ScheduleBean bean : scheduleBeans) {
            String yearMonth = bean.getDate().substring(0, 7);
            if (yearMonth.equals(monthPrefix)) {
                recordDays.add(Integer.parseInt(bean.getDate().substring(8)));
            }
        }
        // Each record day marks the first cell with the same day number. Repeated days just mark
        // that cell again.
        for (int i = 0; i < recordDays.size(); i++) {
            for (int j = 0; j < monthBeans.size(); j++) {
                if (recordDays.get(i) == monthBeans.get(j).getDay()) {
                    monthBeans.get(j).setHasData(true);
                    break;
                }
            }
        }
        // setNewInstance swaps in the fresh list, so a month change drops the previous selection
        // and marks along with the old cells.
        mMonthAdapter.setNewInstance(monthBeans);
    }

    /**
     * Appends the weekday names to mWeekList. initView calls it once, right after creating the
     * list.
     */
    private void getWeekData() {
        String[] weekNames = getContext().getResources().getStringArray(R.array.week);
        Collections.addAll(mWeekList, weekNames);
        mWeekAdapter.setList(mWeekList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_schedule_record;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View v) {
        mWeekList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        mDataBinding.recordImage.setOnClickListener(this);
        mDataBinding.recordTv.setOnClickListener(this);
        mDataBinding.closeImage.setOnClickListener(this);
        mDataBinding.openImage.setOnClickListener(this);
        mDataBinding.rvWeek.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mWeekAdapter = new CalendarWeekAdapter();
        mDataBinding.rvWeek.setAdapter(mWeekAdapter);
        mDataBinding.rvMonth.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mMonthAdapter = new CalendarMonthAdapter();
        mDataBinding.rvMonth.setAdapter(mMonthAdapter);
        mMonthAdapter.setOnItemClickListener(this);
        // Adapters and the item listener are in place before the data loads, since getMonthData
        // ends by handing the grid to mMonthAdapter.
        getWeekData();
        getMonthData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.record_tv:
                String day;
                // The selected cell's day is padded to two digits so the date matches the
                // "yyyy年MM月dd" form used by stored schedules.
                if (mMonthAdapter.getItem(tmpPos).getDay() >= 10) {
                    day = mMonthAdapter.getItem(tmpPos).getDay() + "";
                } else {
                    day = "0" + mMonthAdapter.getItem(tmpPos).getDay();
                }
                dismiss();
                if (listener != null) {
                    String date = year + "年" + paddedMonth + "月" + day;
                    AdListenerAdapter callback = (AdListenerAdapter) listener;
                    Date selectDate = N_2.d(date);
                    // With Locale.CHINA, the "E" pattern yields short names such as 周三. The switch
                    // maps each name to the days back to Sunday, so a Wednesday gets -3.
                    String week = new SimpleDateFormat("E", Locale.CHINA).format(selectDate);
                    // Offset back to the Sunday that starts the selected week
                    int offset;
                    switch (week) {
                        case "周一":
                            offset = -1;
                            break;
                        case "周三":
                            offset = -3;
                            break;
                        case "周二":
                            offset = -2;
                            break;
                        case "周五":
                            offset = -5;
                            break;
                        case "周六":
                            offset = -6;
                            break;
                        case "周四":
                            offset = -4;
                            break;
                        default:
                            offset = 0;
                            break;
                    }
                    String weekStart = DateUtil.addDays(N_2.d(date), offset);
                    // Seven consecutive days from weekStart make up the Sunday-to-Saturday week,
                    // which is passed with the chosen date to the fragment. The listener must be
                    // an AdListenerAdapter whose target is a ScheduleFragment, or the casts throw.
                    ArrayList<String> weekDays = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        weekDays.add(DateUtil.addDays(N_2.d(weekStart), i));
                    }
                    ScheduleFragment.updateWeek((ScheduleFragment) callback.target, weekDays, date);
                }
                break;
            case R.id.open_image:
                // Month steps wrap at year ends: 12 goes to 1 of the next year, and 1 goes back to
                // 12 of the previous year. The rebuilt grid selects currentDay's day number again,
                // not the last tapped cell.
                month++;
                if (month == 13) {
                    month = 1;
                    year++;
                }
                getMonthData();
                break;
            case R.id.close_image:
                month--;
                if (month == 0) {
                    month = 12;
                    year--;
                }
                getMonthData();
                break;
            case R.id.record_image:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        MonthBean bean = mMonthAdapter.getItem(position);
        // Blank cells (day 0) are ignored. Otherwise the old cell is unselected, the new one
        // selected and the whole grid redrawn before tmpPos moves.
        if (bean.getDay() != 0) {
            mMonthAdapter.getItem(tmpPos).setSelected(false);
            bean.setSelected(true);
            mMonthAdapter.notifyDataSetChanged();
            tmpPos = position;
        }
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public void setListener(ScheduleRecordListener recordListener) {
        listener = recordListener;
    }

}
