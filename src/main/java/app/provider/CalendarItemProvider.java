package app.provider;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.N_2;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;
import flc.ast.bean.IconBean;
import flc.ast.bean.MonthBean;
import flc.ast.bean.PunchBean;
import flc.ast.bean.ScheduleBean;
import flc.ast.bean.SchoolWeekBean;
import flc.ast.bean.WeekDayBean;

import java.text.SimpleDateFormat;

/**
 * One provider for thirteen render modes chosen by type; each mode has its own layout and expects
 * its own bean type in convert.
 */
public final class CalendarItemProvider extends BaseItemProvider {

    public final int type;

    public CalendarItemProvider(int type) {
        super();
        this.type = type;
    }

    /**
     * Every type reports item view type 1.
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
     * Types 3, 4 and 12 share a layout; any type outside 0 to 12 gets the default layout and is
     * bound as a WeekDayBean.
     */
    @Override
    public int getLayoutId() {
        switch (this.type) {
            case 0:
                return 2131494053;
            case 1:
                return 2131494055;
            case 2:
                return 2131494058;
            case 3:
                return 2131494074;
            case 4:
                return 2131494074;
            case 5:
                return 2131494063;
            case 6:
                return 2131494064;
            case 7:
                return 2131494065;
            case 8:
                return 2131494066;
            case 9:
                return 2131494067;
            case 10:
                return 2131494071;
            case 11:
                return 2131494072;
            case 12:
                return 2131494074;
            default:
                return 2131494076;
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.type) {
            case 0:
                MonthBean monthBean = (MonthBean) obj;
                // A day of 0 hides the view but "0" is still written to the text.
                baseViewHolder.setVisible(2131296523, monthBean.getDay() != 0);
                baseViewHolder.setText(2131297866, monthBean.getDay() + "");
                baseViewHolder.setVisible(2131296704, monthBean.isSelected());
                baseViewHolder.getView(2131296703).setSelected(monthBean.isHasData());
                baseViewHolder.getView(2131297866).setSelected(monthBean.isHasData());
                return;
            case 1:
                // Numbered from 1 by bound position, e.g. position 2 formats with 3; obj is the
                // plain String shown beside it.
                baseViewHolder.setText(2131297871, getContext().getString(2131820597, Integer.valueOf(baseViewHolder.getBindingAdapterPosition() + 1)));
                baseViewHolder.setText(2131297872, (String) obj);
                return;
            case 2:
                // Types 2 and 5 bind identically.
                MonthBean monthBean2 = (MonthBean) obj;
                baseViewHolder.setVisible(2131296528, monthBean2.getDay() != 0);
                baseViewHolder.setText(2131297900, monthBean2.getDay() + "");
                baseViewHolder.getView(2131297900).setSelected(monthBean2.isSelected());
                baseViewHolder.getView(2131296746).setSelected(monthBean2.isSelected());
                return;
            case 3:
            case 4:
                PunchBean punchBean = (PunchBean) obj;
                baseViewHolder.setImageResource(2131296783, punchBean.getIcon());
                baseViewHolder.setText(2131297931, punchBean.getName());
                // Type 3 shows the end time and an unsigned count; type 4 shows start time,
                // execution time and a signed count from getDate.
                if (this.type == 3) {
                    Context context = this.getContext();
                    int i = 2131820684;
                    Object[] objArr = new Object[1];
                    // substring(5) drops the four-digit year and its 年 from the yyyy年MM月dd form; a
                    // string shorter than five characters throws.
                    objArr[0] = punchBean.getEndTime().substring(5);
                    baseViewHolder.setText(2131297930, context.getString(i, objArr));
                    // Math.abs drops the sign, so type 3 shows only the magnitude; the
                    // SimpleDateFormat pattern must match the stored text.
                    baseViewHolder.setText(2131297932, Math.abs(N_2.b(punchBean.getEndTime(), new SimpleDateFormat("yyyy年MM月dd"))) + "");
                    baseViewHolder.setText(2131297933, 2131821323);
                    return;
                }
                Context context2 = this.getContext();
                int i2 = 2131820683;
                Object[] objArr2 = new Object[2];
                objArr2[0] = punchBean.getStartTime().substring(5);
                objArr2[1] = punchBean.getExecutionTime();
                baseViewHolder.setText(2131297930, context2.getString(i2, objArr2));
                baseViewHolder.setText(2131297932, N_2.b(punchBean.getDate(), new SimpleDateFormat("yyyy年MM月dd")) + "");
                baseViewHolder.setText(2131297933, 2131821363);
                return;
            case 5:
                MonthBean monthBean3 = (MonthBean) obj;
                baseViewHolder.setVisible(2131296528, monthBean3.getDay() != 0);
                baseViewHolder.setText(2131297900, monthBean3.getDay() + "");
                baseViewHolder.getView(2131297900).setSelected(monthBean3.isSelected());
                baseViewHolder.getView(2131296746).setSelected(monthBean3.isSelected());
                return;
            case 6:
                ScheduleBean scheduleBean = (ScheduleBean) obj;
                // Joined by an ideographic space, not an ASCII one.
                baseViewHolder.setText(2131297910, scheduleBean.getDate2() + "　" + scheduleBean.getTime());
                baseViewHolder.getView(2131296761).setSelected(scheduleBean.isHasPunchIn());
                TextView textView = (TextView) baseViewHolder.getView(2131297908);
                textView.setText(scheduleBean.getContent());
                // Punched entries are greyed, struck through and show their date line; others take
                // their own color and hide it.
                if (scheduleBean.isHasPunchIn()) {
                    textView.setTextColor(Color.parseColor("#BFBFBF"));
                    // 16 is Paint.STRIKE_THRU_TEXT_FLAG; OR sets it and & -17 clears it, so a
                    // recycled view never keeps the previous item's strike.
                    textView.setPaintFlags(textView.getPaintFlags() | 16);
                    baseViewHolder.setVisible(2131297910, true);
                    return;
                }
                textView.setTextColor(this.getContext().getResources().getColor(scheduleBean.getColor()));
                textView.setPaintFlags(textView.getPaintFlags() & -17);
                baseViewHolder.setVisible(2131297910, false);
                return;
            case 7:
                SchoolWeekBean schoolWeekBean = (SchoolWeekBean) obj;
                baseViewHolder.setText(2131297913, schoolWeekBean.getWeek() + "");
                baseViewHolder.getView(2131297913).setSelected(schoolWeekBean.isSelected());
                return;
            case 8:
                ColorBean colorBean = (ColorBean) obj;
                // Types 8 and 11 resolve getColor as a color resource id; type 10 passes it
                // directly as an ARGB value.
                baseViewHolder.setBackgroundColor(2131297498, this.getContext().getResources().getColor(colorBean.getColor()));
                baseViewHolder.setVisible(2131296766, colorBean.isSelected());
                return;
            case 9:
                IconBean iconBean = (IconBean) obj;
                baseViewHolder.setImageResource(2131296768, iconBean.getIcon());
                baseViewHolder.setText(2131297920, iconBean.getName());
                baseViewHolder.setVisible(2131296769, iconBean.isSelected());
                return;
            case 10:
                ColorBean colorBean2 = (ColorBean) obj;
                baseViewHolder.setBackgroundColor(2131297501, colorBean2.getColor());
                baseViewHolder.setVisible(2131296780, colorBean2.isSelected());
                return;
            case 11:
                ColorBean colorBean3 = (ColorBean) obj;
                baseViewHolder.setBackgroundColor(2131297502, this.getContext().getResources().getColor(colorBean3.getColor()));
                baseViewHolder.setVisible(2131296781, colorBean3.isSelected());
                return;
            case 12:
                PunchBean punchBean2 = (PunchBean) obj;
                baseViewHolder.setImageResource(2131296783, punchBean2.getIcon());
                baseViewHolder.setText(2131297931, punchBean2.getName());
                baseViewHolder.setText(2131297930, this.getContext().getString(2131820682, punchBean2.getExecutionTime()));
                baseViewHolder.setText(2131297932, punchBean2.getPunchInCount() + "");
                if (punchBean2.isHasPunch()) {
                    baseViewHolder.setText(2131297933, 2131821323);
                    return;
                }
                baseViewHolder.setText(2131297933, 2131821297);
                return;
            default:
                WeekDayBean weekDayBean = (WeekDayBean) obj;
                // substring(1) drops the first character of the week name; substring(8) keeps the
                // dd part of yyyy年MM月dd.
                baseViewHolder.setText(2131297936, weekDayBean.getWeek().substring(1));
                baseViewHolder.setText(2131297935, weekDayBean.getDate().substring(8));
                // When N_2.c is true the day text is gone and the other view shown; otherwise the
                // reverse.
                if (N_2.c(weekDayBean.getDate(), new SimpleDateFormat("yyyy年MM月dd"))) {
                    baseViewHolder.setGone(2131297935, true);
                    baseViewHolder.setGone(2131296784, false);
                } else {
                    baseViewHolder.setGone(2131297935, false);
                    baseViewHolder.setGone(2131296784, true);
                }
                baseViewHolder.getView(2131297936).setSelected(weekDayBean.isSelected());
                baseViewHolder.getView(2131297935).setSelected(weekDayBean.isSelected());
                baseViewHolder.getView(2131296784).setSelected(weekDayBean.isSelected());
                if (weekDayBean.isSelected()) {
                    // Alpha 0x1A is about 10% opacity; unselected rows are reset to white because
                    // views are recycled.
                    baseViewHolder.setBackgroundColor(2131297504, Color.parseColor("#1A2CC7D2"));
                    return;
                } else {
                    baseViewHolder.setBackgroundColor(2131297504, Color.parseColor("#FFFFFF"));
                    return;
                }
        }
    }
}
