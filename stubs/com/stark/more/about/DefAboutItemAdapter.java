// Stand-in for the maker's "about" list adapter.
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    public DefAboutItemAdapter() {
    }

    public DefAboutItemAdapter(int spanCount) {
        super(spanCount);
    }

    // The number of about items
    public int getRealDataCount() {
        return getData().size();
    }
}
