/*
 * Bottom sheet with three scrolling pickers for year, month and day, seeded from the date string
 * passed to setTime. initView builds the year, month and day columns; each sets its mSelect field
 * from currentTime and scrolls to the matching row. After that, PickerLayoutManager scroll
 * listeners write new choices back through the static setters. Confirm joins the three fields into
 * one date and checks it strictly, then either shows an error and stays open or closes. setTime,
 * and optionally setType, must be called before the view is built.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.SelectTimeItemListener;
import app.ui.SelectTimeListener;

import com.blankj.utilcode.util.T_2;

import flc.ast.R;
import flc.ast.adapter.SelectTimeAdapter;
import flc.ast.databinding.DialogSelectTimeBinding;
import flc.ast.view.PickerLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class SelectTimeDialog extends BaseSmartDialog<DialogSelectTimeBinding> implements View.OnClickListener {

    /**
     * Expected as "yyyy-MM-dd": the pickers take characters 0 to 3, 5 to 6, and 8 onwards. A null
     * or shorter string throws when initView runs.
     */
    private String currentTime;
    private SelectTimeAdapter mDayAdapter;
    private SelectTimeAdapter mMonthAdapter;
    private String mSelectDay;
    private String mSelectMonth;
    private String mSelectYear;
    private SelectTimeAdapter mYearAdapter;
    /**
     * Only the values 3 and 4 change the title; any other value keeps the layout's own title.
     */
    private int currentType;
    private SelectTimeListener listener;

    public SelectTimeDialog(@NonNull Context context) {
        super(context);
    }

    // Accessors used by the picker scroll listeners.
    public static SelectTimeAdapter getDayAdapter(SelectTimeDialog dialog) {
        return dialog.mDayAdapter;
    }

    public static SelectTimeAdapter getMonthAdapter(SelectTimeDialog dialog) {
        return dialog.mMonthAdapter;
    }

    public static SelectTimeAdapter getYearAdapter(SelectTimeDialog dialog) {
        return dialog.mYearAdapter;
    }

    public static void setSelectDay(SelectTimeDialog dialog, String selectDay) {
        dialog.mSelectDay = selectDay;
    }

    public static void setSelectMonth(SelectTimeDialog dialog, String selectMonth) {
        dialog.mSelectMonth = selectMonth;
    }

    public static void setSelectYear(SelectTimeDialog dialog, String selectYear) {
        dialog.mSelectYear = selectYear;
    }

    /**
     * Days are zero-padded "01" to "31" so they compare equal to the two-digit substring. For
     * example, "2024-03-07" gives "07" and row 6. If nothing matches, the column starts at row 0
     * while mSelectDay keeps the raw substring. All 31 days are offered for every month, and the
     * confirm check rejects impossible dates.
     */
    private void getDayData() {
        mSelectDay = currentTime.substring(8);
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= 31; i++) {
            if (i < 10) {
                days.add("0" + i);
            } else {
                days.add("" + i);
            }
        }
        int position = 0;
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).equals(mSelectDay)) {
                position = i;
                break;
            }
        }
        PickerLayoutManager layoutManager = new PickerLayoutManager(getContext());
        mDataBinding.dayList.setLayoutManager(layoutManager);
        mDayAdapter = new SelectTimeAdapter();
        mDataBinding.dayList.setAdapter(mDayAdapter);
        mDayAdapter.setList(days);
        layoutManager.scrollToPosition(position);
        layoutManager.onScrollListener = new SelectTimeItemListener(this, 0);
    }

    private void getMonthData() {
        // Characters 5 and 6, e.g. "03" from "2024-03-07", matched against the padded "01" to
        // "12".
        mSelectMonth = currentTime.substring(5, 7);
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                months.add("0" + i);
            } else {
                months.add("" + i);
            }
        }
        int position = 0;
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).equals(mSelectMonth)) {
                position = i;
                break;
            }
        }
        PickerLayoutManager layoutManager = new PickerLayoutManager(getContext());
        mDataBinding.monthList.setLayoutManager(layoutManager);
        mMonthAdapter = new SelectTimeAdapter();
        mDataBinding.monthList.setAdapter(mMonthAdapter);
        mMonthAdapter.setList(months);
        layoutManager.scrollToPosition(position);
        layoutManager.onScrollListener = new SelectTimeItemListener(this, 1);
    }

    /**
     * Offers the twelve years 2023 to 2034. A year outside that range leaves the column at 2023,
     * while mSelectYear still holds the original year.
     */
    private void getYearData() {
        mSelectYear = currentTime.substring(0, 4);
        List<String> years = new ArrayList<>();
        for (int i = 2023; i <= 2034; i++) {
            years.add("" + i);
        }
        int position = 0;
        for (int i = 0; i < years.size(); i++) {
            if (years.get(i).equals(mSelectYear)) {
                position = i;
                break;
            }
        }
        PickerLayoutManager layoutManager = new PickerLayoutManager(getContext());
        mDataBinding.yearList.setLayoutManager(layoutManager);
        mYearAdapter = new SelectTimeAdapter();
        mDataBinding.yearList.setAdapter(mYearAdapter);
        mYearAdapter.setList(years);
        layoutManager.scrollToPosition(position);
        layoutManager.onScrollListener = new SelectTimeItemListener(this, 2);
    }

    /**
     * Strict parsing rejects out-of-range fields instead of rolling them over: "2023-02-29" fails
     * and "2024-02-29" passes. Only ParseException is caught, so a null date string or a bad
     * pattern still throws.
     */
    public static boolean isValidDate(String sDate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            sdf.setLenient(false);
            sdf.parse(sDate);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_time;
    }

    /**
     * Builds year, month and day in that order. Each column reads currentTime itself, so none
     * depends on another having run.
     */
    @Override
    public void initView(View view) {
        switch (currentType) {
            case 3:
                mDataBinding.title.setText(R.string.type_start_date);
                break;
            case 4:
                mDataBinding.title.setText(R.string.type_to_date);
                break;
            default:
                break;
        }
        mDataBinding.cancel.setOnClickListener(this);
        mDataBinding.confirm.setOnClickListener(this);
        getYearData();
        getMonthData();
        getDayData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.confirm) {
            // Joins the latest picker values. For example, "2024", "02" and "30" become
            // "2024-02-30", which fails validation.
            String date = mSelectYear + "-" + mSelectMonth + "-" + mSelectDay;
            if (!isValidDate(date, "yyyy-MM-dd")) {
                // Passes the error string to T_2.a and returns, leaving the dialog open so the
                // user can change the choice.
                T_2.a(R.string.type_date_error);
                return;
            }
            // A valid date only closes the dialog; the chosen parts remain in mSelectYear,
            // mSelectMonth and mSelectDay.
            dismiss();
        }
    }

    public void setListener(SelectTimeListener listener) {
        this.listener = listener;
    }

    public void setTime(String time) {
        currentTime = time;
    }

    public void setType(int type) {
        currentType = type;
    }
}
