/*
 * Binds a dialog layout holding two ImageViews and three RecyclerViews, with no variables; a
 * single bit in dirtyFlags is raised by invalidateAll, reported by hasPendingBindings and cleared
 * by executeBindings, which sets no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class DialogClassTimeBindingImpl extends DialogClassTimeBinding  {

    /**
     * Five view ids mapped to indices 1 through 5 in listed order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Values 0 or 0x1, accessed here only under synchronized(this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.rvTimeWeek, 1);
        sViewsWithIds.put(R.id.rvTimeStart, 2);
        sViewsWithIds.put(R.id.rvTimeEnd, 3);
        sViewsWithIds.put(R.id.ivCancel, 4);
        sViewsWithIds.put(R.id.ivClassTimeSave, 5);
    }

    public DialogClassTimeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, RecyclerView recyclerView1, RecyclerView recyclerView2,
            RecyclerView recyclerView3) {
        // Passes each view to the parent unchanged.
        super(bindingComponent, root, imageView1, imageView2, recyclerView1, recyclerView2, recyclerView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, scheduling the pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // True for every id; no value is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
