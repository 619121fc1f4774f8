package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of strings, five rows high. The current item sits in the middle row, larger and
 * darker, with the indicator text beside it; dragging or flinging moves the wheel, which then
 * settles on the nearest item.
 */
public class WheelPicker extends View {

    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector detector;
    private List<String> dataList = new ArrayList<>();
    private String indicatorText = "";
    private int textSize;
    private int selectedItemTextSize;
    // Scroll position in items; the current item is this value rounded.
    private float scrollItems;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        selectedItemTextSize = textSize;
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveTo(scrollItems + distanceY / itemHeight());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int h = itemHeight();
                scroller.fling(0, (int) (scrollItems * h), 0, (int) -velocityY, 0, 0, 0, (dataList.size() - 1) * h);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public int getCurrentPosition() {
        return Math.max(0, Math.min(dataList.size() - 1, Math.round(scrollItems)));
    }

    public void setCurrentPosition(int position) {
        scroller.forceFinished(true);
        moveTo(position);
    }

    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
        invalidate();
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        moveTo(scrollItems);
    }

    public int getTextSize() {
        return textSize;
    }

    public void setSelectedItemTextSize(int selectedItemTextSize) {
        this.selectedItemTextSize = selectedItemTextSize;
        invalidate();
    }

    private int itemHeight() {
        return Math.max(1, getHeight() / VISIBLE_ITEMS);
    }

    private void moveTo(float items) {
        scrollItems = Math.max(0, Math.min(dataList.size() - 1, items));
        invalidate();
    }

    // Scrolls to the nearest item unless the wheel already rests on it.
    private void settle() {
        int h = itemHeight();
        int from = (int) (scrollItems * h);
        int to = getCurrentPosition() * h;
        if (Math.abs(to - from) > 1) {
            scroller.startScroll(0, from, 0, to - from);
            postInvalidateOnAnimation();
        } else {
            moveTo(getCurrentPosition());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrY() / (float) itemHeight());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(selectedItemTextSize * 2 * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int current = getCurrentPosition();
        for (int i = current - VISIBLE_ITEMS / 2 - 1; i <= current + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= dataList.size()) {
                continue;
            }
            paint.setTextSize(i == current ? selectedItemTextSize : textSize);
            paint.setColor(i == current ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            float y = centerY + (i - scrollItems) * h - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(dataList.get(i), centerX, y, paint);
        }
        // Lines above and below the middle row, and the indicator to the right of the item.
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, paint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, paint);
        if (!indicatorText.isEmpty()) {
            paint.setColor(Color.parseColor("#333333"));
            paint.setTextSize(textSize);
            canvas.drawText(indicatorText, getWidth() * 0.85f, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
