/*
 * Binds a dialog layout with an EditText, several ImageViews and a RoundImageView, without
 * variables; dirtyFlags holds one pending bit that invalidateAll sets and executeBindings clears,
 * and no step writes to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.RoundImageView;

public class DialogPunchBindingImpl extends DialogPunchBinding  {

    /**
     * Six view ids mapped to indices 1 through 6 in listed order at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only 0 or 0x1, accessed in this class only under synchronized(this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivPunchType, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.etPunchContent, 3);
        sViewsWithIds.put(R.id.iv_punch_photo, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
    }

    public DialogPunchBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, RoundImageView roundImageView,
            ImageView imageView4) {
        // Forwards the root and every view to the parent in the order received.
        super(bindingComponent, root, editText, imageView1, imageView2, imageView3, roundImageView, imageView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Outside the lock; schedules the pass that reaches executeBindings.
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
            // Any id is accepted and nothing kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, so hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }
}
