/*
 * Smoke-checks generated data-binding classes, screens, dialogs and list adapters. One test
 * inflates every layout that has a generated binding and checks that each id and bound view
 * resolves inside its root. Three flow tests walk the tabs, opening activities and dialogs in
 * turn. Each dialog is verified, then dismissed, so the next tap's dialog is the latest one. The
 * adapter test places each adapter in a fresh RecyclerView with two items and compares the start
 * of each row's visible text.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.AddPunchActivity;
import flc.ast.activity.AddSubjectActivity;
import flc.ast.activity.ClassTimeActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.PunchDetailsActivity;
import flc.ast.activity.PunchProgressActivity;
import flc.ast.adapter.*;
import flc.ast.bean.*;
import flc.ast.databinding.*;
import flc.ast.dialog.*;
import flc.ast.fragment.ClockInFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ScheduleFragment;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.BaseSmartDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestSupport {

    @Test
    public void everyBoundLayoutInflatesWithItsViews() throws Exception {
        MainActivity main = startApp(0);
        int count = 0;
        // The path is relative to the working directory, so the test must run from the module
        // folder.
        for (String file : new File("src/main/java/flc/ast/databinding").list()) {
            if (!file.endsWith("BindingImpl.java")) {
                continue;
            }
            String name = file.replace("BindingImpl.java", "");
            // CamelCase becomes snake case, so "ActivityAddPunch" becomes "activity_add_punch"; a
            // missing R.layout field throws and fails the test.
            String layout = name.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
            int id = R.layout.class.getField(layout).getInt(null);
            // The FrameLayout parent supplies layout params without the view being attached.
            ViewDataBinding b = DataBindingUtil.inflate(main.getLayoutInflater(), id, new FrameLayout(main), false);
            assertEquals(layout, "flc.ast.databinding." + name + "BindingImpl", b.getClass().getName());
            assertBound(layout, b);
            count++;
        }
        // Exactly 40 generated binding implementations are expected.
        assertEquals(40, count);
    }

    @Test
    public void clockInScreensAndDialogsShow() throws Exception {
        MainActivity main = startApp(2);
        FragmentClockInBinding fb = ((ClockInFragment) main.getSupportFragmentManager().getFragments().get(2)).mDataBinding;
        assertWeekStrip(fb.rvWeekDay);

        click(fb.ivAdd);
        AddPunchActivity add = openStarted(main, AddPunchActivity.class);
        assertScreen(add);
        // Each tap opens a dialog; dialog() checks its class and binding and dismisses it before
        // the next tap.
        click(add.mDataBinding.llPunchIcon);
        dialog(SelectDialog.class);
        click(add.mDataBinding.llPunchRange0);
        dialog(SelectTimeDialog.class);
        click(add.mDataBinding.tvExecutionTime);
        dialog(ExecutionTimeDialog.class);
        // A name is filled in so that saving succeeds. deliverResult then hands the result back to
        // the main screen, whose first row must show the habit.
        add.mDataBinding.etPunchName.setText("读书");
        click(add.mDataBinding.ivSave);
        deliverResult(main, add);

        View row = fb.rvPunch.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).contains("读书"));
        click(row.findViewById(R.id.tvPunch));
        dialog(PunchDialog.class);
        click(row.findViewById(R.id.ivMore));
        assertScreen(openStarted(main, PunchDetailsActivity.class));

        click(fb.ivAddPunch);
        PunchProgressActivity progress = openStarted(main, PunchProgressActivity.class);
        assertScreen(progress);
        click(progress.mDataBinding.c);
        dialog(DeleteDialog.class);
    }

    @Test
    public void timetableScreensAndDialogsShow() throws Exception {
        MainActivity main = startApp(0);
        FragmentHomeBinding hb = ((HomeFragment) main.getSupportFragmentManager().getFragments().get(0)).mDataBinding;
        click(cell(hb, 0));
        AddSubjectActivity add = openStarted(main, AddSubjectActivity.class);
        assertScreen(add);
        click(add.mDataBinding.tvChooseColor);
        dialog(SubjectColorDialog.class);
        click(add.mDataBinding.ivCheckBox);
        dialog(AddRemarkDialog.class);
        click(add.mDataBinding.tvTime);
        dialog(ClassTimeDialog.class);
        add.mDataBinding.etSubjectName.setText("数学");
        click(add.mDataBinding.ivSave);
        deliverResult(main, add);

        View course = cell(hb, 0);
        assertTrue(texts(course).contains("数学"));
        click(course);
        // The type witness chooses the binding class that dialog() returns, so its views can be
        // read directly.
        assertEquals("数学", this.<DialogSeeSubjectBinding>dialog(SeeSubjectDialog.class).tvName.getText().toString());

        click(hb.tvWeek);
        dialog(WeekSelectDialog.class);
        // The settings dialog is reopened before each choice because dialog() dismissed it; each
        // entry leads to a different dialog or screen.
        click(hb.ivSetting);
        click(this.<DialogSubjectSetBinding>dialog(SubjectSetDialog.class).secondText);
        dialog(SemesterTotalWeekDialog.class);
        click(hb.ivSetting);
        click(this.<DialogSubjectSetBinding>dialog(SubjectSetDialog.class).fourthText);
        dialog(SetStepDialog.class);
        click(hb.ivSetting);
        click(this.<DialogSubjectSetBinding>dialog(SubjectSetDialog.class).firstText);
        assertScreen(openStarted(main, ClassTimeActivity.class));
    }

    @Test
    public void scheduleScreenAndDialogsShow() throws Exception {
        MainActivity main = startApp(1);
        FragmentScheduleBinding sb = ((ScheduleFragment) main.getSupportFragmentManager().getFragments().get(1)).mDataBinding;
        assertWeekStrip(sb.rvWeekDay);
        click(sb.ivEmptyAdd);
        dialog(EditScheduleDialog.class);
        click(sb.tvReviewCurrent);
        dialog(ScheduleRecordDialog.class);
    }

    @Test
    public void providerListsShowARowPerItem() {
        MainActivity main = startApp(0);
        PunchBean p1 = punch("跑步", "2024年05月01", "2024年05月03", "07:30");
        PunchBean p2 = punch("读书", "2024年05月02", "2024年05月09", "21:00");
        ScheduleBean s1 = new ScheduleBean();
        s1.setContent("开会");
        s1.setColor(R.color.subject_color_1);
        ScheduleBean s2 = new ScheduleBean();
        s2.setContent("复习");
        s2.setColor(R.color.subject_color_2);
        s2.setDate2("05月02");
        s2.setHasPunchIn(true);
        // Each adapter gets two items, and each expected string is a prefix of that row's
        // concatenated visible text.
        show(main, new CalendarMonthAdapter(), Arrays.asList(new MonthBean(5), new MonthBean(16)), "5", "16");
        show(main, new ClassTimeAdapter(), Arrays.asList("08:00-08:45", "09:00-09:45"),
                main.getString(R.string.class_section, 1) + "08:00-08:45", main.getString(R.string.class_section, 2) + "09:00-09:45");
        show(main, new DiaryMonthAdapter(), Arrays.asList(new MonthBean(3), new MonthBean(4)), "3", "4");
        show(main, new FinishedAdapter(), Arrays.asList(p1, p2), "跑步" + main.getString(R.string.finish_format, "05月03"), "读书");
        show(main, new NotStartAdapter(), Arrays.asList(p1, p2),
                "跑步" + main.getString(R.string.execution_start_format, "05月01", "07:30"), "读书");
        show(main, new PunchMonthAdapter(), Arrays.asList(new MonthBean(7), new MonthBean(8)), "7", "8");
        show(main, new ScheduleAdapter(), Arrays.asList(s1, s2), "开会", "复习");
        show(main, new SchoolWeekAdapter(), Arrays.asList(new SchoolWeekBean(1), new SchoolWeekBean(2)), "1", "2");
        // Colour adapters show no text, so the empty prefixes only exercise binding and row count.
        show(main, new SelectColorAdapter(), Arrays.asList(new ColorBean(R.color.subject_color_1), new ColorBean(R.color.subject_color_2)), "", "");
        show(main, new SelectIconAdapter(), Arrays.asList(new IconBean(R.drawable.ic_icon_01, "学习"), new IconBean(R.drawable.ic_icon_02, "运动")), "学习", "运动");
        show(main, new SubjectColorAdapter(), Arrays.asList(new ColorBean(0xFF2CC7D2), new ColorBean(0xFFFF0000)), "", "");
        show(main, new TextColorAdapter(), Arrays.asList(new ColorBean(R.color.subject_color_1), new ColorBean(R.color.subject_color_2)), "", "");
        show(main, new UnderWayAdapter(), Arrays.asList(p1, p2), "跑步" + main.getString(R.string.execution_format, "07:30") + "0", "读书");
        show(main, new WeekDayAdapter(), Arrays.asList(new WeekDayBean("周一", "2024年05月06"), new WeekDayBean("周二", "2024年05月07")), "一06", "二07");
        show(main, new PunchAdapter(), Arrays.asList(p1, p2), "01", "02读书" + main.getString(R.string.execution_format, "21:00"));
        show(main, new PunchDiaryAdapter(), Arrays.asList(p1, p2), "2024/05/01　07:30跑步", "2024/05/02　21:00读书");
    }

    /**
     * The date is set equal to the start date.
     */
    private static PunchBean punch(String name, String start, String end, String time) {
        PunchBean bean = new PunchBean();
        bean.setName(name);
        bean.setDate(start);
        bean.setStartTime(start);
        bean.setEndTime(end);
        bean.setExecutionTime(time);
        bean.setIcon(R.drawable.ic_icon_01);
        bean.setColor(R.color.subject_color_1);
        return bean;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void show(MainActivity main, StkProviderMultiAdapter adapter, List items, String... rows) {
        RecyclerView rv = new RecyclerView(main);
        rv.setLayoutManager(new LinearLayoutManager(main));
        rv.setAdapter(adapter);
        // Replacing the content view lets the list be measured and laid out; idle() runs that
        // layout before rows are counted.
        main.setContentView(rv);
        adapter.setList(items);
        idle();
        // Two items fit on screen, so every item has a laid-out child.
        assertEquals(items.size(), rv.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            String shown = texts(rv.findViewHolderForAdapterPosition(i).itemView);
            assertTrue(adapter.getClass().getSimpleName() + " row " + i + ": " + shown, shown.startsWith(rows[i]));
        }
    }

    private static View cell(FragmentHomeBinding hb, int day) {
        // The grid is the second child of the timetable's first child; index day + 1 skips the
        // grid's first child.
        ViewGroup grid = (ViewGroup) ((ViewGroup) hb.timetable.getChildAt(0)).getChildAt(1);
        return ((ViewGroup) grid.getChildAt(day + 1)).getChildAt(0);
    }

    private static void assertWeekStrip(RecyclerView strip) {
        // The first characters of the seven day labels must form an unbroken run of the doubled
        // weekday sequence, so any first day of the week passes as long as the order holds.
        assertEquals(7, strip.getChildCount());
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            days.append(texts(strip.getChildAt(i)).charAt(0));
        }
        assertTrue(days.toString(), "一二三四五六日一二三四五六日".contains(days));
    }

    /**
     * Depth-first concatenation of TextView text; a view that is not VISIBLE contributes nothing,
     * and neither do its children.
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    private static void assertScreen(BaseNoModelActivity<?> activity) throws Exception {
        assertFalse(activity.isFinishing());
        // The binding's root must be the view placed directly in the activity's content frame.
        assertSame(activity.mDataBinding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNamed(activity.getClass().getSimpleName(), "Activity", activity.mDataBinding);
    }

    private <B extends ViewDataBinding> B dialog(Class<? extends Dialog> type) throws Exception {
        Dialog dialog = latestDialog();
        assertEquals(type, dialog.getClass());
        assertTrue(dialog.isShowing());
        B b = DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        assertNamed(type.getSimpleName(), "Dialog", b);
        if (dialog instanceof BaseSmartDialog) {
            // For BaseSmartDialog the window's gravity must match the dialog's own gravity.
            assertEquals(((BaseSmartDialog<?>) dialog).getGravity(), dialog.getWindow().getAttributes().gravity);
        }
        dialog.dismiss();
        idle();
        return b;
    }

    private static void assertNamed(String screen, String kind, ViewDataBinding b) throws Exception {
        // The generated class is an Impl subclass, so its superclass name is checked.
        // SelectDialog, for example, must give DialogSelectBinding.
        assertEquals(kind + screen.replace(kind, "") + "Binding", b.getClass().getSuperclass().getSimpleName());
        assertBound(screen, b);
    }

    private static void assertBound(String what, ViewDataBinding b) throws Exception {
        View root = b.getRoot();
        for (Field f : b.getClass().getFields()) {
            // A public static SparseIntArray field is read as a table of view ids, and each id
            // must be found under the root.
            if (f.getType() == SparseIntArray.class && Modifier.isStatic(f.getModifiers())) {
                SparseIntArray table = (SparseIntArray) f.get(null);
                for (int i = 0; i < table.size(); i++) {
                    assertNotNull(what + " id " + table.keyAt(i), root.findViewById(table.keyAt(i)));
                }
            } else if (View.class.isAssignableFrom(f.getType()) && Modifier.isFinal(f.getModifiers())) {
                View view = (View) f.get(b);
                assertNotNull(what + "." + f.getName(), view);
                // A final View field must reach the root by walking up its parents; a view that
                // sits outside that tree fails the check.
                while (view != root && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                assertSame(what + "." + f.getName(), root, view);
            }
        }
    }
}
