package flc.ast;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAddPunchBindingImpl;
import flc.ast.databinding.ActivityAddSubjectBindingImpl;
import flc.ast.databinding.ActivityClassTimeBindingImpl;
import flc.ast.databinding.ActivityPunchDetailsBindingImpl;
import flc.ast.databinding.ActivityPunchProgressBindingImpl;
import flc.ast.databinding.DialogAddRemarkBindingImpl;
import flc.ast.databinding.DialogClassTimeBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.DialogEditScheduleBindingImpl;
import flc.ast.databinding.DialogExecutionTimeBindingImpl;
import flc.ast.databinding.DialogPunchBindingImpl;
import flc.ast.databinding.DialogScheduleRecordBindingImpl;
import flc.ast.databinding.DialogSeeSubjectBindingImpl;
import flc.ast.databinding.DialogSelectBindingImpl;
import flc.ast.databinding.DialogSelectTimeBindingImpl;
import flc.ast.databinding.DialogSemesterTotalWeekBindingImpl;
import flc.ast.databinding.DialogSetStepBindingImpl;
import flc.ast.databinding.DialogSubjectColorBindingImpl;
import flc.ast.databinding.DialogSubjectSetBindingImpl;
import flc.ast.databinding.DialogWeekSelectBindingImpl;
import flc.ast.databinding.FragmentClockInBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentScheduleBindingImpl;
import flc.ast.databinding.ItemCalendarMonthBindingImpl;
import flc.ast.databinding.ItemCalendarWeekBindingImpl;
import flc.ast.databinding.ItemClassTimeBindingImpl;
import flc.ast.databinding.ItemDiaryMonthBindingImpl;
import flc.ast.databinding.ItemPunchBindingImpl;
import flc.ast.databinding.ItemPunchDiaryBindingImpl;
import flc.ast.databinding.ItemPunchMonthBindingImpl;
import flc.ast.databinding.ItemScheduleBindingImpl;
import flc.ast.databinding.ItemSchoolWeekBindingImpl;
import flc.ast.databinding.ItemSelectColorBindingImpl;
import flc.ast.databinding.ItemSelectIconBindingImpl;
import flc.ast.databinding.ItemSelectTimeBindingImpl;
import flc.ast.databinding.ItemSubjectColorBindingImpl;
import flc.ast.databinding.ItemTextColorBindingImpl;
import flc.ast.databinding.ItemUnderWayBindingImpl;
import flc.ast.databinding.ItemWeekBindingImpl;
import flc.ast.databinding.ItemWeekDayBindingImpl;

