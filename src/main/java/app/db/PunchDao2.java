package app.db;

import flc.ast.bean.ScheduleBean;

/**
 * Schedule-table DAO (PunchDaoImpl built with kind 1).
 */
public interface PunchDao2 {
    void updateSchedule(ScheduleBean scheduleBean);
}
