/*
 * Gives Room the INSERT statement and its bindings for adding one punch or schedule row. The kind
 * fixed in the constructor chooses the statement: 0 inserts a punch, 1 a schedule row that aborts
 * on conflict, and any other value a schedule row that is skipped on conflict. Room compiles
 * createQuery and calls bind for each entity it inserts, so the positions filled in bind must
 * follow the column list of the matching query. Values arrive as plain Object and are cast to
 * PunchBean or ScheduleBean by kind, so a mismatched entity throws ClassCastException.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.PunchBean;
import flc.ast.bean.ScheduleBean;

public final class BeanInsertAdapter extends EntityInsertionAdapter {
    /**
     * Read by both bind and createQuery, so the statement and its bindings always come from the
     * same branch.
     */
    public final int kind;

    public BeanInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        switch (this.kind) {
            case 0:
                PunchBean bean = (PunchBean) o;
                // Position 1 feeds nullif(?, 0) in the query, so a bean whose id is still 0 is
                // inserted with a NULL id, which an integer primary key column replaces with a
                // fresh row id; any other id is written as given.
                statement.bindLong(1, bean.getId());
                // Each nullable string becomes SQL NULL through bindNull rather than being passed
                // to bindString.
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
                // Flags are written as 1 or 0 because SQLite has no boolean column type.
                statement.bindLong(10, bean.isHasPunch() ? 1 : 0);
                statement.bindLong(11, bean.getPunchInCount());
                if (bean.getRecordContent() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, bean.getRecordContent());
                }
                if (bean.getRecordPath() == null) {
                    statement.bindNull(13);
                    return;
                } else {
                    statement.bindString(13, bean.getRecordPath());
                    return;
                }
            case 1:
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
                // Seven placeholders here match the seven schedule columns; unlike the update
                // statement, no trailing WHERE id is bound.
                statement.bindLong(7, bean2.isHasPunchIn() ? 1 : 0);
                return;
            default:
                // Binds exactly as the kind 1 branch; only the conflict clause in createQuery
                // differs.
                ScheduleBean bean3 = (ScheduleBean) o;
                statement.bindLong(1, bean3.getId());
                if (bean3.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bean3.getDate());
                }
                if (bean3.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bean3.getContent());
                }
                statement.bindLong(4, bean3.getColor());
                if (bean3.getDate2() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bean3.getDate2());
                }
                if (bean3.getTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bean3.getTime());
                }
                statement.bindLong(7, bean3.isHasPunchIn() ? 1 : 0);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR ABORT INTO `punch` (`id`,`date`,`name`,`icon`,`iconName`,`color`,`startTime`,`endTime`,`executionTime`,`hasPunch`,`punchInCount`,`recordContent`,`recordPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // OR ABORT: a duplicate key or other constraint conflict throws, and this
                // statement's changes are undone.
                return "INSERT OR ABORT INTO `schedule` (`id`,`date`,`content`,`color`,`date2`,`time`,`hasPunchIn`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                // OR IGNORE: a conflicting row is silently dropped, so inserting a schedule bean
                // whose id is already present leaves the stored row as it was, and no exception
                // reaches the caller.
                return "INSERT OR IGNORE INTO `schedule` (`id`,`date`,`content`,`color`,`date2`,`time`,`hasPunchIn`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }
}
