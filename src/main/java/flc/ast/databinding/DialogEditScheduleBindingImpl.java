/*
 * Binds a dialog layout with an EditText, three ImageViews, a RecyclerView and a TextView, without
 * variables; dirtyFlags carries one pending bit that invalidateAll sets, hasPendingBindings reads
 * and executeBindings clears without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class DialogEditScheduleBindingImpl extends DialogEditScheduleBinding  {

    /**
     * Six view ids mapped to indices 1 through 6 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only 0 or 0x1, read and written here under synchronized(this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvEditScheduleTitle, 1);
        sViewsWithIds.put(R.id.deleteSchedule, 2);
        sViewsWithIds.put(R.id.etEditScheduleContent, 3);
        sViewsWithIds.put(R.id.rvColor, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }

    public DialogEditScheduleBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView,
            TextView textView) {
        // Forwards the root and views to the parent as received.
        super(bindingComponent, root, editText, imageView1, imageView2, imageView3, recyclerView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; identical while 0x1 is the sole bit.
                dirtyFlags = 0x1L;
        }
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
            // Reports success for any id while keeping nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
