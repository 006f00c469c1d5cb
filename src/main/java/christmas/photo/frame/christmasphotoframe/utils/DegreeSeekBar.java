/*
 * Draws and drags a degree ruler. currentDegrees is the one value that drawing and dragging share.
 * Every setter and the drag keep it within minDegrees..maxDegrees. onDraw lays each dot out
 * relative to it, so changing the value scrolls the ruler. onTouchEvent turns sideways finger
 * travel into whole-degree steps. Only a drag reports to the scrolling listener; setCurrentDegrees
 * and setDegreeRange change the value silently.
 */
package christmas.photo.frame.christmasphotoframe.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.ProgressListener;

/**
 * Horizontal ruler dial: a dot per degree between the range ends (a bigger one every 5), the value
 * written over a centre mark. Dragging sideways scrolls the ruler; each change of the value is
 * passed to the scrolling listener.
 */
public class DegreeSeekBar extends View {
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel distance between neighbouring dots (8dp), and also the finger travel that counts as
     * one degree.
     */
    private final float spacing;
    private int minDegrees = -45;
    private int maxDegrees = 45;
    private int currentDegrees = 0;
    private float lastX;
    /**
     * Finger travel not yet used up by whole steps, carried from one move event to the next so
     * slow drags still add up.
     */
    private float dragRemainder;
    private ProgressListener scrollingListener;

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        spacing = 8.0f * density;
        pointPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10.0f * density);
        centerTextPaint.setColor(Color.WHITE);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(12.0f * density);
        centerTextPaint.setStrokeWidth(2.0f * density);
    }

    public void setCenterTextColor(int color) {
        centerTextPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setPointColor(int color) {
        pointPaint.setColor(color);
        invalidate();
    }

    public void setDegreeRange(int min, int max) {
        minDegrees = min;
        maxDegrees = max;
        // Clamps the current value into the new range without telling the listener.
        currentDegrees = Math.max(min, Math.min(max, currentDegrees));
        invalidate();
    }

    public void setCurrentDegrees(int degrees) {
        currentDegrees = Math.max(minDegrees, Math.min(maxDegrees, degrees));
        invalidate();
    }

    public void setScrollingListener(ProgressListener listener) {
        scrollingListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() * 0.65f;
        float radius = spacing / 6.0f;
        for (int degrees = minDegrees; degrees <= maxDegrees; degrees++) {
            // Each dot is placed relative to the current value, so the current degree sits at the
            // centre. For example, with width 400px, spacing 16px and current 0, degree 10 lands
            // at 360 and degree 15 at 440, which is outside the view and skipped.
            float x = centerX + (degrees - currentDegrees) * spacing;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            if (degrees % 5 == 0) {
                canvas.drawCircle(x, centerY, radius * 2.0f, pointPaint);
                // The current degree's label is left out here because it is drawn larger at the
                // centre below.
                if (degrees % 10 == 0 && degrees != currentDegrees) {
                    canvas.drawText(String.valueOf(degrees), x, centerY - spacing, textPaint);
                }
            } else {
                canvas.drawCircle(x, centerY, radius, pointPaint);
            }
        }
        canvas.drawLine(centerX, centerY - spacing * 0.8f, centerX, centerY + spacing * 0.8f, centerTextPaint);
        canvas.drawText(String.valueOf(currentDegrees), centerX, centerY - spacing * 1.2f, centerTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragRemainder = 0.0f;
                // Stops a scrolling parent from taking over the horizontal drag; this is released
                // again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left gives a positive delta, which raises the value.
                dragRemainder += lastX - event.getX();
                lastX = event.getX();
                // The cast truncates toward zero, so part-steps stay in the remainder. For
                // example, with spacing 16, a 40px drag to the left gives 2 steps and carries 8px
                // over.
                int steps = (int) (dragRemainder / spacing);
                if (steps != 0) {
                    // The used distance is taken off even when the clamp below swallows the steps,
                    // so dragging past an end does not store up travel.
                    dragRemainder -= steps * spacing;
                    int degrees = Math.max(minDegrees, Math.min(maxDegrees, currentDegrees + steps));
                    // The listener hears only of real changes, not of moves clamped at an end.
                    if (degrees != currentDegrees) {
                        currentDegrees = degrees;
                        invalidate();
                        if (scrollingListener != null) {
                            scrollingListener.onProgress(currentDegrees);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }
}
