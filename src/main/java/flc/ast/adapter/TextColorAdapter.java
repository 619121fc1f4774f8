/*
 * Lists ColorBean items through one CalendarItemProvider built with 11, and passes 6 to the
 * multi-provider base constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TextColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public TextColorAdapter() {
        super(6);
        addItemProvider(new CalendarItemProvider(11));
    }
}
