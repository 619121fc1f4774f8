package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One school week (1-based) of the add-subject week grid.
 */
public class SchoolWeekBean extends SelBean {
    private int week;

    public SchoolWeekBean(int week) {
        this.week = week;
    }

    public int getWeek() {
        return week;
    }
}
