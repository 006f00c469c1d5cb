package christmas.photo.frame.christmasphotoframe.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate spinner of the image picker: an arc that turns while the view is shown.
 */
public class ProgressWheel extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle = 0.0f;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(4.0f * context.getResources().getDisplayMetrics().density);
        barPaint.setColor(Color.parseColor("#4CAF50"));
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = barPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - inset * 2.0f;
        float left = (getWidth() - size) / 2.0f;
        float top = (getHeight() - size) / 2.0f;
        bounds.set(left, top, left + size, top + size);
        canvas.drawArc(bounds, angle, 270.0f, false, barPaint);
        if (getVisibility() == VISIBLE) {
            angle = (angle + 6.0f) % 360.0f;
            postInvalidateOnAnimation();
        }
    }
}
