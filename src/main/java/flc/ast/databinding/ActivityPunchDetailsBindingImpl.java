package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.CircularProgressView;

public class ActivityPunchDetailsBindingImpl extends ActivityPunchDetailsBinding  {

    /**
     * Thirteen slots numbered 1 to 13. A duplicate key would replace an earlier entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 0x1 by invalidateAll and cleared to 0 by executeBindings. No other values are
     * written.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131296737, 1);
        sViewsWithIds.put(2131296425, 2);
        sViewsWithIds.put(2131297892, 3);
        sViewsWithIds.put(2131297889, 4);
        sViewsWithIds.put(2131296436, 5);
        sViewsWithIds.put(2131297890, 6);
        sViewsWithIds.put(2131296738, 7);
        sViewsWithIds.put(2131297891, 8);
        sViewsWithIds.put(2131296739, 9);
        sViewsWithIds.put(2131297667, 10);
        sViewsWithIds.put(2131297666, 11);
        sViewsWithIds.put(2131297665, 12);
        sViewsWithIds.put(2131296426, 13);
    }

    /**
     * Three RecyclerViews and four trailing TextViews are passed by position. Reordering them
     * silently rebinds the wrong views.
     */
    public ActivityPunchDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, CircularProgressView progressView,
            TextView textView1, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView1,
            RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5) {
        super(bindingComponent, root, relativeLayout1, relativeLayout2, progressView, textView1, imageView1,
                imageView2, recyclerView1, recyclerView2, recyclerView3, textView2, textView3, textView4, textView5);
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
