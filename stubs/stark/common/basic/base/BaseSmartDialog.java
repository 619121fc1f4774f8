// Stand-in for the maker's stark dialog base: on first show it inflates getLayoutId() through
// data binding, places the window by getGravity() at full width, then calls initView.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<T extends ViewDataBinding> extends Dialog {

    protected T mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract int getGravity();

    public abstract void initView(View view);

    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        View root = mDataBinding.getRoot();
        setContentView(root);
        Window window = getWindow();
        window.setGravity(getGravity());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        initView(root);
    }
}
