/*
 * Lists ColorBean items through one CalendarItemProvider built with 8, and passes 5 to the
 * multi-provider base constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public SelectColorAdapter() {
        super(5);
        addItemProvider(new CalendarItemProvider(8));
    }
}
