/*
 * Holds a day number with a has-data flag, and inherits selection state from SelBean.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class MonthBean extends SelBean {
    private int day;
    /**
     * Starts false; the constructor leaves it unset.
     */
    private boolean hasData;

    public MonthBean(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
