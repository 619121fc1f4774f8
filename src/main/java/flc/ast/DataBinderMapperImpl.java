/*
 * Builds the data binding for a single-root layout from its layout id. getDataBinder picks the
 * binding class for the id, looks up each of its views under the root through find, passes them by
 * position to the binding's constructor and tags the root with the new binding. Unknown ids return
 * null, and so do the multi-root overload and the BR-name conversion, while tag lookup always
 * gives 0, so only inflation by layout id is served here. The androidx mapper of the same name
 * registers this one with addMapper, which is how DataBindingUtil reaches it.
 */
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

    /**
     * Receives the inflated root and its layout id. Each case passes its views in the exact
     * parameter order of the binding constructor. Because the arguments are positional, swapping
     * two finds of the same view type still compiles but binds the wrong views. Swapping finds of
     * different types fails with a ClassCastException while the binding is built.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The default case returns early, so every path that reaches the tagging step below has
        // assigned this.
        ViewDataBinding binding;
        // layoutId must be one of the app's R.layout values; any other id, 0 included, falls to
        // default.
        switch (layoutId) {
            case R.layout.activity_add_punch:
                // Fourteen finds, as many as the views ActivityAddPunchBinding declares, with
                // container1 and container5 first, the same place its constructor gives its two
                // event containers. If the layout lacks an id, find yields null, and that field
                // stays null until a screen touches it.
                binding = new ActivityAddPunchBindingImpl(component, view, find(view, R.id.container1),
                        find(view, R.id.container5), find(view, R.id.etAddPunchName), find(view, R.id.ivPunchColorBg), find(view, R.id.ivAddPunchConfirm),
                        find(view, R.id.ivAddPunchIcon), find(view, R.id.llAddPunchColor), find(view, R.id.llPunchIcon), find(view, R.id.llPunchRange0),
                        find(view, R.id.llPunchRange1), find(view, R.id.rvAddPunchMonth), find(view, R.id.rvAddPunchWeek), find(view, R.id.tvAddPunchExecution),
                        find(view, R.id.tvAddPunchMonth));
                break;
            case R.layout.activity_add_subject:
                // Nineteen views, the most of any case here. The order follows the constructor,
                // not the names, so tvRemark comes before ivCheckBox and ivDeleteRemark.
                binding = new ActivityAddSubjectBindingImpl(component, view, find(view, R.id.container1),
                        find(view, R.id.container5), find(view, R.id.etAddSubjectRoom), find(view, R.id.etAddSubjectTeacher), find(view, R.id.etAddSubjectTitle),
                        find(view, R.id.ivBack), find(view, R.id.ivColor), find(view, R.id.ivSave), find(view, R.id.tvRemark),
                        find(view, R.id.ivCheckBox), find(view, R.id.ivDeleteRemark), find(view, R.id.tvChooseColor), find(view, R.id.llAddSubjectRemark),
                        find(view, R.id.rvAddSubjectWeek), find(view, R.id.tvWholeWeek), find(view, R.id.tvTime), find(view, R.id.tvDoubleWeek),
                        find(view, R.id.tvSingleWeek), find(view, R.id.tvRemarkContent));
                break;
            case R.layout.activity_class_time:
                // Only container1 is found here, while punch progress below has only container5.
                // Each screen passes just the containers its binding takes.
                binding = new ActivityClassTimeBindingImpl(component, view, find(view, R.id.container1),
                        find(view, R.id.ivClassTimeBack), find(view, R.id.ivClassTimeSave), find(view, R.id.llClassTimeEdit), find(view, R.id.rvClassTime),
                        find(view, R.id.cancelTv), find(view, R.id.okTv), find(view, R.id.tvClassTimeTitle), find(view, R.id.wheelTime));
                break;
            case R.layout.activity_punch_details:
                // Thirteen views, with both containers leading as in add punch.
                binding = new ActivityPunchDetailsBindingImpl(component, view, find(view, R.id.container1),
                        find(view, R.id.container5), find(view, R.id.cpvPunchDetails), find(view, R.id.ivPunchDetailsBack), find(view, R.id.ivPunchDetailsLast),
                        find(view, R.id.ivPunchDetailsNext), find(view, R.id.rvPunchDiary), find(view, R.id.rvPunchMonth), find(view, R.id.rvPunchWeek),
                        find(view, R.id.tvPunchDetailsFinish), find(view, R.id.tvPunchDetailsPercent), find(view, R.id.tvPunchDetailsTime), find(view, R.id.tvPunchDetailsTotal));
                break;
            case R.layout.activity_punch_progress:
                binding = new ActivityPunchProgressBindingImpl(component, view, find(view, R.id.container5),
                        find(view, R.id.ivPunchProgressBack), find(view, R.id.ivPunchProgressDelete), find(view, R.id.rvFinished), find(view, R.id.rvNotStart),
                        find(view, R.id.rvUnderWay), find(view, R.id.tvPunchProgressFinished), find(view, R.id.tvPunchProgressNotStart), find(view, R.id.tvPunchProgressUnderWay));
                break;
            case R.layout.dialog_add_remark:
                // Dialog layouts pass no containers; their finds start straight at the dialog's
                // own views.
                binding = new DialogAddRemarkBindingImpl(component, view, find(view, R.id.etAddRemark),
                        find(view, R.id.ivAddRemarkCancel), find(view, R.id.ivAddRemarkConfirm));
                break;
            case R.layout.dialog_class_time:
                binding = new DialogClassTimeBindingImpl(component, view, find(view, R.id.ivCancel),
                        find(view, R.id.ivClassTimeSave), find(view, R.id.rvTimeEnd), find(view, R.id.rvTimeStart), find(view, R.id.rvTimeWeek));
                break;
            case R.layout.dialog_delete:
                binding = new DialogDeleteBindingImpl(component, view, find(view, R.id.ivDeleteCancel),
                        find(view, R.id.ivDeleteConfirm));
                break;
            case R.layout.dialog_edit_schedule:
                binding = new DialogEditScheduleBindingImpl(component, view, find(view, R.id.etEditScheduleContent),
                        find(view, R.id.tvCancel), find(view, R.id.deleteSchedule), find(view, R.id.tvConfirm), find(view, R.id.rvColor),
                        find(view, R.id.tvEditScheduleTitle));
                break;
            case R.layout.dialog_execution_time:
                // second_image is passed before first_image; the constructor order decides, not
                // the names.
                binding = new DialogExecutionTimeBindingImpl(component, view, find(view, R.id.second_image),
                        find(view, R.id.first_image), find(view, R.id.rvExecutionHour), find(view, R.id.rvExecutionMinute));
                break;
            case R.layout.dialog_punch:
                // Snake-case and camel-case ids are mixed here, and each is resolved the same way
                // through R.id.
                binding = new DialogPunchBindingImpl(component, view, find(view, R.id.etPunchContent),
                        find(view, R.id.iv_cancel), find(view, R.id.iv_close), find(view, R.id.tv_sure), find(view, R.id.iv_punch_photo),
                        find(view, R.id.ivPunchType));
                break;
            case R.layout.dialog_schedule_record:
                binding = new DialogScheduleRecordBindingImpl(component, view, find(view, R.id.record_image),
                        find(view, R.id.record_tv), find(view, R.id.close_image), find(view, R.id.open_image), find(view, R.id.rvRecordMonth),
                        find(view, R.id.rvRecordWeek), find(view, R.id.tvRecordDate));
                break;
            case R.layout.dialog_see_subject:
                binding = new DialogSeeSubjectBindingImpl(component, view, find(view, R.id.tv_cancel),
                        find(view, R.id.tv_delete), find(view, R.id.tv_edit), find(view, R.id.llSeeSubjectInfo), find(view, R.id.tvSeeSubjectRoom),
                        find(view, R.id.tvSeeSubjectName), find(view, R.id.tvSeeSubjectSection), find(view, R.id.tvSeeSubjectTeacher), find(view, R.id.tvSeeSubjectTerm),
                        find(view, R.id.tvSeeSubjectWeek));
                break;
            case R.layout.dialog_select:
                binding = new DialogSelectBindingImpl(component, view, find(view, R.id.ivSelectCancel),
                        find(view, R.id.ivSelectConfirm), find(view, R.id.rvSelectColor), find(view, R.id.rvSelectIcon));
                break;
            case R.layout.dialog_select_time:
                binding = new DialogSelectTimeBindingImpl(component, view, find(view, R.id.cancel),
                        find(view, R.id.confirm), find(view, R.id.rvTimeDay), find(view, R.id.rvTimeMonth), find(view, R.id.rvTimeYear),
                        find(view, R.id.tvSelectTimeTitle));
                break;
            case R.layout.dialog_semester_total_week:
                binding = new DialogSemesterTotalWeekBindingImpl(component, view, find(view, R.id.ivSemesterCancel),
                        find(view, R.id.ivSemesterConfirm), find(view, R.id.rvSemesterWeek));
                break;
            case R.layout.dialog_set_step:
                binding = new DialogSetStepBindingImpl(component, view, find(view, R.id.ivSetStepCancel),
                        find(view, R.id.ivSetStepConfirm), find(view, R.id.rvSetStep));
                break;
            case R.layout.dialog_subject_color:
                binding = new DialogSubjectColorBindingImpl(component, view, find(view, R.id.ivSubjectColorCancel),
                        find(view, R.id.ivSubjectColorConfirm), find(view, R.id.rvSubjectColor));
                break;
            case R.layout.dialog_subject_set:
                // Four text views, passed in the order first, second, third, fourth.
                binding = new DialogSubjectSetBindingImpl(component, view, find(view, R.id.firstText),
                        find(view, R.id.secondText), find(view, R.id.thirdText), find(view, R.id.fourthText));
                break;
            case R.layout.dialog_week_select:
                binding = new DialogWeekSelectBindingImpl(component, view, find(view, R.id.ivWeekSelectCancel),
                        find(view, R.id.ivWeekSelectConfirm), find(view, R.id.rvWeekSelect));
                break;
            case R.layout.fragment_clock_in:
                // The fragments pass container5 alone before their own views, like punch progress.
                binding = new FragmentClockInBindingImpl(component, view, find(view, R.id.container5),
                        find(view, R.id.ivNoData), find(view, R.id.ivAdd), find(view, R.id.ivLeft), find(view, R.id.ivRight),
                        find(view, R.id.ivAddPunch), find(view, R.id.rvPunch), find(view, R.id.rvPunchWeekDay), find(view, R.id.tvPunchDate),
                        find(view, R.id.tvPunchMonth), find(view, R.id.tvPunchMonthEn));
                break;
            case R.layout.fragment_home:
                // The home fragment has no container, only its three views.
                binding = new FragmentHomeBindingImpl(component, view, find(view, R.id.ivSetting),
                        find(view, R.id.timetable), find(view, R.id.tvWeek));
                break;
            case R.layout.fragment_schedule:
                binding = new FragmentScheduleBindingImpl(component, view, find(view, R.id.container5),
                        find(view, R.id.ivNoData), find(view, R.id.tvDeleteTip), find(view, R.id.tvPreWeek), find(view, R.id.tvNextWeek),
                        find(view, R.id.tvReviewCurrent), find(view, R.id.rvSchedule), find(view, R.id.rvScheduleWeekDay), find(view, R.id.ivEmptyAdd),
                        find(view, R.id.tvScheduleDate), find(view, R.id.tvScheduleMonth), find(view, R.id.tvScheduleMonthEn));
                break;
            case R.layout.item_calendar_month:
                // This row passes its root as the single view, cast to FrameLayout. A layout whose
                // root is another type throws ClassCastException here.
                binding = new ItemCalendarMonthBindingImpl(component, view, (FrameLayout) view);
                break;
            case R.layout.item_calendar_week:
                // A row with one inner view looks it up under the row's root, as the screens do.
                binding = new ItemCalendarWeekBindingImpl(component, view, find(view, R.id.tvCalendarWeek));
                break;
            case R.layout.item_class_time:
                // These rows pass the int 0 and no looked-up views.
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
                // Same as the FrameLayout rows, but the root must be a LinearLayout.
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
                binding = new ItemSelectTimeBindingImpl(component, view, find(view, R.id.tvSelectTime));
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
                binding = new ItemWeekBindingImpl(component, view, find(view, R.id.tvWeekText));
                break;
            case R.layout.item_week_day:
                binding = new ItemWeekDayBindingImpl(component, view, (LinearLayout) view);
                break;
            default:
                // An unknown id returns null before the tagging step, so its root is left
                // untagged.
                return null;
        }
        // What the generated bindings do with setRootTag: DataBindingUtil.bind/getBinding on the
        // root then return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        // The returned binding is the same object now stored in the root's dataBinding tag.
        return binding;
    }

    /**
     * T is inferred from the constructor parameter each call feeds. findViewById searches the root
     * and its descendants and returns null when no view has the id. The compiler casts the result
     * to the inferred type at the call site, and that is where a view of the wrong type throws.
     */
    private static <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Layouts with several roots get no binding from this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Gives 0 for every tag, so no layout id can be resolved from a tag here.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * No BR names are offered; every id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
