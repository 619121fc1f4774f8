// Stand-in for the maker's stark CircularProgressView: a ring with a background circle and an
// arc for the progress (0-100) that grows from the top, clockwise.
package stark.common.basic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Draws a ring sized to the view's smaller side and inset by half the wider stroke, with a full
 * background circle and a progress arc starting at the top; setProgress animates the stored value
 * and redraws on each frame.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBackColor(@ColorRes int colorRes) {
        backPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgColor(@ColorRes int colorRes) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setProgWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    // Moves the arc from the current value to progress over duration milliseconds.
    public void setProgress(int progress, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            this.progress = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth()) / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        rect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progPaint);
    }
}
