/*
 * Robolectric tests of the clock-in tab, driven from launch by taps as a user would. Each test
 * seeds habit rows through the DAO, calls open() to reach the main screen on tab 2, then checks
 * both the views and the stored rows. Dates are relative to the real current day, so tests that
 * hinge on weekday or day of month pick their columns and days at run time. Helpers idle the main
 * looper before reading RecyclerView holders.
 */
package flc.ast;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.stark.picselect.activity.PictureSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.db.BeanInsertAdapter;
import app.db.PunchDao;
import app.db.PunchDaoImpl;
import app.db.PunchDatabaseHolder;
import flc.ast.activity.AddPunchActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.PunchDetailsActivity;
import flc.ast.activity.PunchProgressActivity;
import flc.ast.adapter.PunchMonthAdapter;
import flc.ast.adapter.WeekDayAdapter;
import flc.ast.bean.MonthBean;
import flc.ast.bean.PunchBean;
import flc.ast.bean.WeekDayBean;
import flc.ast.databinding.ActivityAddPunchBinding;
import flc.ast.databinding.FragmentClockInBinding;
import flc.ast.dialog.PunchDialog;
import flc.ast.fragment.ClockInFragment;

@RunWith(RobolectricTestRunner.class)
public class ClockInTest extends AppTestSupport {
    /**
     * Date pattern shared with the stored beans and the week strip; in its output substring(5) is
     * "MM月dd", substring(5, 7) the month, substring(8) the two-digit day and substring(0, 8) the
     * year-month prefix.
     */
    private static final SimpleDateFormat F = new SimpleDateFormat("yyyy年MM月dd");
    private MainActivity main;
    private FragmentClockInBinding b;

    /**
     * Takes the fragment at index 2 of the manager's list as the clock-in one, matching the tab
     * startApp(2) taps; any other fragment there makes the cast throw.
     */
    private void open() {
        main = startApp(2);
        b = ((ClockInFragment) main.getSupportFragmentManager().getFragments().get(2)).mDataBinding;
    }

    private static PunchDao dao() {
        return PunchDatabaseHolder.getInstance().database.getPunchDao();
    }

    /**
     * Inserts one habit whose date, start and end are all the given day, with fixed icon, colour
     * and execution time "09:00", which the edit test expects to see prefilled.
     */
    private static void seed(String name, String date) {
        PunchBean p = new PunchBean();
        p.setName(name);
        p.setDate(date);
        p.setStartTime(date);
        p.setEndTime(date);
        p.setIcon(R.drawable.ic_icon_25);
        p.setIconName("目标");
        p.setColor(R.color.color_theme);
        p.setExecutionTime("09:00");
        ((BeanInsertAdapter) ((PunchDaoImpl) dao()).insertionAdapter).insert(new PunchBean[]{p});
    }

    private static List<PunchBean> stored(String date) {
        return dao().findByDate(date);
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return F.format(c.getTime());
    }

    /**
     * Idles first so pending layout binds the holders; a position that is not laid out gives a
     * null holder and this throws.
     */
    private static View row(RecyclerView rv, int i) {
        idle();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Names in adapter order, read from the bound rows; asserting visibility first makes an
     * empty-state screen fail here instead of yielding an empty list.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        assertEquals(View.VISIBLE, b.rvPunch.getVisibility());
        for (int i = 0; i < b.rvPunch.getAdapter().getItemCount(); i++) {
            names.add(text(row(b.rvPunch, i), R.id.tvPunchName));
        }
        return names;
    }

    private void assertEmptyShown() {
        assertEquals(View.VISIBLE, b.llEmpty.getVisibility());
        assertEquals(View.GONE, b.rvPunch.getVisibility());
    }

