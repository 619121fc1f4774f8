/*
 * Lists PunchBean items through one CalendarItemProvider built with 4, and uses the base class's
 * default constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.PunchBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class NotStartAdapter extends StkProviderMultiAdapter<PunchBean> {
    public NotStartAdapter() {
        addItemProvider(new CalendarItemProvider(4));
    }
}
