/*
 * Binds one adapter row for one of several row kinds picked by the constructor's type. getLayoutId
 * maps the type to a layout, and convert casts the item to the bean that layout shows and fills
 * its views. Types 0, 2 and 5 draw month-grid day cells from a MonthBean, and types 3, 4 and 12
 * draw PunchBean rows in one shared layout. Type 6 shows a ScheduleBean, 7 a school week, 8 to 11
 * colour or icon choices, and any other value a WeekDayBean. Conditional bindings set the same
 * views on both sides, so a recycled holder does not keep the previous row's state.
 */
package app.provider;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.blankj.utilcode.util.N_2;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.ColorBean;
import flc.ast.bean.IconBean;
import flc.ast.bean.MonthBean;
import flc.ast.bean.PunchBean;
import flc.ast.bean.ScheduleBean;
import flc.ast.bean.SchoolWeekBean;
import flc.ast.bean.WeekDayBean;

import java.text.SimpleDateFormat;

public final class CalendarItemProvider extends BaseItemProvider {

    /**
     * Fixed at construction. getLayoutId and convert both switch on it, so the layout and the bean
     * cast that reads it always match. Values outside 0 to 12 fall to the week-day branch in both.
     */
    public final int type;

    public CalendarItemProvider(int type) {
        super();
        this.type = type;
    }

