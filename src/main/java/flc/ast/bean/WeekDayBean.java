package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One day of a week strip: week is "周一".."周日", date is "yyyy年MM月dd".
 */
public class WeekDayBean extends SelBean {
    private String week;
    private String date;

    public WeekDayBean(String week, String date) {
        this.week = week;
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public String getDate() {
        return date;
    }
}
