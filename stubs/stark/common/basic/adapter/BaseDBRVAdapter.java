// Stand-in for the maker's stark data-binding list adapter: each row is inflated through
// DataBindingUtil, so the row's holder can hand out its binding.
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, D extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<D>> {

    // The binding variable that receives the row's item.
    private final int variableId;

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        this.variableId = variableId;
    }

    @Override
    protected BaseDataBindingHolder<D> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        D binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return new BaseDataBindingHolder<>(binding.getRoot());
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<D> holder, T item) {
        D binding = holder.getDataBinding();
        binding.setVariable(variableId, item);
        binding.executePendingBindings();
    }
}
