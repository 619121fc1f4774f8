/*
 * Binds this layout's views, among them three RecyclerViews, with no variables; a single bit in
 * dirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * which writes to no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class ActivityPunchProgressBindingImpl extends ActivityPunchProgressBinding  {

    /**
     * Nine view ids mapped to indices 1 to 9 in the order shown, filled at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only 0 or 0x1, changed only inside synchronized(this) here.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivPunchProgressBack, 1);
        sViewsWithIds.put(R.id.ivPunchProgressDelete, 2);
        sViewsWithIds.put(R.id.tvPunchProgressUnderWay, 3);
        sViewsWithIds.put(R.id.tvPunchProgressNotStart, 4);
        sViewsWithIds.put(R.id.tvPunchProgressFinished, 5);
        sViewsWithIds.put(R.id.rvUnderWay, 6);
        sViewsWithIds.put(R.id.rvNotStart, 7);
        sViewsWithIds.put(R.id.rvFinished, 8);
        sViewsWithIds.put(R.id.container5, 9);
    }

    public ActivityPunchProgressBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout, TextView textView1, TextView textView2, RecyclerView recyclerView1,
            RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView3, TextView textView4,
            TextView textView5) {
        // Every view goes to the parent unchanged, in the same order.
        super(bindingComponent, root, relativeLayout, textView1, textView2, recyclerView1, recyclerView2,
                recyclerView3, textView3, textView4, textView5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Outside the lock; the rebind it schedules ends in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: true right after invalidateAll, false once executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // True for any id; nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
