/*
 * Runs the punch and schedule queries on the Room database. It offers two punch searches that map
 * cursor rows back to PunchBean objects, and two updates that pass a bean to the shared update
 * adapter inside a transaction. The constructor's kind decides whether the three adapters target
 * the punch table or the schedule table, and every adapter is built against the same database
 * instance. Each read acquires a pooled RoomSQLiteQuery, binds it and reads the cursor, then
 * closes the cursor and releases the query in a finally block. Writes run handle between
 * beginTransaction and endTransaction, marking success only after handle returns.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import flc.ast.bean.PunchBean;
import flc.ast.bean.ScheduleBean;
import flc.ast.db.PunchDatabase_Impl;

import java.util.ArrayList;

public final class PunchDaoImpl implements PunchDao, ScheduleDao {
    public final PunchDatabase_Impl database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * kind 1 wires the schedule adapters: insert kind 2 (OR IGNORE), delete kind 2 and update kind
     * 3 (OR REPLACE). Any other kind wires the punch adapters: insert 0, delete 0 and update 1,
     * the insert and update both OR ABORT.
     */
    public PunchDaoImpl(PunchDatabase_Impl database, int kind) {
        switch (kind) {
            case 1:
                this.database = database;
                new BeanInsertAdapter(database, 1);
                this.insertionAdapter = new BeanInsertAdapter(database, 2);
                this.deleteAdapter = new BeanDeleteUpdateAdapter(database, 2);
                this.updateAdapter = new BeanDeleteUpdateAdapter(database, 3);
                break;
            default:
                this.database = database;
                this.insertionAdapter = new BeanInsertAdapter(database, 0);
                this.deleteAdapter = new BeanDeleteUpdateAdapter(database, 0);
                this.updateAdapter = new BeanDeleteUpdateAdapter(database, 1);
                break;
        }
    }

    public ArrayList findByDate(String date) {
        // The date is wrapped in % on both sides, so it matches as a substring: an argument of
        // "05" returns every row whose date text contains 05 anywhere. A null argument makes the
        // whole pattern NULL, so LIKE matches nothing and the list comes back empty.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from punch where date like '%' || ? || '%'", 1);
        if (date == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, date);
        }
        RoomDatabase database = this.database;
        // Lets Room reject this blocking call when a suspending transaction is in progress.
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        ArrayList arrayList;
        try {
            // Column positions are looked up by name once before the loop and throw if a column is
            // missing, so the row loop can index directly.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "icon");
            int iconNameIndex = CursorUtil.getColumnIndexOrThrow(query, "iconName");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "endTime");
            int executionTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "executionTime");
            int hasPunchIndex = CursorUtil.getColumnIndexOrThrow(query, "hasPunch");
            int punchInCountIndex = CursorUtil.getColumnIndexOrThrow(query, "punchInCount");
            int recordContentIndex = CursorUtil.getColumnIndexOrThrow(query, "recordContent");
            int recordPathIndex = CursorUtil.getColumnIndexOrThrow(query, "recordPath");
            // Presized to the row count; an empty result gives an empty list, never null.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                PunchBean punchBean = new PunchBean();
                punchBean.setId(query.getInt(idIndex));
                // Text columns are checked with isNull so that a stored NULL stays null in the
                // bean.
                punchBean.setDate(query.isNull(dateIndex) ? null : query.getString(dateIndex));
                punchBean.setName(query.isNull(nameIndex) ? null : query.getString(nameIndex));
                punchBean.setIcon(query.getInt(iconIndex));
                punchBean.setIconName(query.isNull(iconNameIndex) ? null : query.getString(iconNameIndex));
                punchBean.setColor(query.getInt(colorIndex));
                punchBean.setStartTime(query.isNull(startTimeIndex) ? null : query.getString(startTimeIndex));
                punchBean.setEndTime(query.isNull(endTimeIndex) ? null : query.getString(endTimeIndex));
                punchBean.setExecutionTime(query.isNull(executionTimeIndex) ? null : query.getString(executionTimeIndex));
                // Any nonzero integer reads as true, matching the 1/0 the adapters write.
                punchBean.setHasPunch(query.getInt(hasPunchIndex) != 0);
                punchBean.setPunchInCount(query.getInt(punchInCountIndex));
                punchBean.setRecordContent(query.isNull(recordContentIndex) ? null : query.getString(recordContentIndex));
                punchBean.setRecordPath(query.isNull(recordPathIndex) ? null : query.getString(recordPathIndex));
                arrayList.add(punchBean);
            }
        } finally {
            // Closing the cursor and releasing the query run even if mapping throws; the query
            // object goes back to Room's pool and must not be used after release.
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    public ArrayList findByFilter(int icon, int color, String name, String iconName) {
        // None of the patterns adds wildcards, so each LIKE needs a whole-value match unless the
        // caller puts % or _ into name or iconName. SQLite's LIKE ignores ASCII case, so "Run"
        // matches "run". Icon and color are bound as integers and compared as text the same way,
        // so icon 3 matches 3 but not 13.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from punch where name like ?  and icon like ?  and iconName like ?  and color like ? ", 4);
        // Placeholders follow the SQL order name, icon, iconName, color, not the parameter order;
        // a null name or iconName makes that LIKE NULL and the result empty.
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        acquire.bindLong(2, icon);
        if (iconName == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, iconName);
        }
        acquire.bindLong(4, color);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        ArrayList arrayList;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "icon");
            int iconNameIndex = CursorUtil.getColumnIndexOrThrow(query, "iconName");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "endTime");
            int executionTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "executionTime");
            int hasPunchIndex = CursorUtil.getColumnIndexOrThrow(query, "hasPunch");
            int punchInCountIndex = CursorUtil.getColumnIndexOrThrow(query, "punchInCount");
            int recordContentIndex = CursorUtil.getColumnIndexOrThrow(query, "recordContent");
            int recordPathIndex = CursorUtil.getColumnIndexOrThrow(query, "recordPath");
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                PunchBean punchBean = new PunchBean();
                punchBean.setId(query.getInt(idIndex));
                punchBean.setDate(query.isNull(dateIndex) ? null : query.getString(dateIndex));
                punchBean.setName(query.isNull(nameIndex) ? null : query.getString(nameIndex));
                punchBean.setIcon(query.getInt(iconIndex));
                punchBean.setIconName(query.isNull(iconNameIndex) ? null : query.getString(iconNameIndex));
                punchBean.setColor(query.getInt(colorIndex));
                punchBean.setStartTime(query.isNull(startTimeIndex) ? null : query.getString(startTimeIndex));
                punchBean.setEndTime(query.isNull(endTimeIndex) ? null : query.getString(endTimeIndex));
                punchBean.setExecutionTime(query.isNull(executionTimeIndex) ? null : query.getString(executionTimeIndex));
                punchBean.setHasPunch(query.getInt(hasPunchIndex) != 0);
                punchBean.setPunchInCount(query.getInt(punchInCountIndex));
                punchBean.setRecordContent(query.isNull(recordContentIndex) ? null : query.getString(recordContentIndex));
                punchBean.setRecordPath(query.isNull(recordPathIndex) ? null : query.getString(recordPathIndex));
                arrayList.add(punchBean);
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    /**
     * Runs the update adapter in a transaction; if handle throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back.
     */
    public void updatePunch(PunchBean punchBean) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the bean into the adapter's UPDATE statement and runs it, matching the
            // row by its id.
            this.updateAdapter.handle(punchBean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same transaction pattern as updatePunch, passing a ScheduleBean to the same updateAdapter.
     */
    public void updateSchedule(ScheduleBean scheduleBean) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.updateAdapter.handle(scheduleBean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
