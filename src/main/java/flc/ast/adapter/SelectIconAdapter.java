/*
 * Lists IconBean items through one CalendarItemProvider built with 9, and passes 5 to the
 * multi-provider base constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.IconBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectIconAdapter extends StkProviderMultiAdapter<IconBean> {
    public SelectIconAdapter() {
        super(5);
        addItemProvider(new CalendarItemProvider(9));
    }
}