/**
 * Maps each layout of the app to its binding. The views are found by the ids of the binding's
 * table; the constructor takes them in ascending id order. Container rows pass their root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding;
        switch (layoutId) {
            case R.layout.activity_add_punch:
                binding = new ActivityAddPunchBindingImpl(component, view, find(view, 2131296425),
                        find(view, 2131296426), find(view, 2131296492), find(view, 2131296690), find(view, 2131296691),
                        find(view, 2131296692), find(view, 2131297487), find(view, 2131297488), find(view, 2131297499),
                        find(view, 2131297500), find(view, 2131297654), find(view, 2131297655), find(view, 2131297856),
                        find(view, 2131297857));
                break;
            case R.layout.activity_add_subject:
                binding = new ActivityAddSubjectBindingImpl(component, view, find(view, 2131296425),
                        find(view, 2131296426), find(view, 2131296494), find(view, 2131296495), find(view, 2131296496),
                        find(view, 2131296695), find(view, 2131296696), find(view, 2131296697), find(view, 2131296698),
                        find(view, 2131296699), find(view, 2131296700), find(view, 2131297489), find(view, 2131297490),
                        find(view, 2131297656), find(view, 2131297860), find(view, 2131297861), find(view, 2131297862),
                        find(view, 2131297863), find(view, 2131297864));
                break;
            case R.layout.activity_class_time:
                binding = new ActivityClassTimeBindingImpl(component, view, find(view, 2131296425),
                        find(view, 2131296705), find(view, 2131296707), find(view, 2131297491), find(view, 2131297657),
                        find(view, 2131297869), find(view, 2131297870), find(view, 2131297873), find(view, 2131299043));
                break;
            case R.layout.activity_punch_details:
                binding = new ActivityPunchDetailsBindingImpl(component, view, find(view, 2131296425),
                        find(view, 2131296426), find(view, 2131296436), find(view, 2131296737), find(view, 2131296738),
                        find(view, 2131296739), find(view, 2131297665), find(view, 2131297666), find(view, 2131297667),
                        find(view, 2131297889), find(view, 2131297890), find(view, 2131297891), find(view, 2131297892));
                break;
            case R.layout.activity_punch_progress:
                binding = new ActivityPunchProgressBindingImpl(component, view, find(view, 2131296426),
                        find(view, 2131296749), find(view, 2131296750), find(view, 2131297662), find(view, 2131297663),
                        find(view, 2131297684), find(view, 2131297902), find(view, 2131297903), find(view, 2131297904));
                break;
            case R.layout.dialog_add_remark:
                binding = new DialogAddRemarkBindingImpl(component, view, find(view, 2131296493),
                        find(view, 2131296693), find(view, 2131296694));
                break;
            case R.layout.dialog_class_time:
                binding = new DialogClassTimeBindingImpl(component, view, find(view, 2131296706),
                        find(view, 2131296707), find(view, 2131297679), find(view, 2131297681), find(view, 2131297682));
                break;
            case R.layout.dialog_delete:
                binding = new DialogDeleteBindingImpl(component, view, find(view, 2131296711),
                        find(view, 2131296712));
                break;
            case R.layout.dialog_edit_schedule:
                binding = new DialogEditScheduleBindingImpl(component, view, find(view, 2131296497),
                        find(view, 2131296713), find(view, 2131296714), find(view, 2131296715), find(view, 2131297659),
                        find(view, 2131297881));
                break;
            case R.layout.dialog_execution_time:
                binding = new DialogExecutionTimeBindingImpl(component, view, find(view, 2131296716),
                        find(view, 2131296717), find(view, 2131297660), find(view, 2131297661));
                break;
            case R.layout.dialog_punch:
                binding = new DialogPunchBindingImpl(component, view, find(view, 2131296498),
                        find(view, 2131296733), find(view, 2131296734), find(view, 2131296735), find(view, 2131296744),
                        find(view, 2131296752));
                break;
            case R.layout.dialog_schedule_record:
                binding = new DialogScheduleRecordBindingImpl(component, view, find(view, 2131296753),
                        find(view, 2131296754), find(view, 2131296755), find(view, 2131296756), find(view, 2131297669),
                        find(view, 2131297670), find(view, 2131297905));
                break;
            case R.layout.dialog_see_subject:
                binding = new DialogSeeSubjectBindingImpl(component, view, find(view, 2131296762),
                        find(view, 2131296763), find(view, 2131296764), find(view, 2131297497), find(view, 2131297914),
                        find(view, 2131297915), find(view, 2131297916), find(view, 2131297917), find(view, 2131297918),
                        find(view, 2131297919));
                break;
            case R.layout.dialog_select:
                binding = new DialogSelectBindingImpl(component, view, find(view, 2131296765),
                        find(view, 2131296767), find(view, 2131297673), find(view, 2131297674));
                break;
            case R.layout.dialog_select_time:
                binding = new DialogSelectTimeBindingImpl(component, view, find(view, 2131296770),
                        find(view, 2131296771), find(view, 2131297678), find(view, 2131297680), find(view, 2131297683),
                        find(view, 2131297923));
                break;
            case R.layout.dialog_semester_total_week:
                binding = new DialogSemesterTotalWeekBindingImpl(component, view, find(view, 2131296772),
                        find(view, 2131296773), find(view, 2131297675));
                break;
            case R.layout.dialog_set_step:
                binding = new DialogSetStepBindingImpl(component, view, find(view, 2131296774),
                        find(view, 2131296775), find(view, 2131297676));
                break;
            case R.layout.dialog_subject_color:
                binding = new DialogSubjectColorBindingImpl(component, view, find(view, 2131296778),
                        find(view, 2131296779), find(view, 2131297677));
                break;
            case R.layout.dialog_subject_set:
                binding = new DialogSubjectSetBindingImpl(component, view, find(view, 2131297924),
                        find(view, 2131297925), find(view, 2131297926), find(view, 2131297927));
                break;
            case R.layout.dialog_week_select:
                binding = new DialogWeekSelectBindingImpl(component, view, find(view, 2131296785),
                        find(view, 2131296786), find(view, 2131297685));
                break;
            case R.layout.fragment_clock_in:
                binding = new FragmentClockInBindingImpl(component, view, find(view, 2131296426),
                        find(view, 2131296727), find(view, 2131296732), find(view, 2131296745), find(view, 2131296747),
                        find(view, 2131296748), find(view, 2131297664), find(view, 2131297668), find(view, 2131297888),
                        find(view, 2131297898), find(view, 2131297899));
                break;
            case R.layout.fragment_home:
                binding = new FragmentHomeBindingImpl(component, view, find(view, R.id.ivSetting),
                        find(view, R.id.timetable), find(view, R.id.tvWeek));
                break;
            case R.layout.fragment_schedule:
                binding = new FragmentScheduleBindingImpl(component, view, find(view, 2131296426),
                        find(view, 2131296727), find(view, 2131296757), find(view, 2131296758), find(view, 2131296759),
                        find(view, 2131296760), find(view, 2131297671), find(view, 2131297672), find(view, 2131297907),
                        find(view, 2131297909), find(view, 2131297911), find(view, 2131297912));
                break;
            case R.layout.item_calendar_month:
                binding = new ItemCalendarMonthBindingImpl(component, view, (FrameLayout) view);
                break;
            case R.layout.item_calendar_week:
                binding = new ItemCalendarWeekBindingImpl(component, view, find(view, 2131297867));
                break;
            case R.layout.item_class_time:
                binding = new ItemClassTimeBindingImpl(component, view, 0);
                break;
            case R.layout.item_diary_month:
                binding = new ItemDiaryMonthBindingImpl(component, view, (FrameLayout) view);
                break;
            case R.layout.item_punch:
                binding = new ItemPunchBindingImpl(component, view, 0);
                break;
            case R.layout.item_punch_diary:
                binding = new ItemPunchDiaryBindingImpl(component, view, 0);
                break;
            case R.layout.item_punch_month:
                binding = new ItemPunchMonthBindingImpl(component, view, (FrameLayout) view);
                break;
            case R.layout.item_schedule:
                binding = new ItemScheduleBindingImpl(component, view, (LinearLayout) view);
                break;
            case R.layout.item_school_week:
                binding = new ItemSchoolWeekBindingImpl(component, view, 0);
                break;
            case R.layout.item_select_color:
                binding = new ItemSelectColorBindingImpl(component, view, 0);
                break;
            case R.layout.item_select_icon:
                binding = new ItemSelectIconBindingImpl(component, view, 0);
                break;
            case R.layout.item_select_time:
                binding = new ItemSelectTimeBindingImpl(component, view, find(view, 2131297922));
                break;
            case R.layout.item_subject_color:
                binding = new ItemSubjectColorBindingImpl(component, view, 0);
                break;
            case R.layout.item_text_color:
                binding = new ItemTextColorBindingImpl(component, view, 0);
                break;
            case R.layout.item_under_way:
                binding = new ItemUnderWayBindingImpl(component, view, 0);
                break;
            case R.layout.item_week:
                binding = new ItemWeekBindingImpl(component, view, find(view, 2131297937));
                break;
            case R.layout.item_week_day:
                binding = new ItemWeekDayBindingImpl(component, view, (LinearLayout) view);
                break;
            default:
                return null;
        }
        // What the generated bindings do with setRootTag: DataBindingUtil.bind/getBinding on the
        // root then return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        return binding;
    }

    private static <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
