/*
 * Supplies Room with the SQL and parameter bindings for deleting or rewriting one row of the punch
 * or schedule table. It picks among four statements by the kind value fixed at construction. Room
 * compiles createQuery and calls bind for each entity passed to handle, which runs the statement
 * and counts the changed rows. Both methods switch on the same kind, so the positions bind fills
 * must line up with the columns listed in the matching query. The object passed in must be a
 * PunchBean for kinds 0 and 1 and a ScheduleBean otherwise, or the cast throws.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.PunchBean;
import flc.ast.bean.ScheduleBean;

public final class BeanDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Selects the statement: 0 deletes a punch row, 1 updates one, 2 deletes a schedule row, and
     * any other value updates a schedule row.
     */
    public final int kind;

    public BeanDeleteUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, ((PunchBean) o).getId());
                break;
            case 1:
                PunchBean bean = (PunchBean) o;
                statement.bindLong(1, bean.getId());
                // Nullable text fields go to bindNull instead of bindString, so a missing value is
                // stored as SQL NULL.
                if (bean.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bean.getDate());
                }
                if (bean.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bean.getName());
                }
                statement.bindLong(4, bean.getIcon());
                if (bean.getIconName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bean.getIconName());
                }
                statement.bindLong(6, bean.getColor());
                if (bean.getStartTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, bean.getStartTime());
                }
                if (bean.getEndTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, bean.getEndTime());
                }
                if (bean.getExecutionTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, bean.getExecutionTime());
                }
                // Booleans are stored as integers: true as 1, false as 0.
                statement.bindLong(10, bean.isHasPunch() ? 1 : 0);
                statement.bindLong(11, bean.getPunchInCount());
                if (bean.getRecordContent() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, bean.getRecordContent());
                }
                if (bean.getRecordPath() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, bean.getRecordPath());
                }
                // Position 14 is the WHERE id, and position 1 sets the same id again, so a bean
                // with id 7 rewrites row 7 in place without moving its key.
                statement.bindLong(14, bean.getId());
                break;
            case 2:
                statement.bindLong(1, ((ScheduleBean) o).getId());
                break;
            default:
                ScheduleBean bean2 = (ScheduleBean) o;
                statement.bindLong(1, bean2.getId());
                if (bean2.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bean2.getDate());
                }
                if (bean2.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bean2.getContent());
                }
                statement.bindLong(4, bean2.getColor());
                if (bean2.getDate2() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bean2.getDate2());
                }
                if (bean2.getTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bean2.getTime());
                }
                statement.bindLong(7, bean2.isHasPunchIn() ? 1 : 0);
                statement.bindLong(8, bean2.getId());
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `punch` WHERE `id` = ?";
            case 1:
                // On a constraint conflict, OR ABORT fails this statement with an exception and
                // undoes only its own changes.
                return "UPDATE OR ABORT `punch` SET `id` = ?,`date` = ?,`name` = ?,`icon` = ?,`iconName` = ?,`color` = ?,`startTime` = ?,`endTime` = ?,`executionTime` = ?,`hasPunch` = ?,`punchInCount` = ?,`recordContent` = ?,`recordPath` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `schedule` WHERE `id` = ?";
            default:
                // OR REPLACE instead resolves a conflict by deleting the row the new values
                // collide with, so the update goes through.
                return "UPDATE OR REPLACE `schedule` SET `id` = ?,`date` = ?,`content` = ?,`color` = ?,`date2` = ?,`time` = ?,`hasPunchIn` = ? WHERE `id` = ?";
        }
    }
}
