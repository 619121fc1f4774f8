/*
 * Lets the user create or edit a punch (check-in) plan by picking days in a month grid, a colour,
 * an icon and an execution time. The caller sets the static addPunchDate and may also set
 * addPunchBean, which switches the screen to edit mode. In addPunchDate, the first four characters
 * are the year, characters 5-6 are the month and everything from index 8 is the day. initView
 * parses the date, seeds the selection state and creates both grid adapters, which initData then
 * fills, so initView has to run first. Dialogs write their choices back through the static
 * setters, and confirming inserts one row per selected day or updates the edited bean, then
 * finishes with a result.
 */
package flc.ast.activity;

import util.StringBuilderUtil;

import app.ads.AdHelper;
import app.db.BeanInsertAdapter;
import app.db.PunchDao;
import app.db.PunchDaoImpl;
import app.db.PunchDatabaseHolder;
import presenter.AddPunchPresenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CalendarWeekAdapter;
import flc.ast.adapter.PunchMonthAdapter;
import flc.ast.bean.MonthBean;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.ActivityAddPunchBinding;
import flc.ast.dialog.ExecutionTimeDialog;
import flc.ast.dialog.SelectDialog;
import flc.ast.dialog.SelectTimeDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AddPunchActivity extends BaseAc<ActivityAddPunchBinding> {
    /**
     * Null means create mode; otherwise this is the plan being edited, which the confirm step
     * changes in place before updating it.
     */
    public static PunchBean addPunchBean;
    /**
     * Read by initView, getMonthData and the time dialog; it must be at least nine characters long
     * with digits in the year, month and day positions, or Integer.valueOf throws.
     */
    public static String addPunchDate;
    private String mExecutionTime;
    private PunchMonthAdapter mMonthAdapter;
    private PunchDao mPunchDao;
    /**
     * A colour resource id, not a colour value; setColorIconControl resolves it with getColor.
     */
    private int mSelectColor;
    private int mSelectIcon;
    private String mSelectIconName;
    private CalendarWeekAdapter mWeekAdapter;
    private List<String> mWeekList;
    private int month;
    /**
     * Two-digit month text built by getMonthData and reused in every saved date string.
     */
    private String resultMonth;
    /**
     * Grid index of the selected cell while editing; onItemClickCallback clears this cell before
     * selecting another.
     */
    private int selectedPos;
    private int year;

    /**
     * These static accessors take the activity as an argument, so code holding a reference to it
     * can read or replace its private selection fields.
     */
    public static String getExecutionTime(AddPunchActivity activity) {
        return activity.mExecutionTime;
    }

    /**
     * Lays out year and month as seven-column rows, with 0 marking a blank cell, then preselects
     * the day taken from addPunchDate.
     */
    private void getMonthData() {
        // Pads the month to two digits: month 3 gives "03" and month 11 gives "11".
        if (this.month >= 10) {
            this.resultMonth = StringBuilderUtil.appendAndBuild(this.month, "", new StringBuilder());
        } else {
            this.resultMonth = "0" + this.month;
        }
        mDataBinding.tvMonth.setText(getString(R.string.text_select_month_format, Integer.valueOf(this.month)));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, this.year);
        // Calendar months are zero-based, so month 3 is set as 2.
        calendar.set(Calendar.MONTH, this.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK is 1 for Sunday, so this is the number of leading blank cells: 0 when the
        // month starts on a Sunday and 3 when it starts on a Wednesday.
        int firstWeekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        List<MonthBean> dayCells = new ArrayList<>();
        int day = 0;
        // Numbers every cell after the blanks, running past the month end; with three blanks the
        // 42 cells hold 0, 0, 0 and then 1 to 39.
        for (int i = 0; i < 42; i++) {
            if (i >= firstWeekday) {
                day++;
                dayCells.add(new MonthBean(day));
            } else {
                dayCells.add(new MonthBean(0));
            }
        }
        // Finds the first cell whose number exceeds the month length, falling back to 0 if none
        // does; for a 30-day month with three blanks, day 31 sits at index 33.
        int overflowIndex = 0;
        while (true) {
            if (overflowIndex >= dayCells.size()) {
                overflowIndex = 0;
                break;
            } else if (dayCells.get(overflowIndex).getDay() > actualMaximum) {
                break;
            } else {
                overflowIndex++;
            }
        }
        // Clears those overflow numbers so cells past the month end show as blanks.
        for (int i = 0; i < dayCells.size(); i++) {
            if (dayCells.get(i).getDay() > actualMaximum) {
                dayCells.get(i).setDay(0);
            }
        }
        // when the cells after the first blank one fill a whole row, the last row is dropped
        int trailingCount = 0;
        // trailingCount ends as 41 minus overflowIndex. Index 33 gives 8, so the sixth row (cells
        // 35 to 41) is removed. A 31-day month with six blanks overflows at index 37, gives 4 and
        // keeps all six rows.
        for (int i = 0; i < dayCells.size(); i++) {
            if (i > overflowIndex) {
                trailingCount++;
            }
        }
        if (trailingCount >= 6) {
            for (int i = 0; i < dayCells.size(); i++) {
                if (i >= 35) {
                    // Stepping i back after each removal keeps it on the cell that shifted into
                    // place, so every cell from index 35 onward goes.
                    dayCells.remove(i);
                    i--;
                }
            }
        }
        // Preselects the first cell matching the day in addPunchDate. substring(8) must be only
        // digits or valueOf throws. The cell's index is kept in selectedPos for edit mode.
        int selectedDay = Integer.valueOf(addPunchDate.substring(8)).intValue();
        for (int i = 0; i < dayCells.size(); i++) {
            if (dayCells.get(i).getDay() == selectedDay) {
                dayCells.get(i).setSelected(true);
                this.selectedPos = i;
                break;
            }
        }
        // Replaces the adapter's data with the new grid.
        this.mMonthAdapter.setNewInstance(dayCells);
    }

    /**
     * Appends the week-name array to mWeekList, so each call adds another full set of headers.
     */
    private void getWeekData() {
        Collections.addAll(this.mWeekList, getResources().getStringArray(R.array.week));
        this.mWeekAdapter.setList(this.mWeekList);
    }

    public static void setExecutionTime(AddPunchActivity activity, String executionTime) {
        activity.mExecutionTime = executionTime;
    }

    public static void setSelectColor(AddPunchActivity activity, int selectColor) {
        activity.mSelectColor = selectColor;
    }

    public static void setSelectIcon(AddPunchActivity activity, int selectIcon) {
        activity.mSelectIcon = selectIcon;
    }

    public static void setSelectIconName(AddPunchActivity activity, String selectIconName) {
        activity.mSelectIconName = selectIconName;
    }

    /**
     * Reapplies the colour and icon to the views after the setters have changed the fields.
     */
    public static void refreshColorIcon(AddPunchActivity activity) {
        activity.setColorIconControl();
    }

    private void setColorIconControl() {
        this.mDataBinding.punchColorBg.setBackgroundColor(getResources().getColor(this.mSelectColor));
        this.mDataBinding.ivPunchIcon.setImageResource(this.mSelectIcon);
    }

    /**
     * Opens the time dialog seeded with addPunchDate; type tells it which of the two range rows
     * opened it (3 or 4).
     */
    private void showSelectTimeDialog(int type) {
        SelectTimeDialog selectTimeDialog = new SelectTimeDialog(this.mContext);
        selectTimeDialog.setListener(new AdHelper());
        selectTimeDialog.setType(type);
        selectTimeDialog.setTime(addPunchDate);
        selectTimeDialog.show();
    }

    /**
     * Fills the views from state prepared in initView: getMonthData needs mMonthAdapter, and
     * getWeekData needs mWeekList and mWeekAdapter, all created there.
     */
    @Override
    public void initData() {
        this.mDataBinding.tvExecutionTime.setText(this.mExecutionTime);
        setColorIconControl();
        getWeekData();
        getMonthData();
    }

    @Override
    public void initView() {
        getStartEvent1(this.mDataBinding.startEvent1Container);
        getStartEvent5(this.mDataBinding.startEvent5Container);
        this.mWeekList = new ArrayList();
        this.mPunchDao = PunchDatabaseHolder.getInstance().database.getPunchDao();
        // Takes the year from characters 0-3 and the month from characters 5-6 of addPunchDate.
        this.year = Integer.valueOf(addPunchDate.substring(0, 4)).intValue();
        this.month = Integer.valueOf(addPunchDate.substring(5, 7)).intValue();
        // Create mode gets fixed defaults, while edit mode copies colour, icon, icon name, time
        // and name from the bean.
        if (addPunchBean == null) {
            this.mSelectColor = R.color.color_theme;
            this.mSelectIcon = R.drawable.ic_icon_25;
            this.mSelectIconName = "目标";
            this.mExecutionTime = "09:00";
        } else {
            this.mSelectColor = addPunchBean.getColor();
            this.mSelectIcon = addPunchBean.getIcon();
            this.mSelectIconName = addPunchBean.getIconName();
            this.mExecutionTime = addPunchBean.getExecutionTime();
            this.mDataBinding.etPunchName.setText(addPunchBean.getName());
        }
        this.mDataBinding.ivBack.setOnClickListener(this);
        this.mDataBinding.llPunchIcon.setOnClickListener(this);
        this.mDataBinding.llPunchRange0.setOnClickListener(this);
        this.mDataBinding.llPunchRange1.setOnClickListener(this);
        this.mDataBinding.tvExecutionTime.setOnClickListener(this);
        this.mDataBinding.ivSave.setOnClickListener(this);
        // Both grids use seven columns so the week headers line up over the day cells.
        this.mDataBinding.rvWeek.setLayoutManager(new GridLayoutManager(this.mContext, 7));
        this.mWeekAdapter = new CalendarWeekAdapter();
        this.mDataBinding.rvWeek.setAdapter(this.mWeekAdapter);
        this.mDataBinding.rvMonth.setLayoutManager(new GridLayoutManager(this.mContext, 7));
        this.mMonthAdapter = new PunchMonthAdapter();
        this.mDataBinding.rvMonth.setAdapter(this.mMonthAdapter);
        this.mMonthAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids not handled here go to the base class.
        switch (view.getId()) {
            case R.id.ivPunchColorBg:
                finish();
                break;
            case R.id.llPunchIcon:
                SelectDialog selectDialog = new SelectDialog(this.mContext);
                // The dialog gets a presenter holding this activity, plus the current colour and
                // icon.
                selectDialog.setListener(new AddPunchPresenter(this));
                selectDialog.setColor(this.mSelectColor);
                selectDialog.setIcon(this.mSelectIcon);
                selectDialog.show();
                break;
            case R.id.llPunchRange0:
                // 3 and 4 tell the shared time dialog which range row opened it.
                showSelectTimeDialog(3);
                break;
            case R.id.llPunchRange1:
                showSelectTimeDialog(4);
                break;
            case R.id.tvAddPunchExecution:
                ExecutionTimeDialog executionTimeDialog = new ExecutionTimeDialog(this.mContext);
                executionTimeDialog.setListener(new AddPunchPresenter(this));
                // The execution-time dialog starts from the current value.
                executionTimeDialog.setTime(this.mExecutionTime);
                executionTimeDialog.show();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Only the confirm view saves; any other id is ignored.
        if (view.getId() != R.id.ivAddPunchConfirm) {
            return;
        }
        String name = this.mDataBinding.etPunchName.getText().toString();
        // An empty name shows a toast and nothing is saved.
        if (TextUtils.isEmpty(name)) {
            T_2.a(R.string.enter_punch_name);
            return;
        }
        // The outer loop only checks whether any cell is selected; reaching the end without one
        // shows a toast and returns.
        Iterator<MonthBean> dayIterator = this.mMonthAdapter.getData().iterator();
        while (true) {
            if (!dayIterator.hasNext()) {
                T_2.a(R.string.text_select_punch_day);
                return;
            }
            if (dayIterator.next().isSelected()) {
                List<String> dates = new ArrayList<>();
                // Collects the selected days in grid order, so the dates ascend and the first and
                // last serve as the start and end dates.
                for (MonthBean monthBean : this.mMonthAdapter.getData()) {
                    if (monthBean.isSelected()) {
                        // Joins the year, the 年 marker, the two-digit month, the 月 marker and a
                        // two-digit day; day 5 becomes "05".
                        dates.add(this.year + "年" + this.resultMonth + "月" + (monthBean.getDay() < 10 ? "0" + monthBean.getDay() : monthBean.getDay() + ""));
                    }
                }
                boolean hasAddPunch = false;
                String startDate = dates.get(0);
                String endDate = dates.get(dates.size() - 1);
                // Create mode writes one new row per selected day. All rows share the name, icon,
                // colour, time and the same start and end dates, and each starts unpunched with a
                // count of zero.
                if (addPunchBean == null) {
                    Iterator<String> dateIterator = dates.iterator();
                    while (dateIterator.hasNext()) {
                        PunchBean newPunchBean = new PunchBean();
                        newPunchBean.setDate(dateIterator.next());
                        newPunchBean.setName(name);
                        newPunchBean.setIcon(this.mSelectIcon);
                        newPunchBean.setIconName(this.mSelectIconName);
                        newPunchBean.setColor(this.mSelectColor);
                        newPunchBean.setStartTime(startDate);
                        newPunchBean.setEndTime(endDate);
                        newPunchBean.setExecutionTime(this.mExecutionTime);
                        newPunchBean.setHasPunch(false);
                        newPunchBean.setPunchInCount(0);
                        // each day is inserted in its own transaction
                        PunchDaoImpl punchDaoImpl = (PunchDaoImpl) this.mPunchDao;
                        RoomDatabase database = punchDaoImpl.database;
                        // Room requires that no suspending transaction is open on this thread.
                        // endTransaction in finally commits only if setTransactionSuccessful was
                        // reached; otherwise the insert rolls back.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            ((BeanInsertAdapter) punchDaoImpl.insertionAdapter).insert(new PunchBean[]{newPunchBean});
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    }
                    hasAddPunch = true;
                } else {
                    // Edit mode keeps a single row and applies only the first selected date; in
                    // this mode the grid click handler moves one selection rather than adding
                    // more.
                    addPunchBean.setDate(dates.get(0));
                    addPunchBean.setName(name);
                    addPunchBean.setIcon(this.mSelectIcon);
                    addPunchBean.setIconName(this.mSelectIconName);
                    addPunchBean.setColor(this.mSelectColor);
                    addPunchBean.setStartTime(startDate);
                    addPunchBean.setEndTime(endDate);
                    addPunchBean.setExecutionTime(this.mExecutionTime);
                    ((PunchDaoImpl) this.mPunchDao).updatePunch(addPunchBean);
                }
                // Returns hasAddPunch to the caller and closes the screen; the return also leaves
                // the search loop.
                Intent intent = new Intent();
                intent.putExtra("hasAddPunch", hasAddPunch);
                // hasAddPunch is true only when new rows were inserted.
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        MonthBean monthBean = (MonthBean) this.mMonthAdapter.getItem(position);
        // Create mode toggles any number of days. Edit mode moves the single selection by clearing
        // the cell at selectedPos, so selectedPos must always point at the selected cell.
        if (addPunchBean == null) {
            monthBean.setSelected(!monthBean.isSelected());
            // Only this cell changed, so only it is redrawn.
            this.mMonthAdapter.notifyItemChanged(position);
        } else {
            this.mMonthAdapter.getItem(this.selectedPos).setSelected(false);
            monthBean.setSelected(true);
            this.selectedPos = position;
            // Two cells changed, the old and the new selection, so the whole grid is refreshed.
            this.mMonthAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_punch;
    }
}
