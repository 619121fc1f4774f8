/*
 * Binding implementation for a dialog laid out with year, month and day lists. It passes two image
 * views, three recycler views and a title text view to its parent and tracks rebinds with one
 * dirty flag. invalidateAll sets the flag to 1 and then requests a rebind, executeBindings resets
 * it to 0, and hasPendingBindings returns whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class DialogSelectTimeBindingImpl extends DialogSelectTimeBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids are registered with indices 1 through 6, one index per id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectTimeTitle, 1);
        sViewsWithIds.put(R.id.rvTimeYear, 2);
        sViewsWithIds.put(R.id.rvTimeMonth, 3);
        sViewsWithIds.put(R.id.rvTimeDay, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }

    public DialogSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
            TextView text) {
        super(bindingComponent, root, firstImage, secondImage, firstList, secondList, thirdList, text);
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
            // Any nonzero value counts as pending; within this class, executeBindings is the
            // method that sets it back to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
