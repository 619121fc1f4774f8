/*
 * Lists SchoolWeekBean items through one CalendarItemProvider built with 7, and passes 6 to the
 * multi-provider base constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import flc.ast.bean.SchoolWeekBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SchoolWeekAdapter extends StkProviderMultiAdapter<SchoolWeekBean> {
    public SchoolWeekAdapter(){
        super(6);
        addItemProvider(new CalendarItemProvider(7));
    }
}
