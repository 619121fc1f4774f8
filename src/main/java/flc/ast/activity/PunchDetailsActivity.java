/*
 * Shows the statistics and calendar for one habit chosen elsewhere. initView reads the static
 * detailsBean, loads every record that shares its icon, color, name and icon name, and fills the
 * totals, the completion ring and the record list. initData then fills the weekday header and
 * builds the month grid, starting at the month of the bean's start time. The previous and next
 * buttons change year and month and rebuild the grid. Tapping a punched record opens PunchDialog,
 * whose callback is given this activity, and the static accessors at the end expose the DAO and
 * list adapter.
 */
package flc.ast.activity;

import presenter.PunchRecordCallback;

import app.db.PunchDao;
import app.db.PunchDaoImpl;
import app.db.PunchDatabaseHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CalendarWeekAdapter;
import flc.ast.adapter.DiaryMonthAdapter;
import flc.ast.adapter.PunchDiaryAdapter;
import flc.ast.bean.MonthBean;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.ActivityPunchDetailsBinding;
import flc.ast.dialog.PunchDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class PunchDetailsActivity extends BaseAc<ActivityPunchDetailsBinding> {
    
    //星期数据
    private List<String> mWeekList;
    //星期适配器
    private CalendarWeekAdapter mWeekAdapter;
    //月份适配器
    private DiaryMonthAdapter mMonthAdapter;
    //实体类
    public static PunchBean detailsBean;
    //打卡记录适配器
    private PunchDiaryAdapter mPunchDiaryAdapter;
    //打卡数据库数据
    private List<PunchBean> mPunchDetailsList;
    //打卡数据库操作类
    private PunchDao mPunchDao;
    //年
    private int year;
    //月
    private int month;
    //拼接月份
    private String resultMonth;
    
    @Override
    public int onCreate() {
        return R.layout.activity_punch_details;
    }
    
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);
        getStartEvent5(mDataBinding.b);
        mWeekList = new ArrayList<>();
        mPunchDao = PunchDatabaseHolder.getInstance().database.getPunchDao();
        // Every record of this habit is fetched by matching all four of icon, color, name and icon
        // name. The list size is the total shown, and the same list feeds the calendar marks and
        // the record list.
        mPunchDetailsList = ((PunchDaoImpl) mPunchDao).findByFilter(detailsBean.getIcon(), detailsBean.getColor(), detailsBean.getName(), detailsBean.getIconName());
        // The start time is read by position: year from characters 0 to 3 and month from 5 to 6. A
        // value like 2024年05月01 gives year 2024 and month 5, which is the first month the grid
        // shows.
        year = Integer.parseInt(detailsBean.getStartTime().substring(0, 4));
        month = Integer.parseInt(detailsBean.getStartTime().substring(5, 7));
        mDataBinding.d.setText(detailsBean.getName());
        mDataBinding.m.setText(mPunchDetailsList.size() + "");
        // Only records flagged as punched are counted here; unpunched records still count toward
        // the total.
        int punchTimes = 0;
        for (PunchBean punchBean : mPunchDetailsList) {
            if (punchBean.isHasPunch()) {
                punchTimes++;
            }
        }
        mDataBinding.j.setText(punchTimes + "");
        float punchRate = (float) punchTimes / mPunchDetailsList.size();
        // The ratio is rounded half-up to two decimals before scaling. For example, 3 of 7 gives
        // 0.428..., then 0.43, then 43.
        int percent = (int) Math.round(new BigDecimal(punchRate).setScale(2, RoundingMode.HALF_UP).doubleValue() * 100);
        mDataBinding.k.setText(percent + "");
        mDataBinding.c.setProgColor(R.color.color_theme);
        mDataBinding.c.setProgWidth(20);
        mDataBinding.c.setBackColor(R.color.color_progress_back);
        mDataBinding.c.setBackWidth(20);
        //一般设置为0-100
        mDataBinding.c.setProgress(percent, 1000);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.i.setLayoutManager(new GridLayoutManager(mContext, 7));
        mWeekAdapter = new CalendarWeekAdapter();
        mDataBinding.i.setAdapter(mWeekAdapter);
        mDataBinding.h.setLayoutManager(new GridLayoutManager(mContext, 7));
        mMonthAdapter = new DiaryMonthAdapter();
        mDataBinding.h.setAdapter(mMonthAdapter);
        mDataBinding.g.setLayoutManager(new LinearLayoutManager(mContext));
        mPunchDiaryAdapter = new PunchDiaryAdapter();
        mDataBinding.g.setAdapter(mPunchDiaryAdapter);
        mPunchDiaryAdapter.setList(mPunchDetailsList);
        mPunchDiaryAdapter.setOnItemClickListener(this);
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only punched records open the dialog; taps on other rows do nothing. The position is
        // passed on with the bean to the callback.
        PunchBean data = mPunchDiaryAdapter.getItem(position);
        if (data.isHasPunch()) {
            PunchDialog punchDialog = new PunchDialog(this);
            punchDialog.setListener(new PunchRecordCallback(this, data, position, 0));
            punchDialog.setBean(data);
            punchDialog.setType(6);
            punchDialog.show();
        }
    }
    
    @Override
    public void initData() {
        // This runs after initView, which has already set the year, month and mPunchDetailsList
        // that getMonthData relies on.
        getWeekData();
        getMonthData();
    }
    
    /**
     * 获取月数据
     */
    private void getMonthData() {
        // Pads the month to two digits so it matches the 年..月 text inside stored dates; 5 becomes
        // 05.
        if (month >= 10) {
            resultMonth = month + "";
        } else {
            resultMonth = "0" + month + "";
        }
        mDataBinding.l.setText(year + "/" + resultMonth);
        // The day of month is set to 1 before any field is read, so the lenient Calendar cannot
        // roll into the next month when today's day is past the target month's length.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Calendar counts Sunday as 1, so firstDay is the number of blank cells before day 1, with
        // Sunday in the first column. A month starting on Wednesday gives 3.
        int firstDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        int currentDayCounts = 0;
        List<MonthBean> list = new ArrayList<>();
        // Fills a fixed 6 by 7 grid with firstDay blanks, then numbers 1 to 42 minus firstDay.
        // Numbers past the month's end are blanked below.
        for (int i = 0; i < 7 * 6; i++) {
            if (i < firstDay) {
                list.add(new MonthBean(0));
            } else {
                currentDayCounts++;
                list.add(new MonthBean(currentDayCounts));
            }
        }
        //判断开始位置（第一个超出当月天数的格子）
        int start = 0;
        // Always found, because at least 36 numbers exceed any daysInMonth of 31 or less.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDay() > daysInMonth) {
                start = i;
                break;
            }
        }
        //超出当月天数的格子置为0
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDay() > daysInMonth) {
                list.get(i).setDay(0);
            }
        }
        //统计开始位置之后的格子数
        int trailingCount = 0;
        for (int i = 0; i < list.size(); i++) {
            // start is the first cell past the month's end, so this counts the cells after it. A
            // 30-day month starting Sunday puts day 30 at cell 29, giving start 30 and 11 trailing
            // cells, so the grid drops to five rows. A 31-day month starting Saturday ends at cell
            // 36 and keeps six rows.
            if (i > start) {
                trailingCount++;
            }
        }
        //最后一行没有当月日期时去掉最后一行
        if (trailingCount >= 6) {
            // trailingCount >= 6 means start <= 35, so cells 35-41 are all blank and the list
            // shrinks to 35. If start is 36, day 35 stays.
            for (int i = 0; i < list.size(); i++) {
                if (i >= 35) {
                    // Removing an item shifts the later cells down, so i is stepped back to
                    // recheck the same index.
                    list.remove(i);
                    i--;
                }
            }
        }
        //选择本月有打卡的日期
        for (PunchBean punchBean : mPunchDetailsList) {
            // The outer loop only checks that some record falls in the shown month. The body
            // rescans the whole list, and the break makes it run at most once.
            if (punchBean.getDate().contains(year + "年" + resultMonth + "月")) {
                List<String> dateList = new ArrayList<>();
                List<Integer> punchList = new ArrayList<>();
                for (PunchBean record : mPunchDetailsList) {
                    if (record.getDate().contains(year + "年" + resultMonth + "月")) {
                        if (record.isHasPunch()) {
                            dateList.add(record.getDate());
                        }
                    }
                }
                for (String date : dateList) {
                    // Dates follow yyyy年MM月dd, so the day starts at index 8; 2024年05月07 gives 7.
                    String day = date.substring(8);
                    punchList.add(Integer.parseInt(day));
                }
                for (int i = 0; i < punchList.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        // Each punched day marks the first grid cell holding that number. Blank
                        // cells hold 0 and never match a day of 1 or more. Cells are new objects
                        // on each rebuild, so marks from another month do not carry over.
                        if (list.get(j).getDay() == punchList.get(i)) {
                            list.get(j).setSelected(true);
                            break;
                        }
                    }
                }
                break;
            }
        }
        mMonthAdapter.setNewInstance(list);
    }
    
    /**
     * 获取星期数据
     */
    private void getWeekData() {
        Collections.addAll(mWeekList, getResources().getStringArray(R.array.week));
        mWeekAdapter.setList(mWeekList);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPunchDetailsBack:
                //返回
                finish();
                break;
            case R.id.ivPunchDetailsLast:
                //上一页
                if (month == 1) {
                    month = 12;
                    year--;
                } else {
                    month--;
                }
                getMonthData();
                break;
            case R.id.ivPunchDetailsNext:
                //下一页
                // December steps forward to January of the next year.
                if (month == 12) {
                    month = 1;
                    year++;
                } else {
                    month++;
                }
                getMonthData();
                break;
            default:
                super.onClick(v);
                break;
        }
    }
    
    //供外部监听类访问
    public static PunchDao getPunchDao(PunchDetailsActivity activity) {
        // These static accessors give outside listener classes, such as the record callback,
        // access to this activity's private DAO and list adapter.
        return activity.mPunchDao;
    }
    
    public static PunchDiaryAdapter getPunchDiaryAdapter(PunchDetailsActivity activity) {
        return activity.mPunchDiaryAdapter;
    }
}
