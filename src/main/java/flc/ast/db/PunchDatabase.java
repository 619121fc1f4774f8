/*
 * Declares the Room database that holds the punch and schedule tables at schema version 1, with
 * one abstract DAO getter for each table.
 */
package flc.ast.db;

import app.db.PunchDao;
import app.db.ScheduleDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import flc.ast.bean.PunchBean;
import flc.ast.bean.ScheduleBean;

@Database(entities = {PunchBean.class, ScheduleBean.class}, version = 1, exportSchema = false)
public abstract class PunchDatabase extends RoomDatabase {
    public abstract PunchDao getPunchDao();

    public abstract ScheduleDao getScheduleDao();
}
