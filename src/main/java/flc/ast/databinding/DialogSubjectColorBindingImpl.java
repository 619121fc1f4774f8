/*
 * Concrete binding for the subject-colour dialog with no bound variables. It forwards its three
 * views to the parent and keeps a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, always under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class DialogSubjectColorBindingImpl extends DialogSubjectColorBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // The colour list takes index 1, the cancel image 2 and the confirm image 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSubjectColor, 1);
        sViewsWithIds.put(R.id.ivSubjectColorCancel, 2);
        sViewsWithIds.put(R.id.ivSubjectColorConfirm, 3);
    }

    public DialogSubjectColorBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, RecyclerView list) {
        super(bindingComponent, root, firstImage, secondImage, list);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so the pass that call schedules finds pending work;
                // 0x1L is the one flag bit this class uses.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
