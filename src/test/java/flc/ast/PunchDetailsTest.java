/*
 * Drives the habit details and progress screens under Robolectric against rows that seed() writes
 * before each test. The seed uses four habit names. One habit runs from yesterday to tomorrow with
 * two punched days, one runs today only, one finished in December 2023, and one does not start
 * until 2099, so each progress tab has content whatever day the suite runs. Tests reach the
 * details screen either from the first row of the clock-in tab or through the progress screen.
 * After edits or deletes they re-read the stored rows through the DAO with stored().
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.db.BeanInsertAdapter;
import app.db.PunchDaoImpl;
import app.db.PunchDatabaseHolder;
import flc.ast.activity.MainActivity;
import flc.ast.activity.PunchDetailsActivity;
import flc.ast.activity.PunchProgressActivity;
import flc.ast.bean.PunchBean;

@RunWith(RobolectricTestRunner.class)
public class PunchDetailsTest extends AppTestSupport {

    /**
     * Habit names; rows that share a name make up one habit, and the details counts are taken over
     * those rows.
     */
    private static final String RUN = "跑步", READ = "读书", SLEEP = "早睡", WORDS = "背单词";
    /**
     * Recomputed from the clock before each test, in the same "yyyy年MM月dd" pattern that the stored
     * date strings use, so RUN always spans the current day.
     */
    private String yesterday, today, tomorrow;

    @Before
    public void seed() {
        yesterday = day(-1);
        today = day(0);
        tomorrow = day(1);
        // RUN has three rows, one per day of its yesterday-to-tomorrow range; the first two are
        // punched and only the first carries a note and a photo path, which gives total 3 and
        // finished 2.
        insert(RUN, R.color.color_theme, yesterday, yesterday, tomorrow, true, "晨跑", "/sdcard/run.jpg");
        insert(RUN, R.color.color_theme, today, yesterday, tomorrow, true, null, null);
        insert(RUN, R.color.color_theme, tomorrow, yesterday, tomorrow, false, null, null);
        // READ is a single unpunched row for today only; its different colour keeps it out of
        // stored(), which filters on color_theme.
        insert(READ, R.color.color_progress_back, today, today, today, false, null, null);
        // SLEEP is punched on the 3rd and 31st but not the 5th, which fixes exactly which
        // month-grid cells must be selected.
        insert(SLEEP, R.color.color_theme, "2023年12月03", "2023年12月03", "2023年12月31", true, null, null);
        insert(SLEEP, R.color.color_theme, "2023年12月05", "2023年12月03", "2023年12月31", false, null, null);
        insert(SLEEP, R.color.color_theme, "2023年12月31", "2023年12月03", "2023年12月31", true, null, null);
        // WORDS lies wholly in the future, so it can only appear under the not-started tab.
        insert(WORDS, R.color.color_theme, "2099年01月05", "2099年01月05", "2099年01月06", false, null, null);
        insert(WORDS, R.color.color_theme, "2099年01月06", "2099年01月05", "2099年01月06", false, null, null);
    }

    /**
     * Offset in days from now: -1 is yesterday and 1 is tomorrow; Calendar.add rolls over month
     * and year ends.
     */
    private static String day(int offset) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy年MM月dd").format(cal.getTime());
    }

    /**
     * Every row gets the same icon, icon name, execution time "09:00" and the given colour; note
     * and path may be null.
     */
    private static void insert(String name, int color, String date, String start, String end, boolean punched,
            String note, String path) {
        PunchBean bean = new PunchBean();
        bean.setName(name);
        bean.setIcon(R.drawable.ic_icon_25);
        bean.setIconName("目标");
        bean.setColor(color);
        bean.setExecutionTime("09:00");
        bean.setDate(date);
        bean.setStartTime(start);
        bean.setEndTime(end);
        bean.setHasPunch(punched);
        bean.setRecordContent(note);
        bean.setRecordPath(path);
        PunchDaoImpl dao = dao();
        // Runs the DAO's insertion adapter inside a Room transaction on the test thread, so the
        // row is committed before any activity starts and reads it.
        dao.database.runInTransaction(() -> ((BeanInsertAdapter) dao.insertionAdapter).insert(new PunchBean[]{bean}));
    }

    private static PunchDaoImpl dao() {
        return (PunchDaoImpl) PunchDatabaseHolder.getInstance().database.getPunchDao();
    }

    /**
     * Filters on the same icon, colour and icon name that insert() writes, so only color_theme
     * habits can match. The DAO hands back untyped elements, which are cast here.
     */
    private static List<PunchBean> stored(String name) {
        List<PunchBean> list = new ArrayList<>();
        for (Object o : dao().findByFilter(R.drawable.ic_icon_25, R.color.color_theme, name, "目标")) {
            list.add((PunchBean) o);
        }
        return list;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so asking
     * for an off-screen row throws here instead of returning a view.
     */
    private static View row(Activity activity, int rvId, int position) {
        RecyclerView rv = activity.findViewById(rvId);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Details of today's first habit, from its row on the clock-in tab. */
    private PunchDetailsActivity detailsFromClockIn() {
        MainActivity main = startApp(2);
        View item = row(main, R.id.rvPunch, 0);
        // Guards that the tapped row is RUN, because every count asserted on the details screen
        // assumes that habit.
        assertEquals(RUN, text(item, R.id.tvPunchName));
        click(item.findViewById(R.id.ivMore));
        return openStarted(main, PunchDetailsActivity.class);
    }

    private PunchProgressActivity progress() {
        MainActivity main = startApp(2);
        click(main.findViewById(R.id.ivAddPunch));
        return openStarted(main, PunchProgressActivity.class);
    }

    @Test
    public void detailsCountTheHabitsRows() {
        PunchDetailsActivity details = detailsFromClockIn();
        // The back control's text carries the habit name.
        assertEquals(RUN, text(details, R.id.ivPunchDetailsBack));
        // Total counts RUN's three rows and finished counts its two punched ones; 2/3 is 66.7%,
        // shown as 67.
        assertEquals("3", text(details, R.id.tvPunchDetailsTotal));
        assertEquals("2", text(details, R.id.tvPunchDetailsFinish));
        assertEquals("67", text(details, R.id.tvPunchDetailsPercent));
        // The circular progress view animates toward its value. Idling the main looper for two
        // seconds lets it settle before its private "progress" field is read by reflection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(67, (int) ReflectionHelpers.getField(details.findViewById(R.id.cpvPunchDetails), "progress"));
    }

    @Test
    public void monthGridStartsAtTheStartMonthAndPages() {
        PunchProgressActivity progress = progress();
        // The finished tab's only row is SLEEP, so row 0 opens that habit.
        click(progress.findViewById(R.id.tvPunchProgressFinished));
        click(row(progress, R.id.rvFinished, 0));
        PunchDetailsActivity details = openStarted(progress, PunchDetailsActivity.class);
        // The grid opens on the habit's start month, not on the current month.
        assertEquals("2023/12", text(details, R.id.tvPunchDetailsTime));
        RecyclerView grid = details.findViewById(R.id.rvPunchMonth);
        // December 2023 needs 5 leading blanks plus 31 days, which is 36 cells and rounds up to
        // six weeks of 7, or 42.
        assertEquals(42, grid.getAdapter().getItemCount());
        assertEquals("日", text(row(details, R.id.rvPunchWeek, 0), R.id.tvCalendarWeek));
        // 1 December 2023 is a Friday: five blank cells first
        for (int cell = 0; cell < 42; cell++) {
            View v = row(details, R.id.rvPunchMonth, cell);
            int dayOfMonth = cell - 4;
            boolean shown = dayOfMonth >= 1 && dayOfMonth <= 31;
            assertEquals(shown, v.findViewById(R.id.flPunchMonth).getVisibility() == View.VISIBLE);
            if (shown) {
                assertEquals(dayOfMonth + "", text(v, R.id.tvPunchMonthNum));
            }
            // Only the punched days are selected; the unpunched 5th stays plain.
            assertEquals(dayOfMonth == 3 || dayOfMonth == 31, v.findViewById(R.id.tvPunchMonthNum).isSelected());
        }
        click(details.findViewById(R.id.ivPunchDetailsNext));
        assertEquals("2024/01", text(details, R.id.tvPunchDetailsTime));
        // January 2024 begins on a Monday: 1 blank plus 31 days is 32 cells, which rounds up to
        // five weeks, or 35. Cell 1 is therefore the 1st.
        assertEquals(35, grid.getAdapter().getItemCount());
        assertEquals("1", text(row(details, R.id.rvPunchMonth, 1), R.id.tvPunchMonthNum));
        // Cell 3 is January 3. It stays unselected although December 3 was punched, so selection
        // follows the full date and not only the day number.
        assertFalse(row(details, R.id.rvPunchMonth, 3).findViewById(R.id.tvPunchMonthNum).isSelected());
        // Two steps back from January reach November, before the habit's start. One step forward
        // returns to December, where cell 7 (day 7 - 4 = 3) must be selected again.
        click(details.findViewById(R.id.ivPunchDetailsLast));
        click(details.findViewById(R.id.ivPunchDetailsLast));
        assertEquals("2023/11", text(details, R.id.tvPunchDetailsTime));
        click(details.findViewById(R.id.ivPunchDetailsNext));
        assertTrue(row(details, R.id.rvPunchMonth, 7).findViewById(R.id.tvPunchMonthNum).isSelected());
    }

    @Test
    public void diaryListsEveryRecord() {
        PunchDetailsActivity details = detailsFromClockIn();
        assertEquals(3, ((RecyclerView) details.findViewById(R.id.rvPunchDiary)).getAdapter().getItemCount());
        String[] dates = {yesterday, today, tomorrow};
        // The first row shows its stored note. Rows with no note show a fallback text, and that
        // text differs between the punched row and the unpunched one.
        String[] notes = {"晨跑", "已打卡", "未打卡"};
        for (int i = 0; i < 3; i++) {
            View v = row(details, R.id.rvPunchDiary, i);
            // The diary time swaps 年 and 月 for slashes and appends a full-width space and the
            // execution time.
            assertEquals(dates[i].replace("年", "/").replace("月", "/") + "　09:00", text(v, R.id.tvPunchDiaryTime));
            assertEquals(RUN, text(v, R.id.tvPunchDiaryName));
            assertEquals(notes[i], text(v, R.id.tvPunchDiaryContent));
            // Only the row with a stored photo path shows the photo view.
            assertEquals(i == 0, v.findViewById(R.id.ivPunchDiaryPhoto).getVisibility() == View.VISIBLE);
        }
        // The unpunched row's text is drawn in the grey #BFBFBF.
        assertEquals(Color.parseColor("#BFBFBF"),
                ((TextView) row(details, R.id.rvPunchDiary, 2).findViewById(R.id.tvPunchDiaryContent)).getCurrentTextColor());
    }

    @Test
    public void editingAPunchedRecordStoresNoteAndPhoto() {
        PunchDetailsActivity details = detailsFromClockIn();
        // Tapping an unpunched row must open no dialog at all.
        click(row(details, R.id.rvPunchDiary, 2));
        assertNull(latestDialog());
        click(row(details, R.id.rvPunchDiary, 0));
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(R.drawable.ic_punch_label,
                shadowOf(((ImageView) dialog.findViewById(R.id.ivPunchType)).getDrawable()).getCreatedFromResId());
        EditText note = dialog.findViewById(R.id.etPunchContent);
        assertEquals("晨跑", note.getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        note.setText("慢跑");
        // The storage permission is granted first so that tapping the photo view starts the picker
        // rather than a permission request.
        shadowOf(details.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(dialog.findViewById(R.id.iv_punch_photo));
        Activity picker = openStarted(details, com.stark.picselect.activity.PictureSelectActivity.class);
        // The picker starts its own activity for a result. Returning RESULT_OK with a content URI
        // stands for a chosen image, and idle() delivers it back to the dialog.
        Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        idle();
        click(dialog.findViewById(R.id.tv_sure));
        assertFalse(dialog.isShowing());
        assertEquals("修改成功", toast());
        // The edit must reach the database, not just the dialog: the stored note and path are both
        // replaced.
        PunchBean first = stored(RUN).get(0);
        assertEquals("慢跑", first.getRecordContent());
        assertEquals("content://media/1", first.getRecordPath());
        assertEquals("慢跑", text(row(details, R.id.rvPunchDiary, 0), R.id.tvPunchDiaryContent));
    }

    @Test
    public void progressSplitsHabitsIntoThreeTabs() {
        PunchProgressActivity progress = progress();
        // The in-progress tab is the one selected when the screen opens.
        assertTrue(progress.findViewById(R.id.tvPunchProgressUnderWay).isSelected());
        int[] tabs = {R.id.tvPunchProgressUnderWay, R.id.tvPunchProgressNotStart, R.id.tvPunchProgressFinished};
        int[] lists = {R.id.rvUnderWay, R.id.rvNotStart, R.id.rvFinished};
        // Expected rows per tab: RUN and READ cover today, WORDS starts in the future, and SLEEP
        // ended in 2023.
        String[][] names = {{RUN, READ}, {WORDS}, {SLEEP}};
        // Walks the tabs from last to first. After each click exactly one tab is selected and only
        // its list is visible.
        for (int t = 2; t >= 0; t--) {
            click(progress.findViewById(tabs[t]));
            for (int l = 0; l < 3; l++) {
                assertEquals(l == t, progress.findViewById(tabs[l]).isSelected());
                assertEquals(l == t, progress.findViewById(lists[l]).getVisibility() == View.VISIBLE);
            }
            RecyclerView rv = progress.findViewById(lists[t]);
            assertEquals(names[t].length, rv.getAdapter().getItemCount());
            for (int i = 0; i < names[t].length; i++) {
                assertEquals(names[t][i], text(row(progress, lists[t], i), R.id.tvUnderWayName));
            }
        }
        // The count shows punched rows: 2 for RUN and 0 for READ.
        assertEquals("2", text(row(progress, R.id.rvUnderWay, 0), R.id.tvUnderWayNum));
        assertEquals("0", text(row(progress, R.id.rvUnderWay, 1), R.id.tvUnderWayNum));
    }

    @Test
    public void tappingAProgressRowOpensItsDetails() {
        PunchProgressActivity progress = progress();
        click(progress.findViewById(R.id.tvPunchProgressNotStart));
        click(row(progress, R.id.rvNotStart, 0));
        PunchDetailsActivity details = openStarted(progress, PunchDetailsActivity.class);
        assertEquals(WORDS, text(details, R.id.ivPunchDetailsBack));
        // WORDS has two rows and none punched, hence total 2 and 0 percent.
        assertEquals("2", text(details, R.id.tvPunchDetailsTotal));
        assertEquals("0", text(details, R.id.tvPunchDetailsPercent));
    }

    @Test
    public void deleteClearsTheShownHabitsAfterConfirm() throws Exception {
        PunchProgressActivity progress = progress();
        View delete = progress.findViewById(R.id.ivPunchProgressDelete);
        click(delete);
        Dialog dialog = latestDialog();
        click(dialog.findViewById(R.id.ivDeleteCancel));
        assertFalse(dialog.isShowing());
        // Cancel must not delete. The pause and idle give any background work time to run before
        // the three RUN rows are checked.
        Thread.sleep(300);
        idle();
        assertEquals(3, stored(RUN).size());
        click(delete);
        Dialog confirm = latestDialog();
        // Each tap on delete builds a new dialog instead of reusing the dismissed one.
        assertNotSame(dialog, confirm);
        click(confirm.findViewById(R.id.ivDeleteConfirm));
        // The delete completes asynchronously, so this polls up to 100 times at 20 ms, about two
        // seconds, until RUN has no rows left.
        for (int i = 0; i < 100 && !stored(RUN).isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(stored(RUN).isEmpty());
        // Both in-progress habits lose all their rows, so nothing is left for today. The finished
        // and not-started habits keep every row.
        assertEquals(0, dao().findByDate(today).size());
        assertEquals(3, stored(SLEEP).size());
        assertEquals(2, stored(WORDS).size());
        assertEquals(0, ((RecyclerView) progress.findViewById(R.id.rvUnderWay)).getAdapter().getItemCount());
        assertEquals("删除成功", toast());
        // With the list now empty, a further tap opens no new dialog and shows a toast instead.
        click(delete);
        assertSame(confirm, latestDialog());
        assertEquals("暂无数据", toast());
    }
}
