/*
 * Binds this layout's views, including a WheelPicker, without variables; one dirty bit in
 * dirtyFlags marks a pending rebind, set by invalidateAll and cleared by executeBindings, which
 * writes nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.view.WheelPicker;

public class ActivityClassTimeBindingImpl extends ActivityClassTimeBinding  {

    /**
     * Nine view ids mapped to indices 1 through 9 in listed order, fixed after class loading.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read and written only under synchronized(this) in this class; values are 0 or 0x1.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivClassTimeBack, 1);
        sViewsWithIds.put(R.id.container1, 2);
        sViewsWithIds.put(R.id.rvClassTime, 3);
        sViewsWithIds.put(R.id.ivClassTimeSave, 4);
        sViewsWithIds.put(R.id.llClassTimeEdit, 5);
        sViewsWithIds.put(R.id.cancelTv, 6);
        sViewsWithIds.put(R.id.tvClassTimeTitle, 7);
        sViewsWithIds.put(R.id.okTv, 8);
        sViewsWithIds.put(R.id.wheelTime, 9);
    }

    public ActivityClassTimeBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout, TextView textView1, ImageView imageView, LinearLayout linearLayout,
            RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4,
            WheelPicker wheelPicker) {
        // Passes all views to the parent as received.
        super(bindingComponent, root, relativeLayout, textView1, imageView, linearLayout, recyclerView, textView2,
                textView3, textView4, wheelPicker);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requested after leaving the lock; the scheduled pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts every id and value without storing them.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field change as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
