/*
 * Checks the punch and schedule tables against a single database taken from the shared holder.
 * Punch rows are inserted through the DAO implementation's insertion adapter, found by date and by
 * icon/colour/icon-name filter, updated, and then removed through the delete adapter. A schedule
 * row is then inserted, updated, and read back with a raw SQL query. Each assertion counts on the
 * rows left by the steps before it, so the steps must run in this order.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.db.BeanDeleteUpdateAdapter;
import app.db.PunchDao;
import app.db.PunchDaoImpl;
import app.db.PunchDatabaseHolder;
import flc.ast.bean.PunchBean;
import flc.ast.bean.ScheduleBean;
import flc.ast.db.PunchDatabase;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest extends AppTestSupport {

    @Test
    public void punchAndScheduleRowsRoundTrip() {
        PunchDatabase database = PunchDatabaseHolder.getInstance().database;
        PunchDao punchDao = database.getPunchDao();
        PunchDaoImpl punchImpl = (PunchDaoImpl) punchDao;
        // Two rows share the date 2026年12月17 and two share the name 跑步, so the date lookup and the
        // two filter lookups each have a different expected count.
        punchImpl.insertionAdapter.insert(new PunchBean[]{punch("2026年12月17", "跑步"), punch("2026年12月17", "读书"), punch("2026年12月18", "跑步")});

        List<PunchBean> day = punchDao.findByDate("2026年12月17");
        assertEquals(2, day.size());
        // punch() gives every row icon 3, colour 4 and icon name 目标, so only the name tells the
        // results apart: one 读书 row and two 跑步 rows.
        assertEquals(1, punchDao.findByFilter(3, 4, "读书", "目标").size());
        assertEquals(2, punchDao.findByFilter(3, 4, "跑步", "目标").size());

        PunchBean reading = (PunchBean) punchDao.findByFilter(3, 4, "读书", "目标").get(0);
        reading.setHasPunch(true);
        reading.setPunchInCount(1);
        reading.setRecordContent("第一章");
        // The bean passed to the update is the one read back from the table, so the update matches
        // the stored row, and the re-query sees the new flag and content.
        punchDao.updatePunch(reading);
        PunchBean stored = (PunchBean) punchDao.findByFilter(3, 4, "读书", "目标").get(0);
        assertEquals(true, stored.isHasPunch());
        assertEquals("第一章", stored.getRecordContent());

        ((BeanDeleteUpdateAdapter) punchImpl.deleteAdapter).handle(stored);
        // Deleting the 读书 row leaves one row on each date.
        assertEquals(1, punchDao.findByDate("2026年12月17").size());
        assertEquals(1, punchDao.findByDate("2026年12月18").size());

        PunchDaoImpl scheduleDao = (PunchDaoImpl) database.getScheduleDao();
        ScheduleBean entry = new ScheduleBean();
        entry.setDate("2026年12月17");
        entry.setContent("开会");
        entry.setColor(R.color.color_theme);
        scheduleDao.insertionAdapter.insert(entry);
        // The id is set to 1 by hand so that updateSchedule matches the row inserted just above,
        // which is the first schedule row in this database.
        entry.setId(1);
        entry.setContent("复习");
        entry.setHasPunchIn(true);
        scheduleDao.updateSchedule(entry);
        try (Cursor cursor = database.query("select content, hasPunchIn from schedule where date = ?", new Object[]{"2026年12月17"})) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("复习", cursor.getString(0));
            // The hasPunchIn column holds the boolean as an integer, so true reads back as 1.
            assertEquals(1, cursor.getInt(1));
        }
    }

    /**
     * Builds an unsaved punch bean with a fixed icon, colour and icon name, so every bean it makes
     * passes the same filter.
     */
    private static PunchBean punch(String date, String name) {
        PunchBean bean = new PunchBean();
        bean.setDate(date);
        bean.setName(name);
        bean.setIcon(3);
        bean.setColor(4);
        bean.setIconName("目标");
        return bean;
    }
}
