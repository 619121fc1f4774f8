/*
 * Concrete binding for the selection dialog with no variables: the constructor hands the four
 * views to DialogSelectBinding, and a single long flag records whether a rebind is pending.
 * invalidateAll marks it, executeBindings clears it and hasPendingBindings reports it, all under
 * the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class DialogSelectBindingImpl extends DialogSelectBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids get indices 1 to 4: the two list ids come first, then the cancel and confirm
        // image ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSelectColor, 1);
        sViewsWithIds.put(R.id.rvSelectIcon, 2);
        sViewsWithIds.put(R.id.ivSelectCancel, 3);
        sViewsWithIds.put(R.id.ivSelectConfirm, 4);
    }

    public DialogSelectBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, RecyclerView firstList, RecyclerView secondList) {
        super(bindingComponent, root, firstImage, secondImage, firstList, secondList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind pass; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
