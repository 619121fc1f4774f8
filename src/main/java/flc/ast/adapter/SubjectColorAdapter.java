/*
 * Lists ColorBean items through one CalendarItemProvider built with 10, and passes 4 to the
 * multi-provider base constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SubjectColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public SubjectColorAdapter() {
        super(4);
        addItemProvider(new CalendarItemProvider(10));
    }
}
