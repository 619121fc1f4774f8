package flc.ast;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's activities; adds the event containers the screens fill.
 */
public abstract class BaseAc<B extends ViewDataBinding> extends BaseNoModelActivity<B> {

    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    public void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }
}
