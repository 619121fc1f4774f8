/*
 * Exercises the schedule tab: the week strip, the add, edit and delete dialog, punch marks,
 * clearing a day, and the month review dialog. Each test opens tab 1, keeps the fragment's binding
 * and works out which strip column holds today. Checks read both the views and the raw schedule
 * table. rows() turns each stored entry, in id order, into
 * "date|content|color|date2|time|hasPunchIn", so tests can match stored values with startsWith,
 * endsWith or contains.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.db.PunchDatabaseHolder;
import flc.ast.activity.MainActivity;
import flc.ast.databinding.FragmentScheduleBinding;
import flc.ast.fragment.ScheduleFragment;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest extends AppTestSupport {

    private MainActivity act;
    private FragmentScheduleBinding b;
    /**
     * Column of the current day in the week strip, 0 to 6, measured from the locale's first day of
     * the week.
     */
    private int today;

    @Before
    public void start() {
        act = startApp(1);
        // The schedule fragment is the second fragment in the manager's list.
        b = ((ScheduleFragment) act.getSupportFragmentManager().getFragments().get(1)).mDataBinding;
        Calendar c = Calendar.getInstance();
        // Example: with a Monday-first week (first day 2) on a Sunday (1), (1 - 2 + 7) % 7 = 6,
        // the last column; adding 7 keeps the value from going negative.
        today = (c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7;
    }

    @Test
    public void weekStripListsTheTappedDayAndKeepsTheColumnAcrossWeeks() {
        // The range header runs from the first to the last day of the current week; substring(5)
        // drops the five-character "yyyy年" prefix.
        assertEquals(act.getString(R.string.tv_week_range, day(-today).substring(5), day(6 - today).substring(5)),
                b.tvTimeRange.getText().toString());
        assertEquals(day(-today).substring(5, 7), b.tvMonth.getText().toString());
        // The English month is taken from the first day of the week, which matters when the week
        // crosses a month boundary.
        assertEquals(new SimpleDateFormat("MMM", Locale.ENGLISH).format(date(-today)), b.tvMonthEn.getText().toString());
        assertTrue(selected(today));
        add("a", -1);
        // Any column other than today's, so switching days always changes the selection.
        int other = today == 0 ? 1 : 0;
        click(row(b.rvWeekDay, other));
        assertEquals(View.VISIBLE, b.llEmpty.getVisibility());
        // New entries go to the selected day, not to the current date.
        add("b", -1);
        add("c", -1);
        click(row(b.rvWeekDay, today));
        assertEquals(Arrays.asList("a"), shown());
        click(row(b.rvWeekDay, other));
        assertEquals(Arrays.asList("b", "c"), shown());
        assertFalse(selected(today));

        // On the previous week the same column stays selected, and that day has no entries.
        click(b.tvPreWeek);
        assertEquals(act.getString(R.string.tv_week_range, day(-today - 7).substring(5), day(-today - 1).substring(5)),
                b.tvTimeRange.getText().toString());
        assertTrue(selected(other));
        assertEquals(View.VISIBLE, b.llEmpty.getVisibility());
        click(b.tvNextWeek);
        assertTrue(selected(other));
        assertEquals(Arrays.asList("b", "c"), shown());
    }

    @Test
    public void addInsertsForTheSelectedDayAndRefusesEmptyContent() {
        click(b.ivEmptyAdd);
        Dialog d = latestDialog();
        assertEquals(act.getString(R.string.add_schedule), text(d, R.id.tvEditScheduleTitle));
        assertEquals(View.GONE, d.findViewById(R.id.deleteSchedule).getVisibility());
        // Empty content is refused with a toast; the dialog stays open and nothing is stored.
        click(d.findViewById(R.id.tvConfirm));
        assertEquals(act.getString(R.string.empty_schedule), toast());
        assertTrue(d.isShowing());
        assertEquals(0, rows().size());

        // The edit dialog always offers six text colours.
        assertEquals(6, ((RecyclerView) d.findViewById(R.id.rvColor)).getAdapter().getItemCount());
        // Times taken before the first add and after the second one. Each row's "date2|time" tail
        // must match one of them, which tolerates a minute rollover in between.
        String now = new SimpleDateFormat("MM/dd|HH:mm").format(new Date());
        fill(d, "read", 3);
        assertFalse(d.isShowing());
        assertEquals(act.getString(R.string.toast_add_success), toast());
        int other = today == 0 ? 1 : 0;
        click(row(b.rvWeekDay, other));
        add("run", -1);
        String later = new SimpleDateFormat("MM/dd|HH:mm").format(new Date());
        List<String> rows = rows();
        for (int i = 0; i < 2; i++) {
            // New entries are stored unpunched, with hasPunchIn 0.
            assertTrue(rows.get(i).endsWith("|" + now + "|0") || rows.get(i).endsWith("|" + later + "|0"));
        }
        // Colour index 3 is stored as R.color.color_p2; an entry where no colour was tapped gets
        // R.color.color_p0.
        assertTrue(rows.get(0).startsWith(day(0) + "|read|" + R.color.color_p2 + "|"));
        assertTrue(rows.get(1).startsWith(day(other - today) + "|run|" + R.color.color_p0 + "|"));
        assertEquals(Arrays.asList("run"), shown());
        click(row(b.rvWeekDay, today));
        assertEquals(Arrays.asList("read"), shown());
        // The list text is coloured with the entry's stored colour.
        assertEquals(act.getColor(R.color.color_p2), item(0).getCurrentTextColor());
    }

    @Test
    public void editPrefillsAndUpdatesDeleteEmptiesTheList() {
        add("a", 0);
        add("b", 4);
        click(row(b.rvWeekDay, today == 0 ? 1 : 0));
        add("other", -1);
        click(row(b.rvWeekDay, today));
        click(item(1));
        Dialog d = latestDialog();
        assertEquals(act.getString(R.string.text_edit_schedule), text(d, R.id.tvEditScheduleTitle));
        assertEquals("b", text(d, R.id.etEditScheduleContent));
        // The check mark at index 4 shows that the stored colour is preselected when editing.
        assertEquals(View.VISIBLE, row(d.findViewById(R.id.rvColor), 4).findViewById(R.id.ivTextColorCheck).getVisibility());
        ((EditText) d.findViewById(R.id.etEditScheduleContent)).setText("b2");
        // Index 1 corresponds to R.color.color_theme, as the stored row then shows.
        click(row(d.findViewById(R.id.rvColor), 1));
        click(d.findViewById(R.id.tvConfirm));
        assertEquals(act.getString(R.string.toast_modify_success), toast());
        assertEquals(Arrays.asList("a", "b2"), shown());
        assertEquals(act.getColor(R.color.color_theme), item(1).getCurrentTextColor());
        assertTrue(rows().get(1).contains("|b2|" + R.color.color_theme + "|"));

        // Deleting one of two entries leaves the list visible. Deleting the last one shows the
        // empty placeholder, and the other day's entry survives in the table.
        click(item(0));
        click(latestDialog().findViewById(R.id.deleteSchedule));
        assertEquals(Arrays.asList("b2"), shown());
        assertEquals(View.GONE, b.llEmpty.getVisibility());
        click(item(0));
        click(latestDialog().findViewById(R.id.deleteSchedule));
        assertEquals(act.getString(R.string.delete_success), toast());
        assertEquals(View.VISIBLE, b.llEmpty.getVisibility());
        assertEquals(1, rows().size());
        assertTrue(rows().get(0).contains("|other|"));
    }

    @Test
    public void punchGreysTheEntryOnceAndSurvivesReload() {
        add("a", -1);
        add("b", -1);
        // Only the tapped entry is marked punched in the table.
        click(mark(0));
        assertTrue(rows().get(0).endsWith("|1"));
        assertTrue(rows().get(1).endsWith("|0"));
        int other = today == 0 ? 1 : 0;
        // Switching away and back reloads the day, so the punched look must come from stored data.
        click(row(b.rvWeekDay, other));
        click(row(b.rvWeekDay, today));
        assertPunched(0, true);
        assertPunched(1, false);

        // Raw SQL renames the entry behind the adapter's back. A second tap on the already punched
        // mark must not write the old content back.
        PunchDatabaseHolder.getInstance().database.getOpenHelper().getWritableDatabase()
                .execSQL("update schedule set content = 'x' where content = 'a'");
        click(mark(0));
        assertTrue(rows().get(0).contains("|x|"));
    }

    @Test
    public void clearDeletesTheListedDayOnly() {
        // Clearing an empty day only shows a toast.
        click(b.tvDeleteTip);
        assertEquals(act.getString(R.string.text_no_delete), toast());
        add("a", -1);
        add("b", -1);
        click(row(b.rvWeekDay, today == 0 ? 1 : 0));
        add("c", -1);
        click(row(b.rvWeekDay, today));
        // Clearing removes only the listed day's entries; the other day's entry remains.
        click(b.tvDeleteTip);
        assertEquals(act.getString(R.string.toast_clear_success), toast());
        assertEquals(View.VISIBLE, b.llEmpty.getVisibility());
        assertEquals(1, rows().size());
        assertTrue(rows().get(0).contains("|c|"));
        click(b.tvDeleteTip);
        assertEquals(act.getString(R.string.text_no_delete), toast());
        assertEquals(1, rows().size());
    }

    @Test
    public void reviewMarksDaysStepsMonthsAndConfirmShowsThatWeek() {
        add("a", -1);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR), month = now.get(Calendar.MONTH) + 1, dom = now.get(Calendar.DAY_OF_MONTH);
        click(b.tvReviewCurrent);
        Dialog d = latestDialog();
        // The dialog opens on the current year and month in "yyyy/MM" form.
        assertEquals(String.format("%d/%02d", year, month), text(d, R.id.tvRecordDate));
        assertEquals("日", ((TextView) row(d.findViewById(R.id.rvRecordWeek), 0).findViewById(R.id.tvCalendarWeek)).getText().toString());
        // Blank cells before day 1 in a Sunday-first grid. Example: a month starting on Wednesday
        // has 3 blanks, so day 10 sits at cell 12.
        int start = lead(year, month);
        RecyclerView grid = d.findViewById(R.id.rvRecordMonth);
        assertTrue(cellSelected(grid, start + dom - 1));
        // The dot marks that the day has an entry, from the "a" added for today.
        assertTrue(row(grid, start + dom - 1).findViewById(R.id.ivCalendarDot).isSelected());
        // A blank cell is cell 0 if the month has leading blanks; otherwise it is the first cell
        // after the last day.
        int blank = start > 0 ? 0 : now.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(View.INVISIBLE, row(grid, blank).findViewById(R.id.flCalendarMonth).getVisibility());
        // Tapping a blank cell must leave the selection where it was.
        click(row(grid, blank));
        assertTrue(cellSelected(grid, start + dom - 1));

        // Clicks forward 13 - month times, which always lands on January of next year; from May
        // that is 8 clicks.
        for (int i = month; i <= 12; i++) {
            click(d.findViewById(R.id.open_image));
        }
        assertEquals((year + 1) + "/01", text(d, R.id.tvRecordDate));
        click(d.findViewById(R.id.close_image));
        assertEquals(year + "/12", text(d, R.id.tvRecordDate));
        click(d.findViewById(R.id.open_image));
        int jan = lead(year + 1, 1);
        // jan + 14 is January 15, a day with no entry, so it has no dot.
        click(row(grid, jan + 14));
        assertTrue(cellSelected(grid, jan + 14));
        assertFalse(row(grid, jan + 14).findViewById(R.id.ivCalendarDot).isSelected());
        // Confirming moves the strip to the week that holds the chosen date. The expected column
        // is the date's Sunday-based weekday.
        click(d.findViewById(R.id.record_tv));
        assertFalse(d.isShowing());
        String target = (year + 1) + "年01月15";
        Calendar t = Calendar.getInstance();
        t.set(year + 1, 0, 15);
        int col = t.get(Calendar.DAY_OF_WEEK) - 1;
        assertTrue(selected(col));
        assertEquals("15", ((TextView) row(b.rvWeekDay, col).findViewById(R.id.tvWeekDayDate)).getText().toString());
        assertEquals(View.VISIBLE, b.llEmpty.getVisibility());
        add("z", -1);
        // A new entry added after the jump is stored under the chosen date.
        assertTrue(rows().get(1).startsWith(target + "|z|"));

        click(b.tvReviewCurrent);
        Dialog d2 = latestDialog();
        grid = d2.findViewById(R.id.rvRecordMonth);
        // Reopening the review shows the current month with day 15 selected, carried over from the
        // confirmed date.
        assertTrue(cellSelected(grid, start + 14));
        for (int i = month; i <= 12; i++) {
            click(d2.findViewById(R.id.open_image));
        }
        assertTrue(row(grid, jan + 14).findViewById(R.id.ivCalendarDot).isSelected());
        for (int i = month; i <= 12; i++) {
            click(d2.findViewById(R.id.close_image));
        }
        // Selecting today and confirming restores the current week and its entries.
        click(row(grid, start + dom - 1));
        click(d2.findViewById(R.id.record_tv));
        assertEquals(act.getString(R.string.tv_week_range, day(-today).substring(5), day(6 - today).substring(5)),
                b.tvTimeRange.getText().toString());
        assertTrue(selected(today));
        assertEquals(Arrays.asList("a"), shown());
    }

    @Test
    public void reviewFromThe31stStepsToAThirtyDayMonthAndConfirmsItsLastDay() {
        // 12 - month clicks reach December and 3 more reach March of next year; from May that is 7
        // + 3 = 10.
        int year = Calendar.getInstance().get(Calendar.YEAR), steps = 12 - (Calendar.getInstance().get(Calendar.MONTH) + 1) + 3;
        click(b.tvReviewCurrent);
        Dialog d = latestDialog();
        for (int i = 0; i < steps; i++) {
            click(d.findViewById(R.id.open_image));
        }
        // lead + 30 is March 31.
        click(row(d.findViewById(R.id.rvRecordMonth), lead(year + 1, 3) + 30));
        click(d.findViewById(R.id.record_tv));
        click(b.tvReviewCurrent);
        d = latestDialog();
        // One click past March lands on April, which has only 30 days; the selected day must fall
        // back to the 30th.
        for (int i = 0; i <= steps; i++) {
            click(d.findViewById(R.id.open_image));
        }
        assertEquals((year + 1) + "/04", text(d, R.id.tvRecordDate));
        int last = lead(year + 1, 4) + 29;
        assertTrue(cellSelected(d.findViewById(R.id.rvRecordMonth), last));
        click(d.findViewById(R.id.record_tv));
        // The cell index modulo 7 is the Sunday-based column of April 30 in the strip.
        assertTrue(selected(last % 7));
        assertEquals("30", ((TextView) row(b.rvWeekDay, last % 7).findViewById(R.id.tvWeekDayDate)).getText().toString());
    }

    /**
     * Adds through the empty-state add button; colour -1 means no colour is tapped and the default
     * is kept.
     */
    private void add(String content, int colour) {
        click(b.ivEmptyAdd);
        fill(latestDialog(), content, colour);
    }

    private static void fill(Dialog d, String content, int colour) {
        ((EditText) d.findViewById(R.id.etEditScheduleContent)).setText(content);
        if (colour >= 0) {
            click(row(d.findViewById(R.id.rvColor), colour));
        }
        click(d.findViewById(R.id.tvConfirm));
    }

    private void assertPunched(int i, boolean punched) {
        TextView t = item(i);
        assertEquals(punched, (t.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // A punched entry is struck through and drawn in the grey #BFBFBF; an unpunched one is
        // neither.
        assertEquals(punched, t.getCurrentTextColor() == Color.parseColor("#BFBFBF"));
        View line = row(b.rvSchedule, i).findViewById(R.id.tvScheduleDateTime);
        assertEquals(punched, line.getVisibility() == View.VISIBLE);
        if (punched) {
            // The date-time line shows the punch day as MM/dd before the full-width space.
            assertEquals(new SimpleDateFormat("MM/dd").format(new Date()), ((TextView) line).getText().toString().split("　")[0]);
        }
    }

    /**
     * Number of blank cells before day 1 in a Sunday-first month grid: DAY_OF_WEEK of the 1st
     * minus 1.
     */
    private static int lead(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private static boolean cellSelected(RecyclerView grid, int i) {
        return row(grid, i).findViewById(R.id.ivCalendarSelect).getVisibility() == View.VISIBLE;
    }

    private boolean selected(int i) {
        return row(b.rvWeekDay, i).findViewById(R.id.tvWeekDayWeek).isSelected();
    }

    private TextView item(int i) {
        return row(b.rvSchedule, i).findViewById(R.id.tvDelete);
    }

    private View mark(int i) {
        return row(b.rvSchedule, i).findViewById(R.id.tvPunchSchedule);
    }

    private List<String> shown() {
        List<String> out = new ArrayList<>();
        // Yields an empty list while the list is hidden, so the empty state reads as no entries.
        for (int i = 0; b.rvSchedule.getVisibility() == View.VISIBLE && i < b.rvSchedule.getAdapter().getItemCount(); i++) {
            out.add(item(i).getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView rv, int i) {
        // Idles first so pending layout binds the holder. A position that is still unbound then
        // throws.
        idle();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static Date date(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTime();
    }

    private static String day(int offset) {
        return new SimpleDateFormat("yyyy年MM月dd").format(date(offset));
    }

    private static List<String> rows() {
        // Reads the table directly, ordered by id, so entries appear in insertion order.
        Cursor c = PunchDatabaseHolder.getInstance().database.getOpenHelper().getReadableDatabase()
                .query("select date, content, color, date2, time, hasPunchIn from schedule order by id");
        List<String> out = new ArrayList<>();
        while (c.moveToNext()) {
            out.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getInt(2) + "|" + c.getString(3) + "|" + c.getString(4) + "|" + c.getInt(5));
        }
        c.close();
        return out;
    }
}
