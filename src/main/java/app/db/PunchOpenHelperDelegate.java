/*
 * Tells Room how to create, drop, open and check a two-table schema, punch and schedule, at
 * version 1. Room's open helper calls createAllTables and onCreate for a new file, dropAllTables
 * on destructive migration, onOpen each time the file opens, and onValidateSchema to compare the
 * live tables with the expected column sets. Every callback hook reads its list from the
 * PunchDatabase_Impl instance held in the field.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import flc.ast.db.PunchDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class PunchOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final PunchDatabase_Impl database;

    public PunchOpenHelperDelegate(PunchDatabase_Impl database) {
        // Schema version 1: the CREATE statements below and the column maps in onValidateSchema
        // describe this version and must change together.
        super(1);
        this.database = database;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase database) {
        // Each NOT NULL column here matches a notNull=true entry in onValidateSchema, and each
        // nullable TEXT column matches a notNull=false entry.
        database.execSQL("CREATE TABLE IF NOT EXISTS `punch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `name` TEXT, `icon` INTEGER NOT NULL, `iconName` TEXT, `color` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `executionTime` TEXT, `hasPunch` INTEGER NOT NULL, `punchInCount` INTEGER NOT NULL, `recordContent` TEXT, `recordPath` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `content` TEXT, `color` INTEGER NOT NULL, `date2` TEXT, `time` TEXT, `hasPunchIn` INTEGER NOT NULL)");
        // Stores the schema identity hash in Room's master table, so a later open can tell whether
        // the file still matches this schema.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3206380dfc8e24f45f2d241ca8caa225')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `punch`");
        database.execSQL("DROP TABLE IF EXISTS `schedule`");
        // Callbacks are told of the destructive migration only after both tables are gone; a null
        // callback list skips the loop.
        if (PunchDatabase_Impl.callbacksForDropCheck(this.database) != null) {
            int size = PunchDatabase_Impl.callbacksForDropCount(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) PunchDatabase_Impl.callbacksForDropItem(this.database).get(i)).onDestructiveMigration(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase database) {
        // Creation callbacks run after the tables exist, and only when a callback list is present.
        if (PunchDatabase_Impl.callbacksForCreateCheck(this.database) != null) {
            int size = PunchDatabase_Impl.callbacksForCreateCount(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) PunchDatabase_Impl.callbacksForCreateItem(this.database).get(i)).onCreate(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase database) {
        // The database reference and invalidation tracker are attached before any open callback
        // runs, so callbacks see an already attached database.
        PunchDatabase_Impl.assignDatabase(this.database, database);
        PunchDatabase_Impl.initInvalidationTracker(this.database, database);
        if (PunchDatabase_Impl.callbacksForOpenCheck(this.database) != null) {
            int size = PunchDatabase_Impl.callbacksForOpenCount(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) PunchDatabase_Impl.callbacksForOpenItem(this.database).get(i)).onOpen(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        // Removes full-text-search sync triggers before a migration; neither table here is
        // declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Each Column gives name, type, notNull and primary-key position; id is at key position 1
        // and every other column is at 0.
        HashMap punchColumns = new HashMap(13);
        punchColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        punchColumns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        punchColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        punchColumns.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
        punchColumns.put("iconName", new TableInfo.Column("iconName", "TEXT", false, 0, null, 1));
        punchColumns.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        punchColumns.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        punchColumns.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        punchColumns.put("executionTime", new TableInfo.Column("executionTime", "TEXT", false, 0, null, 1));
        punchColumns.put("hasPunch", new TableInfo.Column("hasPunch", "INTEGER", true, 0, null, 1));
        punchColumns.put("punchInCount", new TableInfo.Column("punchInCount", "INTEGER", true, 0, null, 1));
        punchColumns.put("recordContent", new TableInfo.Column("recordContent", "TEXT", false, 0, null, 1));
        punchColumns.put("recordPath", new TableInfo.Column("recordPath", "TEXT", false, 0, null, 1));
        // Neither table declares foreign keys or indices, so both expected sets are empty.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("punch", punchColumns, hashSet, hashSet2);
        TableInfo read = TableInfo.read(database, "punch");
        // A difference in column type, nullability or key position returns a failure holding both
        // descriptions; punch is checked first, so a schedule mismatch is reported only when punch
        // matches.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "punch(flc.ast.bean.PunchBean).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap scheduleColumns = new HashMap(7);
        scheduleColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        scheduleColumns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        scheduleColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        scheduleColumns.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        scheduleColumns.put("date2", new TableInfo.Column("date2", "TEXT", false, 0, null, 1));
        scheduleColumns.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        scheduleColumns.put("hasPunchIn", new TableInfo.Column("hasPunchIn", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("schedule", scheduleColumns, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(database, "schedule");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, "schedule(flc.ast.bean.ScheduleBean).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        // Reached only when both tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
