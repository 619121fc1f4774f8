/*
 * Lists PunchBean items through one CalendarItemProvider built with 12, and uses the base class's
 * default constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.PunchBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class UnderWayAdapter extends StkProviderMultiAdapter<PunchBean> {

    public UnderWayAdapter() {
        addItemProvider(new CalendarItemProvider(12));
    }
}
