/*
 * Lists PunchBean items through one CalendarItemProvider built with 3, and uses the base class's
 * default constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.PunchBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FinishedAdapter extends StkProviderMultiAdapter<PunchBean> {

    public FinishedAdapter() {
        addItemProvider(new CalendarItemProvider(3));
    }
}
