/*
 * Lists PunchBean items through a PunchListProvider that is given this adapter and 0 when it is
 * built.
 */
package flc.ast.adapter;

import app.provider.PunchListProvider;

import flc.ast.bean.PunchBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PunchAdapter extends StkProviderMultiAdapter<PunchBean> {

    public PunchAdapter() {
        addItemProvider(new PunchListProvider(this, 0));
    }
}
