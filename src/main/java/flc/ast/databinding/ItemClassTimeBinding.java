/*
 * Abstract binding base for a class-time item that holds no views and forwards the caller's local
 * field count to ViewDataBinding unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemClassTimeBinding extends ViewDataBinding {
  public ItemClassTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
