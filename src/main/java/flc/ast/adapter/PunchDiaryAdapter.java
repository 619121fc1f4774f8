/*
 * Lists PunchBean items through a PunchListProvider that is given this adapter and 1 when it is
 * built.
 */
package flc.ast.adapter;

import app.provider.PunchListProvider;

import flc.ast.bean.PunchBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PunchDiaryAdapter extends StkProviderMultiAdapter<PunchBean> {
    public PunchDiaryAdapter() {
        addItemProvider(new PunchListProvider(this, 1));
    }
}
