/*
 * Lists WeekDayBean items through one CalendarItemProvider built with 13, and passes 7 to the
 * multi-provider base constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.WeekDayBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WeekDayAdapter extends StkProviderMultiAdapter<WeekDayBean> {
    public WeekDayAdapter() {
        super(7);
        addItemProvider(new CalendarItemProvider(13));
    }
}