    /**
     * Every branch, the default included, returns 1, so the reported view type does not change
     * with type.
     */
    @Override
    public int getItemViewType() {
        switch (this.type) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 1;
            case 10:
                return 1;
            case 11:
                return 1;
            case 12:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Types 3, 4 and 12 share item_under_way, so convert binds all three through the same view
     * ids. Types 2 and 5 have separate layouts but bind the same flPunchMonth ids.
     */
    @Override
    public int getLayoutId() {
        switch (this.type) {
            case 0:
                return R.layout.item_calendar_month;
            case 1:
                return R.layout.item_class_time;
            case 2:
                return R.layout.item_diary_month;
            case 3:
                return R.layout.item_under_way;
            case 4:
                return R.layout.item_under_way;
            case 5:
                return R.layout.item_punch_month;
            case 6:
                return R.layout.item_schedule;
            case 7:
                return R.layout.item_school_week;
            case 8:
                return R.layout.item_select_color;
            case 9:
                return R.layout.item_select_icon;
            case 10:
                return R.layout.item_subject_color;
            case 11:
                return R.layout.item_text_color;
            case 12:
                return R.layout.item_under_way;
            default:
                return R.layout.item_week_day;
        }
    }

    /**
     * Casts obj to the bean the current type expects, so an item of another class throws
     * ClassCastException. Each case returns after binding; only 3 and 4 share one body.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.type) {
            case 0:
                MonthBean monthBean = (MonthBean) obj;
                // A day of 0 hides the cell with setVisible, which keeps its grid slot, so the
                // entry leaves an empty space instead of collapsing. hasData drives the selected
                // state of both the dot and the day text.
                baseViewHolder.setVisible(R.id.flCalendarMonth, monthBean.getDay() != 0);
                baseViewHolder.setText(R.id.tvCalendarDay, monthBean.getDay() + "");
                baseViewHolder.setVisible(R.id.ivCalendarSelect, monthBean.isSelected());
                baseViewHolder.getView(R.id.ivCalendarDot).setSelected(monthBean.isHasData());
                baseViewHolder.getView(R.id.tvCalendarDay).setSelected(monthBean.isHasData());
                return;
            case 1:
                // The section number is the binding position plus one, so the first row reads
                // section 1. It is read at bind time, so rows need rebinding after inserts or
                // moves.
                baseViewHolder.setText(R.id.tvClassTimeSection, getContext().getString(R.string.class_section, Integer.valueOf(baseViewHolder.getBindingAdapterPosition() + 1)));
                baseViewHolder.setText(R.id.tvClassTimeText, (String) obj);
                return;
            case 2:
                MonthBean monthBean2 = (MonthBean) obj;
                baseViewHolder.setVisible(R.id.flPunchMonth, monthBean2.getDay() != 0);
                baseViewHolder.setText(R.id.tvPunchMonthNum, monthBean2.getDay() + "");
                baseViewHolder.getView(R.id.tvPunchMonthNum).setSelected(monthBean2.isSelected());
                baseViewHolder.getView(R.id.ivPunchMonthSelect).setSelected(monthBean2.isSelected());
                return;
            case 3:
            case 4:
                // Type 3 shows the end time, an unsigned day count and the punched state. Type 4
                // shows the start and execution time, a count from the item's date and the
                // not-started state.
                PunchBean punchBean = (PunchBean) obj;
                baseViewHolder.setImageResource(R.id.ivUnderWayIcon, punchBean.getIcon());
                baseViewHolder.setText(R.id.tvUnderWayName, punchBean.getName());
                if (this.type == 3) {
                    // substring(5) drops the first five characters, which for yyyy年MM月dd text are
                    // the year and 年, leaving month and day. A shorter or null end time throws
                    // here.
                    baseViewHolder.setText(R.id.tvUnderWayDesc, this.getContext().getString(R.string.finish_format, punchBean.getEndTime().substring(5)));
                    // N_2.b is given the end time and the yyyy年MM月dd pattern. Math.abs removes the
                    // sign, so the number shown is never negative.
                    baseViewHolder.setText(R.id.tvUnderWayNum, Math.abs(N_2.b(punchBean.getEndTime(), new SimpleDateFormat("yyyy年MM月dd"))) + "");
                    baseViewHolder.setText(R.id.tvUnderWayState, R.string.text_punched);
                    return;
                }
                baseViewHolder.setText(R.id.tvUnderWayDesc, this.getContext().getString(R.string.execution_start_format, punchBean.getStartTime().substring(5), punchBean.getExecutionTime()));
                // Unlike type 3, the N_2.b result is shown with its sign.
                baseViewHolder.setText(R.id.tvUnderWayNum, N_2.b(punchBean.getDate(), new SimpleDateFormat("yyyy年MM月dd")) + "");
                baseViewHolder.setText(R.id.tvUnderWayState, R.string.type_not_start);
                return;
            case 5:
                MonthBean monthBean3 = (MonthBean) obj;
                baseViewHolder.setVisible(R.id.flPunchMonth, monthBean3.getDay() != 0);
                baseViewHolder.setText(R.id.tvPunchMonthNum, monthBean3.getDay() + "");
                baseViewHolder.getView(R.id.tvPunchMonthNum).setSelected(monthBean3.isSelected());
                baseViewHolder.getView(R.id.ivPunchMonthSelect).setSelected(monthBean3.isSelected());
                return;
            case 6:
                ScheduleBean scheduleBean = (ScheduleBean) obj;
                // Date and time are joined by a full-width space.
                baseViewHolder.setText(R.id.tvScheduleDateTime, scheduleBean.getDate2() + "　" + scheduleBean.getTime());
                baseViewHolder.getView(R.id.tvPunchSchedule).setSelected(scheduleBean.isHasPunchIn());
                TextView textView = (TextView) baseViewHolder.getView(R.id.tvDelete);
                textView.setText(scheduleBean.getContent());
                // Punched-in schedules are greyed, struck through and keep their date line. Others
                // take the bean's colour resource, lose the strike and hide the date line with
                // setVisible, which keeps its space.
                if (scheduleBean.isHasPunchIn()) {
                    textView.setTextColor(Color.parseColor("#BFBFBF"));
                    // OR sets the strike-through flag and AND NOT clears it, so a recycled view never
                    // keeps the previous item's strike.
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    baseViewHolder.setVisible(R.id.tvScheduleDateTime, true);
                    return;
                }
                textView.setTextColor(this.getContext().getResources().getColor(scheduleBean.getColor()));
                textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                baseViewHolder.setVisible(R.id.tvScheduleDateTime, false);
                return;
            case 7:
                SchoolWeekBean schoolWeekBean = (SchoolWeekBean) obj;
                baseViewHolder.setText(R.id.tvSchoolWeek, schoolWeekBean.getWeek() + "");
                baseViewHolder.getView(R.id.tvSchoolWeek).setSelected(schoolWeekBean.isSelected());
                return;
            case 8:
                ColorBean colorBean = (ColorBean) obj;
                // Types 8 and 11 resolve getColor as a colour resource id. Type 10 passes getColor
                // straight to setBackgroundColor as a colour value.
                baseViewHolder.setBackgroundColor(R.id.llSelectColor, this.getContext().getResources().getColor(colorBean.getColor()));
                baseViewHolder.setVisible(R.id.ivSelectColorCheck, colorBean.isSelected());
                return;
            case 9:
                IconBean iconBean = (IconBean) obj;
                baseViewHolder.setImageResource(R.id.ivSelectIcon, iconBean.getIcon());
                baseViewHolder.setText(R.id.tvSelectIconName, iconBean.getName());
                baseViewHolder.setVisible(R.id.ivSelectIconCheck, iconBean.isSelected());
                return;
            case 10:
                ColorBean colorBean2 = (ColorBean) obj;
                baseViewHolder.setBackgroundColor(R.id.llSubjectColor, colorBean2.getColor());
                baseViewHolder.setVisible(R.id.ivSubjectColorSel, colorBean2.isSelected());
                return;
            case 11:
                ColorBean colorBean3 = (ColorBean) obj;
                baseViewHolder.setBackgroundColor(R.id.llTextColor, this.getContext().getResources().getColor(colorBean3.getColor()));
                baseViewHolder.setVisible(R.id.ivTextColorCheck, colorBean3.isSelected());
                return;
            case 12:
                PunchBean punchBean2 = (PunchBean) obj;
                baseViewHolder.setImageResource(R.id.ivUnderWayIcon, punchBean2.getIcon());
                baseViewHolder.setText(R.id.tvUnderWayName, punchBean2.getName());
                // Type 12 shows the punch-in count and the punched flag, with no date arithmetic.
                baseViewHolder.setText(R.id.tvUnderWayDesc, this.getContext().getString(R.string.execution_format, punchBean2.getExecutionTime()));
                baseViewHolder.setText(R.id.tvUnderWayNum, punchBean2.getPunchInCount() + "");
                if (punchBean2.isHasPunch()) {
                    baseViewHolder.setText(R.id.tvUnderWayState, R.string.text_punched);
                    return;
                }
                baseViewHolder.setText(R.id.tvUnderWayState, R.string.text_not_punched);
                return;
            default:
                WeekDayBean weekDayBean = (WeekDayBean) obj;
                // substring(1) drops the first character of the week text. substring(8) starts at
                // the two-digit day of a yyyy年MM月dd date. Shorter strings throw.
                baseViewHolder.setText(R.id.tvWeekDayWeek, weekDayBean.getWeek().substring(1));
                baseViewHolder.setText(R.id.tvWeekDayDate, weekDayBean.getDate().substring(8));
                // When N_2.c returns true for the date, setGone removes the day number and
                // ivWeekDayToday takes its place; otherwise the reverse.
                if (N_2.c(weekDayBean.getDate(), new SimpleDateFormat("yyyy年MM月dd"))) {
                    baseViewHolder.setGone(R.id.tvWeekDayDate, true);
                    baseViewHolder.setGone(R.id.ivWeekDayToday, false);
                } else {
                    baseViewHolder.setGone(R.id.tvWeekDayDate, false);
                    baseViewHolder.setGone(R.id.ivWeekDayToday, true);
                }
                // All three views get the selected flag so their state drawables agree. The
                // background is set on both paths, so a recycled row loses the highlight.
                baseViewHolder.getView(R.id.tvWeekDayWeek).setSelected(weekDayBean.isSelected());
                baseViewHolder.getView(R.id.tvWeekDayDate).setSelected(weekDayBean.isSelected());
                baseViewHolder.getView(R.id.ivWeekDayToday).setSelected(weekDayBean.isSelected());
                if (weekDayBean.isSelected()) {
                    baseViewHolder.setBackgroundColor(R.id.llWeekDay, Color.parseColor("#1A2CC7D2"));
                    return;
                } else {
                    baseViewHolder.setBackgroundColor(R.id.llWeekDay, Color.parseColor("#FFFFFF"));
                    return;
                }
        }
    }
}
