// Stand-in for the maker's stark provider adapter: a BaseProviderMultiAdapter whose rows all
// come from the one provider added to it.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    // The grid span the list is shown with; kept for reference only.
    private final int spanCount;
    private int itemType;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        itemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<T> data, int position) {
        return itemType;
    }
}
