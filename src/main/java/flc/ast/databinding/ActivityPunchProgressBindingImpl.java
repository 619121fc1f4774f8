package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityPunchProgressBindingImpl extends ActivityPunchProgressBinding  {

    /**
     * Nine slots numbered 1 to 9. Keys must stay distinct.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single bit is enough because there is only the "everything" state to invalidate.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131296749, 1);
        sViewsWithIds.put(2131296750, 2);
        sViewsWithIds.put(2131297904, 3);
        sViewsWithIds.put(2131297903, 4);
        sViewsWithIds.put(2131297902, 5);
        sViewsWithIds.put(2131297684, 6);
        sViewsWithIds.put(2131297663, 7);
        sViewsWithIds.put(2131297662, 8);
        sViewsWithIds.put(2131296426, 9);
    }

    /**
     * Passed through unchanged. Five TextViews and three RecyclerViews are matched by position
     * alone.
     */
    public ActivityPunchProgressBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout, TextView textView1, TextView textView2, RecyclerView recyclerView1,
            RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView3, TextView textView4,
            TextView textView5) {
        super(bindingComponent, root, relativeLayout, textView1, textView2, recyclerView1, recyclerView2,
                recyclerView3, textView3, textView4, textView5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
