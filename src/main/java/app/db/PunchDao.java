package app.db;

import flc.ast.bean.PunchBean;

import java.util.List;

/**
 * Punch-table DAO (PunchDaoImpl). Inserts and deletes go through its adapter fields.
 */
public interface PunchDao {
    List findByDate(String date);

    List findByFilter(int icon, int color, String name, String iconName);

    void updatePunch(PunchBean punchBean);
}
