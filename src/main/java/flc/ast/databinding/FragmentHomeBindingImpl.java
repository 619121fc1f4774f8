package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zhuangfei.timetable.TimetableView;

import flc.ast.R;

/**
 * Timetable tab binding: week label, settings button and timetable. No variables are declared.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    // view ids of the layout mapped to their binding index, in document order
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWeek, 1);
        sViewsWithIds.put(R.id.ivSetting, 2);
        sViewsWithIds.put(R.id.timetable, 3);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivSetting,
            TimetableView timetable, TextView tvWeek) {
        super(bindingComponent, root, ivSetting, timetable, tvWeek);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag only: there are no expressions to apply.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
