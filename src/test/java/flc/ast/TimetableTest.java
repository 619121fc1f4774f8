/*
 * Drives the timetable tab end to end on a main screen seeded with two stored courses. Each test
 * taps views, turns picker wheels and drags the time wheel, then checks grid texts, dialog fields,
 * toasts, stored preferences and the stored course list. Activities opened from the grid are run
 * by the base class, and their results are passed back so the grid reloads. The helpers find a
 * grid cell by adding up cell heights, and read all labels as one bar-separated string.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.schedule.Subject;
import flc.ast.activity.AddSubjectActivity;
import flc.ast.activity.ClassTimeActivity;
import flc.ast.activity.MainActivity;
import flc.ast.dialog.SeeSubjectDialog;
import flc.ast.util.AppStorage;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class TimetableTest extends AppTestSupport {

    /**
     * Two stored courses. The first is on day 1 from section 3, two sections long, in weeks 1, 2
     * and 5, with a remark and colour index 2. The second is on day 3, section 1, in week 3 only,
     * with an empty room and teacher and no remark.
     */
    private static final String TWO = "[{\"subjectId\":11,\"subjectName\":\"数学\",\"room\":\"A101\",\"teacher\":\"王\","
            + "\"weekList\":[1,2,5],\"start\":3,\"step\":2,\"day\":1,\"term\":\"带尺\",\"colorRandom\":2},"
            + "{\"subjectId\":22,\"subjectName\":\"英语\",\"room\":\"\",\"teacher\":\"\","
            + "\"weekList\":[3],\"start\":1,\"step\":1,\"day\":3,\"colorRandom\":0}]";

    private MainActivity main;

    @Before
    public void startWithTwoCourses() {
        // commit writes synchronously, so the list is stored before startApp builds the screen
        // that reads it.
        AppStorage.instance.preferences.edit().putString("key_subject_list", TWO).commit();
        main = startApp(0);
    }

    @Test
    public void weekShowsItsCoursesAndThePickerChangesIt() {
        assertEquals("第1周", text(main, R.id.tvWeek));
        // Section times are stored as four-digit start plus end strings. For example, "08000845"
        // shows in the grid as the label "1 08:00 08:45".
        assertEquals("08000845", SPUtil.getString(main, "time1", ""));
        assertEquals("22152300", SPUtil.getString(main, "time12", ""));
        assertTrue(grid().contains("|1 08:00 08:45|"));
        TextView math = cell(1, 3);
        assertEquals("数学\n@A101", math.getText().toString());
        // The assertion fixes the mapping from stored colour index 2 to the colour resource
        // subject_color_3.
        assertEquals(main.getColor(R.color.subject_color_3), ((ColorDrawable) math.getBackground()).getColor());
        // A step of 2 makes the cell twice the height of a one-section cell.
        assertEquals(2 * cell(1, 1).getLayoutParams().height, math.getLayoutParams().height);
        // The second course only meets in week 3, so week 1 must not show it.
        assertFalse(grid().contains("英语"));

        // The week count is read when the picker opens, so setting it here gives the picker six
        // rows.
        AppStorage.instance.preferences.edit().putInt("key_week_num", 6).commit();
        click(main.findViewById(R.id.tvWeek));
        RecyclerView weeks = latestDialog().findViewById(R.id.rvWeekSelect);
        assertEquals(6, weeks.getAdapter().getItemCount());
        showWeek(3);
        assertEquals("第3周", text(main, R.id.tvWeek));
        // The week-3 grid holds only the second course, at day 3, section 1.
        assertEquals("英语", cell(3, 1).getText().toString());
        assertFalse(grid().contains("数学"));
    }

    @Test
    public void cellsOpenAddSubjectOrTheCourseDetails() {
        click(cell(1, 3));
        Dialog see = latestDialog();
        assertTrue(see instanceof SeeSubjectDialog && see.isShowing());
        assertEquals("数学", text(see, R.id.tvSeeSubjectName));
        assertEquals("A101", text(see, R.id.tvSeeSubjectRoom));
        assertEquals("王", text(see, R.id.tvSeeSubjectTeacher));
        // The section label comes from start 3 and step 2, giving sections 3 to 4. The week label
        // joins the course's week list.
        assertEquals("3-4节", text(see, R.id.tvSeeSubjectSection));
        assertEquals("1/2/5周", text(see, R.id.tvSeeSubjectWeek));
        assertEquals("备注：带尺", text(see, R.id.tvSeeSubjectTerm));
        click(see.findViewById(R.id.tv_cancel));
        assertFalse(see.isShowing());

        // Week 2 is also in the first course's list, so its cell still opens the details.
        showWeek(2);
        click(cell(1, 3));
        assertEquals("数学", text(latestDialog(), R.id.tvSeeSubjectName));

        // An empty cell opens the add screen preset to that day and section, with only the week
        // currently shown selected, here week 2.
        click(cell(4, 6));
        AddSubjectActivity add = openStarted(main, AddSubjectActivity.class);
        assertEquals("周四 第6节", text(add, R.id.tvTime));
        assertEquals(Arrays.asList(2), selectedWeeks(add));
    }

    @Test
    public void addThenEditACourse() {
        click(cell(2, 5));
        AddSubjectActivity add = openStarted(main, AddSubjectActivity.class);
        type(add, R.id.etAddSubjectTitle, "物理");
        type(add, R.id.etAddSubjectRoom, "B2");
        type(add, R.id.etAddSubjectTeacher, "李");
        click(add.findViewById(R.id.tvChooseColor));
        Dialog colors = latestDialog();
        RecyclerView swatches = colors.findViewById(R.id.rvSubjectColor);
        assertEquals(9, swatches.getAdapter().getItemCount());
        // Swatch position 4 is expected to give colour resource subject_color_5 and, below, stored
        // colour index 4.
        click(swatches.findViewHolderForAdapterPosition(4).itemView);
        click(colors.findViewById(R.id.ivSubjectColorConfirm));
        assertEquals(add.getColor(R.color.subject_color_5),
                ((ColorDrawable) add.findViewById(R.id.tvChooseColor).getBackground()).getColor());

        click(add.findViewById(R.id.tvTime));
        Dialog time = latestDialog();
        // Picker positions are zero-based. Day position 4 gives day 5, and start 5 and end 6 give
        // sections 6 to 7, stored as start 6 and step 2.
        pick(time.findViewById(R.id.rvTimeWeek), 4);
        pick(time.findViewById(R.id.rvTimeStart), 5);
        pick(time.findViewById(R.id.rvTimeEnd), 6);
        click(time.findViewById(R.id.ivClassTimeSave));
        assertEquals("周五 第6-7节", text(add, R.id.tvTime));

        // The odd-weeks button selects weeks 1, 3 and so on, and clicking row 1 then adds week 2
        // to them.
        click(add.findViewById(R.id.tvSingleWeek));
        click(weekRow(add, 1));
        assertEquals(Arrays.asList(1, 2, 3, 5, 7, 9, 11, 13, 15, 17, 19), selectedWeeks(add));
        click(add.findViewById(R.id.ivCheckBox));
        Dialog remark = latestDialog();
        ((EditText) remark.findViewById(R.id.etAddRemark)).setText("实验");
        click(remark.findViewById(R.id.ivAddRemarkConfirm));
        assertEquals("实验", text(add, R.id.tvRemarkContent));
        click(add.findViewById(R.id.ivSave));
        // The add screen only saves. The grid changes after its result reaches the main screen.
        deliverResult(main, add);

        List<Subject> list = AppStorage.getSubjectList();
        assertEquals(3, list.size());
        // A new course is appended after the two seeded ones.
        Subject s = list.get(2);
        assertEquals("物理 B2 李 实验 5 6 2 4", s.subjectName + " " + s.room + " " + s.teacher + " " + s.term
                + " " + s.day + " " + s.start + " " + s.step + " " + s.colorRandom);
        assertEquals(Arrays.asList(1, 2, 3, 5, 7, 9, 11, 13, 15, 17, 19), s.weekList);
        assertEquals("物理\n@B2", cell(5, 6).getText().toString());

        click(cell(5, 6));
        click(latestDialog().findViewById(R.id.tv_edit));
        shadowOf(main).getNextStartedActivity();
        AddSubjectActivity edit = openStarted(main, AddSubjectActivity.class);
        assertEquals("物理", text(edit, R.id.etAddSubjectTitle));
        assertEquals("周五 第6-7节", text(edit, R.id.tvTime));
        assertEquals("实验", text(edit, R.id.tvRemarkContent));
        type(edit, R.id.etAddSubjectTitle, "化学");
        click(edit.findViewById(R.id.tvDoubleWeek));
        // The even-weeks button replaces the selection with weeks 2 to 20.
        click(edit.findViewById(R.id.ivSave));
        deliverResult(main, edit);

        list = AppStorage.getSubjectList();
        assertEquals(3, list.size());
        // Editing keeps the course id and its position, so the list still has three entries.
        assertEquals(s.subjectId, list.get(2).subjectId);
        assertEquals("化学", list.get(2).subjectName);
        assertEquals(Arrays.asList(2, 4, 6, 8, 10, 12, 14, 16, 18, 20), list.get(2).weekList);
        // Week 1 is not in the new even-week list, so the cell is empty until week 2 is shown.
        assertEquals("", cell(5, 6).getText().toString());
        showWeek(2);
        assertEquals("化学\n@B2", cell(5, 6).getText().toString());
    }

    @Test
    public void addSubjectRejectsWhatIsMissing() {
        click(cell(2, 5));
        AddSubjectActivity add = openStarted(main, AddSubjectActivity.class);
        click(add.findViewById(R.id.ivSave));
        assertEquals("请输入课程名称", toast());
        type(add, R.id.etAddSubjectTitle, "物理");
        // Week 1 is the only preselected week, so clicking its row leaves no week selected.
        click(weekRow(add, 0));
        click(add.findViewById(R.id.ivSave));
        assertEquals("请选择上课周数", toast());
        assertFalse(add.isFinishing());

        click(add.findViewById(R.id.tvTime));
        Dialog time = latestDialog();
        // End position 3 is section 4, before the preset start section 5, so the time dialog
        // refuses to close.
        pick(time.findViewById(R.id.rvTimeEnd), 3);
        click(time.findViewById(R.id.ivClassTimeSave));
        assertEquals("结束节数不能小于开始节数", toast());
        assertTrue(time.isShowing());
        // Position 4 makes the end equal the start, which is accepted as a single section.
        pick(time.findViewById(R.id.rvTimeEnd), 4);
        click(time.findViewById(R.id.ivClassTimeSave));
        assertFalse(time.isShowing());
        assertEquals("周二 第5节", text(add, R.id.tvTime));

        click(add.findViewById(R.id.ivCheckBox));
        Dialog remark = latestDialog();
        click(remark.findViewById(R.id.ivAddRemarkConfirm));
        assertEquals("请输入备注内容", toast());
        assertTrue(remark.isShowing());
        ((EditText) remark.findViewById(R.id.etAddRemark)).setText("x");
        click(remark.findViewById(R.id.ivAddRemarkConfirm));
        assertEquals(View.VISIBLE, add.findViewById(R.id.llAddSubjectRemark).getVisibility());
        // Deleting the remark hides its row, shows the add-remark checkbox again and clears the
        // text.
        click(add.findViewById(R.id.ivDeleteRemark));
        assertEquals(View.GONE, add.findViewById(R.id.llAddSubjectRemark).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.ivCheckBox).getVisibility());
        assertEquals("", text(add, R.id.tvRemarkContent));
        assertEquals(2, AppStorage.getSubjectList().size());
    }

    @Test
    public void deleteACourse() {
        click(cell(1, 3));
        // Deleting from the details dialog removes the first course and clears its cell at once,
        // without a result round trip.
        click(latestDialog().findViewById(R.id.tv_delete));
        assertEquals("删除成功", toast());
        List<Subject> list = AppStorage.getSubjectList();
        assertEquals(1, list.size());
        assertEquals("英语", list.get(0).subjectName);
        assertFalse(grid().contains("数学"));
        assertEquals("", cell(1, 3).getText().toString());
    }

    @Test
    public void classTimesAreEditedAndShown() {
        click(main.findViewById(R.id.ivSetting));
        Dialog set = latestDialog();
        // This menu entry only dismisses the dialog. No new dialog appears and no activity is
        // started.
        click(set.findViewById(R.id.thirdText));
        assertFalse(set.isShowing());
        assertSame(set, latestDialog());
        assertNull(shadowOf(main).peekNextStartedActivity());

        click(main.findViewById(R.id.ivSetting));
        click(latestDialog().findViewById(R.id.firstText));
        ClassTimeActivity times = openStarted(main, ClassTimeActivity.class);
        RecyclerView rows = times.findViewById(R.id.rvClassTime);
        // The class-time list shows 10 rows, although times for sections up to 12 are stored.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(texts(rows).contains("08:55-09:40"));
        View panel = times.findViewById(R.id.llClassTimeEdit);
        // Row 1 is section 2. Its edit button opens the panel titled with that section number.
        click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivEdit));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("第2节课时间", text(times, R.id.tvClassTimeTitle));
        click(times.findViewById(R.id.cancelTv));
        assertEquals(View.GONE, panel.getVisibility());

        click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivEdit));
        View wheel = times.findViewById(R.id.wheelTime);
        // Dragging up by four fifths of the wheel height is expected to settle the wheel on 06:30.
        // The end 07:15 keeps the 45-minute length.
        drag(wheel, wheel.getHeight() / 5 * 4);
        click(times.findViewById(R.id.okTv));
        assertTrue(texts(rows).contains("06:30-07:15"));
        // The new time is written to storage only on save, and the grid shows it only after the
        // result is delivered.
        click(times.findViewById(R.id.ivClassTimeSave));
        assertEquals("06300715", SPUtil.getString(main, "time2", ""));
        deliverResult(main, times);
        assertTrue(grid().contains("|2 06:30 07:15|"));
    }

    @Test
    public void weekCountAndSectionCountAreSet() {
        click(main.findViewById(R.id.ivSetting));
        click(latestDialog().findViewById(R.id.secondText));
        Dialog total = latestDialog();
        RecyclerView totals = total.findViewById(R.id.rvSemesterWeek);
        assertEquals(24, totals.getAdapter().getItemCount());
        // Position 7 in the 24-entry total picker means 8 weeks.
        pick(totals, 7);
        click(total.findViewById(R.id.ivSemesterConfirm));
        assertEquals(8, AppStorage.instance.preferences.getInt("key_week_num", 0));
        click(main.findViewById(R.id.tvWeek));
        assertEquals(8, ((RecyclerView) latestDialog().findViewById(R.id.rvWeekSelect)).getAdapter().getItemCount());
        click(cell(2, 1));
        AddSubjectActivity add = openStarted(main, AddSubjectActivity.class);
        click(add.findViewById(R.id.tvWholeWeek));
        // The whole-weeks button selects every week up to the new total of 8.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), selectedWeeks(add));

        click(main.findViewById(R.id.ivSetting));
        assertEquals("每天课程节数", text(latestDialog(), R.id.fourthText));
        click(latestDialog().findViewById(R.id.fourthText));
        Dialog step = latestDialog();
        RecyclerView steps = step.findViewById(R.id.rvSetStep);
        assertEquals(12, steps.getAdapter().getItemCount());
        // Position 5 means 6 sections a day. The grid then ends with the section 6 label, and no
        // label starts with 7.
        pick(steps, 5);
        click(step.findViewById(R.id.ivSetStepConfirm));
        assertEquals(6, AppStorage.instance.preferences.getInt("key_sections_size", 0));
        assertTrue(grid().contains("|6 14:55 15:40|"));
        assertFalse(grid().contains("|7 "));
    }

    /**
     * Week numbers start at 1 while picker positions start at 0. The short idle lets the grid
     * redraw after confirming.
     */
    private void showWeek(int week) {
        click(main.findViewById(R.id.tvWeek));
        Dialog dialog = latestDialog();
        pick(dialog.findViewById(R.id.rvWeekSelect), week - 1);
        click(dialog.findViewById(R.id.ivWeekSelectConfirm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    // Scrolls a picker wheel so that row sits in the middle, then lets it settle as a user's scroll would.
    private static void pick(RecyclerView rv, int position) {
        // idle() completes the jump first, so the one-pixel smooth scroll starts from that row and
        // the two-second idle covers the settling.
        rv.scrollToPosition(position);
        idle();
        rv.smoothScrollBy(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Touches go down dy/2 below the centre and move up by dy in ten steps half a second apart.
     * For example, dy 400 moves from centre+200 to centre-200. The last move comes a second after
     * the previous one and the lift follows right after it, so the gesture ends as a slow drag
     * rather than a quick swipe.
     */
    private static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        int x = view.getWidth() / 2, y = view.getHeight() / 2 + dy / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 6001, MotionEvent.ACTION_UP, x, y - dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    // The grid cell of that day (1 = Monday) that starts at or covers that section.
    private TextView cell(int day, int section) {
        // The timetable's first child holds the grid as its second child. Grid column 0 is the
        // section-label column, and columns 1 to 7 are the days.
        ViewGroup grid = (ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.timetable)).getChildAt(0)).getChildAt(1);
        // The first label's height is one section. Cell heights divided by it give the number of
        // sections each cell spans.
        int row = ((ViewGroup) grid.getChildAt(0)).getChildAt(0).getLayoutParams().height;
        ViewGroup column = (ViewGroup) grid.getChildAt(day);
        int top = 1;
        // top holds the first section after the cells seen so far. For Monday, empty sections 1
        // and 2 raise top to 2 and then 3. The two-section course raises it to 5, so section 3 or
        // 4 returns that course's cell.
        for (int i = 0; ; i++) {
            View cell = column.getChildAt(i);
            top += cell.getLayoutParams().height / row;
            if (section < top) {
                return (TextView) cell;
            }
        }
    }

    private String grid() {
        return texts(main.findViewById(R.id.timetable));
    }

    /**
     * Each TextView becomes its text between bars with newlines turned into spaces, so a
     * multi-line label can be matched as one piece. Views that are neither a TextView nor a group
     * add nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ("|" + ((TextView) v).getText() + "|").replace("\n", " ");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static View weekRow(AddSubjectActivity add, int position) {
        return ((RecyclerView) add.findViewById(R.id.rvAddSubjectWeek)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Only rows currently attached to the RecyclerView are read. Each row's text is its week
     * number.
     */
    private static List<Integer> selectedWeeks(AddSubjectActivity add) {
        RecyclerView rv = add.findViewById(R.id.rvAddSubjectWeek);
        List<Integer> weeks = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView week = rv.getChildAt(i).findViewById(R.id.tvSchoolWeek);
            if (week.isSelected()) {
                weeks.add(Integer.valueOf(week.getText().toString()));
            }
        }
        return weeks;
    }

    /**
     * The source can be a Dialog or an Activity. Any other object fails the cast.
     */
    private static String text(Object in, int id) {
        View v = in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((Activity) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static void type(AddSubjectActivity add, int id, String value) {
        ((EditText) add.findViewById(id)).setText(value);
    }
}
