/*
 * Lists ScheduleBean items through one CalendarItemProvider built with 6, and uses the base
 * class's default constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.ScheduleBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ScheduleAdapter extends StkProviderMultiAdapter<ScheduleBean> {
    public ScheduleAdapter() {
        addItemProvider(new CalendarItemProvider(6));
    }
}
