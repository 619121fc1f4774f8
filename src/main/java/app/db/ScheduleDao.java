package app.db;

import flc.ast.bean.ScheduleBean;

/**
 * Schedule-table DAO (PunchDaoImpl built with kind 1).
 */
public interface ScheduleDao {
    void updateSchedule(ScheduleBean scheduleBean);
}
