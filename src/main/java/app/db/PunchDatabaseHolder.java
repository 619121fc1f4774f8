/*
 * Lazily creates one shared holder for the punchIn.db Room database; the synchronized accessor
 * builds it on the first call and returns that same instance on every later call.
 */
package app.db;

import androidx.room.Room;

import com.blankj.utilcode.util.i;

import flc.ast.db.PunchDatabase;

public final class PunchDatabaseHolder {
    public static PunchDatabaseHolder instance;
    public final PunchDatabase database;

    public static synchronized PunchDatabaseHolder getInstance() {
        synchronized (PunchDatabaseHolder.class) {
            if (instance == null) {
                instance = new PunchDatabaseHolder();
            }
            return instance;
        }
    }

    public PunchDatabaseHolder() {
        // Queries may run on the main thread, and a version change with no migration drops and
        // recreates the tables.
        this.database = Room.databaseBuilder(i.i(), PunchDatabase.class, "punchIn.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }
}
