package christmas.photo.frame.christmasphotoframe.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preview of the splash brush: a disc of the brush radius in the middle of the view, drawn with
 * the brush paint (its alpha follows the brush strength); showShape adds an outline ring.
 */
public class SplashBrushView extends View {
    public final PaintHolder paintHolder = new PaintHolder();
    public boolean showShape = true;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float shapeRadius = 20.0f;

    public SplashBrushView(Context context) {
        this(context, null);
    }

    public SplashBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2.0f);
        outlinePaint.setColor(Color.WHITE);
    }

    public void setShapeRadiusRatio(float radius) {
        shapeRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2.0f;
        float y = getHeight() / 2.0f;
        canvas.drawCircle(x, y, shapeRadius, paintHolder.paint);
        if (showShape) {
            canvas.drawCircle(x, y, shapeRadius, outlinePaint);
        }
    }

    public static final class PaintHolder {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PaintHolder() {
            paint.setColor(Color.WHITE);
        }
    }
}
