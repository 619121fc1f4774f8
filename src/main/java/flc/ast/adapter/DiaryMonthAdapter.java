/*
 * Lists MonthBean items through one CalendarItemProvider built with 2, and passes 7 to the
 * multi-provider base constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.MonthBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DiaryMonthAdapter extends StkProviderMultiAdapter<MonthBean> {
    public DiaryMonthAdapter() {
        super(7);
        addItemProvider(new CalendarItemProvider(2));
    }
}
