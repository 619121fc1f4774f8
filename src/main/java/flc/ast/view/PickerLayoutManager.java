package flc.ast.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemSelectedListener;

/**
 * Vertical wheel: the row nearest the middle snaps to it, and onScrollListener gets that row's
 * position each time scrolling settles. scrollToPosition puts a row in the middle without
 * reporting it.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public OnItemSelectedListener onScrollListener;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;

    public PickerLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        snapHelper.attachToRecyclerView(null);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pads the list by half its height less half a row at both ends, so the first and the last
        // row can reach the middle and a row scrolled to the start sits in the middle. A pass made
        // while measuring may see another height than the wheel gets, so only a real layout at the
        // list's own height counts.
        if (recyclerView != null && !state.isMeasuring() && getItemCount() > 0 && getHeight() > 0
                && getHeight() == recyclerView.getHeight() && getPaddingTop() == 0) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            int padding = (getHeight() - getDecoratedMeasuredHeight(first)) / 2;
            recycler.recycleView(first);
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && onScrollListener != null) {
            View centre = snapHelper.findSnapView(this);
            if (centre != null) {
                onScrollListener.onItemSelected(getPosition(centre));
            }
        }
    }
}