    /**
     * Checks that only the selected index is marked, in bean and view, and that the range label
     * shows the week's first and last dates without the year; the month label follows the first
     * day.
     */
    private List<String> strip(int selected) {
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            WeekDayBean bean = ((WeekDayAdapter) b.rvWeekDay.getAdapter()).getItem(i);
            dates.add(bean.getDate());
            assertEquals(i == selected, bean.isSelected());
            assertEquals(i == selected, row(b.rvWeekDay, i).findViewById(R.id.tvWeekDayWeek).isSelected());
        }
        assertEquals(main.getString(R.string.label_punch_week_date, dates.get(0).substring(5), dates.get(6).substring(5)), b.tvWeekDate.getText().toString());
        assertEquals(dates.get(0).substring(5, 7), b.tvMonth.getText().toString());
        return dates;
    }

    /**
     * Scrolls a picker wheel and lets 3 seconds of main-looper time pass so the smooth scroll
     * finishes before the dialog is confirmed.
     */
    private static void wheel(RecyclerView rv, int position) {
        idle();
        rv.smoothScrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void weekStripPagesAndListsTheTappedDay() {
        Calendar c = Calendar.getInstance();
        // Today's column from the locale's first weekday: Wednesday with Sunday first gives (4 - 1
        // + 7) % 7 = 3; the +7 keeps Sunday with Monday first non-negative, (1 - 2 + 7) % 7 = 6.
        int col = (c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7;
        // A second column of the same week: 1 when today is column 0, else 0.
        int other = col == 0 ? 1 : 0;
        seed("跑步", day(0));
        seed("读书", day(0));
        // day(other - col) is that column's date this week; the next seed sits on the same column
        // one week earlier.
        seed("早睡", day(other - col));
        seed("上周", day(other - col - 7));
        open();
        List<String> week = strip(col);
        for (int i = 0; i < 7; i++) {
            assertEquals(day(i - col), week.get(i));
        }
        assertEquals(asList("跑步", "读书"), shown());
        click(row(b.rvWeekDay, other));
        strip(other);
        assertEquals(asList("早睡"), shown());
        // Taps a column that is neither today nor other, 5 when today is column 6 and 6 otherwise,
        // and holds no habit.
        click(row(b.rvWeekDay, col == 6 ? 5 : 6));
        assertEmptyShown();
        // Reselects other so paging can be checked to keep the selected column on the previous and
        // next weeks.
        click(row(b.rvWeekDay, other));
        click(b.ivLeft);
        assertEquals(day(other - col - 7), strip(other).get(other));
        assertEquals(asList("上周"), shown());
        click(b.ivRight);
        click(b.ivRight);
        assertEquals(day(other - col + 7), strip(other).get(other));
        assertEmptyShown();
    }

    private AddPunchActivity openAdd(View from) {
        click(from);
        return openStarted(main, AddPunchActivity.class);
    }

    /**
     * Adapter position of the month grid cell showing day, found by search rather than computed
     * from day; a missing day fails with the day as message.
     */
    private static int cell(AddPunchActivity add, int day) {
        List<MonthBean> cells = ((PunchMonthAdapter) add.mDataBinding.rvMonth.getAdapter()).getData();
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).getDay() == day) {
                return i;
            }
        }
        throw new AssertionError(day);
    }

    /**
     * Day numbers of cells whose select marker is set, in grid order; the several-days test takes
     * the first and last entries as the range ends.
     */
    private static List<Integer> selectedDays(AddPunchActivity add) {
        List<Integer> days = new ArrayList<>();
        RecyclerView rv = add.mDataBinding.rvMonth;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (v.findViewById(R.id.ivPunchMonthSelect).isSelected()) {
                days.add(Integer.valueOf(text(v, R.id.tvPunchMonthNum)));
            }
        }
        return days;
    }

    @Test
    public void addHabitOnSeveralDays() {
        open();
        AddPunchActivity add = openAdd(b.ivAdd);
        ActivityAddPunchBinding a = add.mDataBinding;
        a.etPunchName.setText("喝水");
        click(a.llPunchIcon);
        Dialog select = latestDialog();
        RecyclerView colors = select.findViewById(R.id.rvSelectColor);
        RecyclerView icons = select.findViewById(R.id.rvSelectIcon);
        assertEquals(5, colors.getAdapter().getItemCount());
        assertEquals(35, icons.getAdapter().getItemCount());
        // Colour position 2 and icon position 3 are expected to come back below as color_p2 and
        // ic_icon_04, with the icon's name from icon_name[3].
        click(row(colors, 2));
        click(row(icons, 3));
        String iconName = add.getResources().getStringArray(R.array.icon_name)[3];
        assertEquals(iconName, text(row(icons, 3), R.id.tvSelectIconName));
        click(select.findViewById(R.id.ivSelectConfirm));
        assertFalse(select.isShowing());
        assertEquals(add.getColor(R.color.color_p2), ((ColorDrawable) a.punchColorBg.getBackground()).getColor());
        assertEquals(R.drawable.ic_icon_04, shadowOf(a.ivPunchIcon.getDrawable()).getCreatedFromResId());

        click(a.tvExecutionTime);
        Dialog time = latestDialog();
        // Hour wheel at position 0 and minute wheel at 45 produce the "00:45" shown here and
        // stored later.
        wheel(time.findViewById(R.id.rvExecutionHour), 0);
        wheel(time.findViewById(R.id.rvExecutionMinute), 45);
        click(time.findViewById(R.id.first_image));
        assertEquals("00:45", a.tvExecutionTime.getText().toString());

        click(a.llPunchRange1);
        Dialog range = latestDialog();
        assertEquals(add.getString(R.string.type_to_date), ((TextView) range.findViewById(R.id.tvSelectTimeTitle)).getText().toString());
        click(range.findViewById(R.id.confirm));
        assertFalse(range.isShowing());

        String today = day(0);
        // d is today, which starts selected; d1 and d2 are two other days, 1 and 2 when d > 2, 3
        // and 4 when d is 2, 3 and 2 when d is 1, giving three selected days.
        int d = Integer.parseInt(today.substring(8));
        int d1 = d > 2 ? 1 : 3;
        int d2 = d == 2 ? 4 : 2;
        click(row(a.rvMonth, cell(add, d2)));
        click(row(a.rvMonth, cell(add, d1)));
        List<Integer> days = selectedDays(add);
        assertEquals(3, days.size());
        click(a.ivSave);
        // The stored range runs from the first to the last selected day, built by putting the
        // two-digit day after today's year-month prefix.
        String first = today.substring(0, 8) + String.format("%02d", days.get(0));
        String last = today.substring(0, 8) + String.format("%02d", days.get(2));
        for (int day : days) {
            List<PunchBean> rows = stored(today.substring(0, 8) + String.format("%02d", day));
            assertEquals(1, rows.size());
            PunchBean p = rows.get(0);
            assertEquals(asList("喝水", iconName, R.drawable.ic_icon_04, R.color.color_p2, "00:45", first, last, false, 0),
                    asList(p.getName(), p.getIconName(), p.getIcon(), p.getColor(), p.getExecutionTime(), p.getStartTime(), p.getEndTime(), p.isHasPunch(), p.getPunchInCount()));
        }
        assertTrue(add.isFinishing());
        deliverResult(main, add);
        assertEquals(main.getString(R.string.label_punch_success), toast());
        assertEquals(asList("喝水"), shown());
    }

    @Test
    public void addHabitRejectsMissingNameDayAndImpossibleDate() {
        open();
        AddPunchActivity add = openAdd(b.ivAdd);
        ActivityAddPunchBinding a = add.mDataBinding;
        // Today's cell is still selected here, so the missing name alone causes the refusal.
        click(a.ivSave);
        assertEquals(add.getString(R.string.enter_punch_name), toast());
        a.etPunchName.setText("喝水");
        int today = Integer.parseInt(day(0).substring(8));
        assertEquals(asList(today), selectedDays(add));
        click(row(a.rvMonth, cell(add, today)));
        click(a.ivSave);
        assertEquals(add.getString(R.string.text_select_punch_day), toast());
        assertFalse(add.isFinishing());
        assertTrue(stored(day(0)).isEmpty());

        click(a.llPunchRange0);
        Dialog range = latestDialog();
        assertEquals(add.getString(R.string.type_start_date), ((TextView) range.findViewById(R.id.tvSelectTimeTitle)).getText().toString());
        // Wheel positions 0, 1 and 28 on year, month and day are refused with type_date_error and
        // the dialog stays open; day position 27 is then accepted.
        wheel(range.findViewById(R.id.rvTimeYear), 0);
        wheel(range.findViewById(R.id.rvTimeMonth), 1);
        wheel(range.findViewById(R.id.rvTimeDay), 28);
        click(range.findViewById(R.id.confirm));
        assertEquals(add.getString(R.string.type_date_error), toast());
        assertTrue(range.isShowing());
        wheel(range.findViewById(R.id.rvTimeDay), 27);
        click(range.findViewById(R.id.confirm));
        assertFalse(range.isShowing());
    }

    @Test
    public void editHabitMovesItToOneOtherDay() {
        seed("跑步", day(0));
        seed("读书", day(0));
        open();
        AddPunchActivity edit = openAdd(row(b.rvPunch, 1).findViewById(R.id.itemLayout));
        ActivityAddPunchBinding a = edit.mDataBinding;
        assertEquals("读书", a.etPunchName.getText().toString());
        assertEquals("09:00", a.tvExecutionTime.getText().toString());
        int today = Integer.parseInt(day(0).substring(8));
        assertEquals(asList(today), selectedDays(edit));
        int other = today == 1 ? 2 : 1;
        click(row(a.rvMonth, cell(edit, other)));
        assertEquals(asList(other), selectedDays(edit));
        a.etPunchName.setText("看书");
        click(a.ivSave);
        deliverResult(main, edit);
        // Editing reports label_add_success, whereas adding reported label_punch_success.
        assertEquals(main.getString(R.string.label_add_success), toast());
        String moved = day(0).substring(0, 8) + String.format("%02d", other);
        assertEquals(1, stored(day(0)).size());
        PunchBean p = stored(moved).get(0);
        // Today keeps only the untouched habit; the edited row keeps id 2, the second row seeded
        // into the emptied database, and its start and end both become the new day.
        assertEquals(asList(2, "看书", moved, moved), asList(p.getId(), p.getName(), p.getStartTime(), p.getEndTime()));
        assertEquals(asList("跑步"), shown());
    }

    @Test
    public void deleteHabitUntilTheListIsEmpty() {
        seed("跑步", day(0));
        seed("读书", day(0));
        open();
        // Each delete removes only the tapped habit from the database and the list; removing the
        // last one switches the screen to its empty state.
        click(row(b.rvPunch, 0).findViewById(R.id.ivDelete));
        assertEquals(main.getString(R.string.label_delete_success), toast());
        assertEquals("读书", stored(day(0)).get(0).getName());
        assertEquals(1, stored(day(0)).size());
        assertEquals(asList("读书"), shown());
        click(row(b.rvPunch, 0).findViewById(R.id.ivDelete));
        assertTrue(stored(day(0)).isEmpty());
        assertEmptyShown();
    }

    @Test
    public void punchWithNoteAndPickedPhotoOnce() {
        seed("跑步", day(0));
        seed("读书", day(0));
        open();
        click(row(b.rvPunch, 1).findViewById(R.id.tvPunch));
        PunchDialog dialog = (PunchDialog) latestDialog();
        assertEquals(R.drawable.ic_punch_edit_qd, shadowOf(dialog.mContentDataBinding.ivType.getDrawable()).getCreatedFromResId());
        dialog.mContentDataBinding.etContent.setText("坚持");
        // The photo slot first asks for storage permission through UtilsTransActivity, started
        // from the application rather than from main.
        click(dialog.mContentDataBinding.ivPunchPhoto);

        Application app = RuntimeEnvironment.getApplication();
        Intent ask = shadowOf(app).getNextStartedActivity();
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        // Exactly WRITE_EXTERNAL_STORAGE is requested; the grant is recorded on the application
        // shadow, then reported with request code 1 so the granted callback runs and the picker
        // opens.
        String[] wanted = shadowOf(trans).getLastRequestedPermission().requestedPermissions;
        assertEquals(asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), asList(wanted));
        shadowOf(app).grantPermissions(wanted);
        trans.onRequestPermissionsResult(1, wanted, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // The picker hands off to the system chooser with ACTION_GET_CONTENT; returning RESULT_OK
        // with a content Uri finishes it and shows the dialog's ivClose.
        PictureSelectActivity picker = openStarted(main, PictureSelectActivity.class);
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
        assertTrue(picker.isFinishing());
        assertEquals(View.VISIBLE, dialog.mContentDataBinding.ivClose.getVisibility());
        // Confirming closes the dialog and marks only the second habit, storing punched, count 1,
        // the note and the Uri string; the first row stays unpunched in the database and its state
        // icon.
        click(dialog.mContentDataBinding.tvSure);

        assertFalse(dialog.isShowing());
        assertEquals(main.getString(R.string.text_punch_success), toast());
        PunchBean p = stored(day(0)).get(1);
        assertEquals(asList("读书", true, 1, "坚持", photo.toString()),
                asList(p.getName(), p.isHasPunch(), p.getPunchInCount(), p.getRecordContent(), p.getRecordPath()));
        assertFalse(stored(day(0)).get(0).isHasPunch());
        assertTrue(row(b.rvPunch, 1).findViewById(R.id.ivPunchState).isSelected());
        assertFalse(row(b.rvPunch, 0).findViewById(R.id.ivPunchState).isSelected());

        // A second punch on the same habit is refused: no new dialog appears and the stored count
        // stays 1.
        click(row(b.rvPunch, 1).findViewById(R.id.tvPunch));
        assertEquals(main.getString(R.string.label_add_punch_finish_card), toast());
        assertSame(dialog, latestDialog());
        assertEquals(1, stored(day(0)).get(1).getPunchInCount());
    }

    @Test
    public void detailsAndProgressOpenForTheRightHabit() {
        seed("跑步", day(0));
        seed("读书", day(0));
        open();
        // ivMore starts PunchDetailsActivity and hands it the habit through the static
        // detailsBean, checked without launching the activity.
        click(row(b.rvPunch, 1).findViewById(R.id.ivMore));
        assertEquals(PunchDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("读书", PunchDetailsActivity.detailsBean.getName());
        click(b.ivAddPunch);
        assertEquals(PunchProgressActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
