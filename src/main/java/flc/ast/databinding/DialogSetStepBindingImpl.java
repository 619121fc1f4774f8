/*
 * Binding implementation for the step-setting dialog that binds no data. Its views pass straight
 * to DialogSetStepBinding, and a long flag marks whether a rebind is pending. invalidateAll sets
 * the flag to 1 and requests a rebind; executeBindings sets it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class DialogSetStepBindingImpl extends DialogSetStepBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 3 go to the step list and then the two image ids, in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSetStep, 1);
        sViewsWithIds.put(R.id.ivSetStepCancel, 2);
        sViewsWithIds.put(R.id.ivSetStepConfirm, 3);
    }

    public DialogSetStepBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId and value and keeps no reference to the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change needs a rebind, so this answers
        // false.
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
