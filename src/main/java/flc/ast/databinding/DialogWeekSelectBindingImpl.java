/*
 * Variable-free binding for the week-selection dialog. Its constructor forwards the views, and one
 * dirty flag, guarded by synchronized(this), tracks whether invalidateAll has requested a rebind
 * that executeBindings has not yet run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class DialogWeekSelectBindingImpl extends DialogWeekSelectBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // The week list gets index 1, then cancel 2 and confirm 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvWeekSelect, 1);
        sViewsWithIds.put(R.id.ivWeekSelectCancel, 2);
        sViewsWithIds.put(R.id.ivWeekSelectConfirm, 3);
    }

    public DialogWeekSelectBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, RecyclerView list) {
        super(bindingComponent, root, firstImage, secondImage, list);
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
            // True from invalidateAll until the next executeBindings. Before the first
            // invalidateAll it is false, because a long field starts at 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value returns true; the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
