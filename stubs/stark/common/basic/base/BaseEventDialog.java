// Stand-in for the maker's stark centred dialog base: on first show it inflates
// getContentLayoutId() through data binding, centres it at full width, then calls
// initContentView.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEventDialog<T extends ViewDataBinding> extends Dialog {

    public T mContentDataBinding;

    public BaseEventDialog(@NonNull Activity activity) {
        super(activity);
    }

    public abstract int getContentLayoutId();

    public abstract void initContentView(View view);

    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutId(), null, false);
        View root = mContentDataBinding.getRoot();
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        initContentView(root);
    }
}
