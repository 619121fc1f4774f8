/*
 * Shows String items through one CalendarItemProvider built with 1, and uses the base class's
 * default constructor.
 */
package flc.ast.adapter;

import app.provider.CalendarItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ClassTimeAdapter extends StkProviderMultiAdapter<String> {
    public ClassTimeAdapter() {
        addItemProvider(new CalendarItemProvider(1));
    }
}
