/*
 * Lists MonthBean items through one CalendarItemProvider built with 5, and passes 7 to the
 * multi-provider base constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.MonthBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PunchMonthAdapter extends StkProviderMultiAdapter<MonthBean> {

    public PunchMonthAdapter() {
        super(7);
        addItemProvider(new CalendarItemProvider(5));
    }
}
