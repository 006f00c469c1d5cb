/*
 * Lets the user pick a colour, with alpha, by dragging over drawn gradient panels. The state is
 * kept as hue, saturation, value and alpha; getColor converts it and b sets it from a colour.
 * onSizeChanged and setAlphaSliderVisible call layoutPanels, which places the square, hue bar and
 * alpha bar inside the padding and the drawing offset. onDraw paints them with shaders and markers
 * taken from the state, and onTouchEvent fixes a panel at touch-down, then pick maps each touch
 * point back into the state.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * HSV colour picker: a saturation/value square, a hue bar at its right and, when shown, an alpha
 * bar below. Dragging in any of them changes the colour and tells the listener. Its sizes are in
 * dp; getDrawingOffset is the inset of the panels from the view's edges.
 */
public class ColorPickerView extends View {
    /** Told of every colour the user picks (and of colours set with notify). */
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private static final int PANEL_SV = 0;
    private static final int PANEL_HUE = 1;
    private static final int PANEL_ALPHA = 2;

    private final float density;
    private final float hueWidth;
    private final float alphaHeight;
    private final float panelSpacing;
    private final float trackerRadius;
    private final float drawingOffset;

    private final Paint svPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint huePaint = new Paint();
    private final Paint alphaPaint = new Paint();
    private final Paint trackerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint();

    private RectF svRect;
    private RectF hueRect;
    private RectF alphaRect;
    private int lastPanel = -1;

    private int alpha = 0xff;
    /**
     * Starts as black: value 0 at full alpha.
     */
    private float hue = 360f;
    private float sat = 0f;
    private float val = 0f;
    private boolean alphaSliderVisible = false;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        hueWidth = 30f * density;
        alphaHeight = 20f * density;
        panelSpacing = 10f * density;
        trackerRadius = 5f * density;
        // Always 5 dp, the tracker radius, since that is the largest of the three; it keeps the
        // tracker circle inside the view at the square's edges. At density 2 that is 10 px.
        drawingOffset = Math.max(Math.max(trackerRadius, 2f * density), density);
        trackerPaint.setStyle(Paint.Style.STROKE);
        trackerPaint.setStrokeWidth(2f * density);
        trackerPaint.setColor(0xff1c1c1c);
        borderPaint.setColor(0xff6e6e6e);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public float getDrawingOffset() {
        return drawingOffset;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setAlphaSliderVisible(boolean visible) {
        if (alphaSliderVisible != visible) {
            alphaSliderVisible = visible;
            // Panels are laid out again at once, since a visibility change may leave the size as
            // it was and so fire no onSizeChanged.
            layoutPanels(getWidth(), getHeight());
            requestLayout();
            invalidate();
        }
    }

    public int getColor() {
        // Converts the stored HSV and alpha on each call; no int colour is kept.
        return Color.HSVToColor(alpha, new float[]{hue, sat, val});
    }

    /**
     * Sets the colour shown; with notify the listener hears of it as of a picked colour.
     */
    public void b(int color, boolean notify) {
        float[] hsv = new float[3];
        // Greys carry no hue, so colorToHSV reports hue 0 and the hue marker moves to the bar's
        // bottom.
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        hue = hsv[0];
        sat = hsv[1];
        val = hsv[2];
        if (notify && listener != null) {
            listener.onColorChanged(getColor());
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The square plus the bars decide the height when the parent leaves it open.
        float extra = alphaSliderVisible ? panelSpacing + alphaHeight : 0f;
        // Height that makes the square as tall as it is wide: at density 2 and width 300 px, 300 -
        // 60 - 20 = 220, or 280 with the alpha bar's 20 + 40 added. Padding and drawing offset are
        // left to layoutPanels, which fits the smaller side.
        int wanted = (int) (width - hueWidth - panelSpacing + extra);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // AT_MOST caps the wanted height at the parent's limit; UNSPECIFIED takes it as is.
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPanels(w, h);
    }

    private void layoutPanels(int w, int h) {
        // No panels before the view has a size; onDraw and onTouchEvent do nothing while svRect is
        // null.
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = drawingOffset + getPaddingLeft();
        float top = drawingOffset + getPaddingTop();
        float right = w - drawingOffset - getPaddingRight();
        float bottom = h - drawingOffset - getPaddingBottom();
        float svBottom = alphaSliderVisible ? bottom - alphaHeight - panelSpacing : bottom;
        float svRight = right - hueWidth - panelSpacing;
        // The square takes the smaller free side, at least 1, so the divisions in pick never
        // divide by zero.
        float side = Math.max(1f, Math.min(svRight - left, svBottom - top));
        svRect = new RectF(left, top, left + side, top + side);
        // The hue bar is as tall as the square and flush right; the alpha bar spans the full width
        // at the bottom.
        hueRect = new RectF(right - hueWidth, top, right, top + side);
        alphaRect = new RectF(left, bottom - alphaHeight, right, bottom);
        // The hue gradient depends only on the bar's position, so it is built here rather than in
        // every onDraw.
        huePaint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hueColors(), null, Shader.TileMode.CLAMP));
    }

    private static int[] hueColors() {
        int[] colors = new int[361];
        for (int i = 0; i <= 360; i++) {
            // Index 0 is hue 360 and index 360 is hue 0 (both red), so the top of the bar holds
            // the highest hue, as pick and onDraw expect.
            colors[i] = Color.HSVToColor(new float[]{360 - i, 1f, 1f});
        }
        return colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (svRect == null) {
            return;
        }
        // Saturation left to right, value top to bottom, over the pure hue.
        int pure = Color.HSVToColor(new float[]{hue, 1f, 1f});
        Shader valShader = new LinearGradient(svRect.left, svRect.top, svRect.left, svRect.bottom, 0xffffffff, 0xff000000, Shader.TileMode.CLAMP);
        Shader satShader = new LinearGradient(svRect.left, svRect.top, svRect.right, svRect.top, 0xffffffff, pure, Shader.TileMode.CLAMP);
        // Multiplying the two gradients gives white at the top left, the pure hue at the top right
        // and black along the bottom.
        svPaint.setShader(new ComposeShader(valShader, satShader, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(svRect.left - 1, svRect.top - 1, svRect.right + 1, svRect.bottom + 1, borderPaint);
        canvas.drawRect(svRect, svPaint);
        // Saturation runs left to right; value runs from 1 at the top to 0 at the bottom.
        float x = svRect.left + sat * svRect.width();
        float y = svRect.top + (1f - val) * svRect.height();
        canvas.drawCircle(x, y, trackerRadius, trackerPaint);

        canvas.drawRect(hueRect.left - 1, hueRect.top - 1, hueRect.right + 1, hueRect.bottom + 1, borderPaint);
        canvas.drawRect(hueRect, huePaint);
        // Hue 360 is at the top and 0 at the bottom, so hue 180 puts the marker halfway down.
        float hy = hueRect.top + (360f - hue) * hueRect.height() / 360f;
        canvas.drawRect(hueRect.left - density, hy - density * 2, hueRect.right + density, hy + density * 2, trackerPaint);

        if (alphaSliderVisible) {
            int opaque = Color.HSVToColor(new float[]{hue, sat, val});
            // Fades from the opaque colour at the left to fully transparent at the right.
            alphaPaint.setShader(new LinearGradient(alphaRect.left, 0, alphaRect.right, 0, opaque, opaque & 0x00ffffff, Shader.TileMode.CLAMP));
            canvas.drawRect(alphaRect.left - 1, alphaRect.top - 1, alphaRect.right + 1, alphaRect.bottom + 1, borderPaint);
            canvas.drawRect(alphaRect, alphaPaint);
            // Alpha 255 sits at the left edge and 0 at the right.
            float ax = alphaRect.left + (255 - alpha) * alphaRect.width() / 255f;
            canvas.drawRect(ax - density * 2, alphaRect.top - density, ax + density * 2, alphaRect.bottom + density, trackerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (svRect == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // getAction is not masked, so actions of extra fingers reach the default branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The panel is fixed at touch-down and kept for the whole drag, even when the
                // finger leaves it.
                if (svRect.contains(x, y)) {
                    lastPanel = PANEL_SV;
                } else if (hueRect.contains(x, y)) {
                    lastPanel = PANEL_HUE;
                } else if (alphaSliderVisible && alphaRect.contains(x, y)) {
                    lastPanel = PANEL_ALPHA;
                } else {
                    lastPanel = -1;
                }
                // fall through: the down point picks too
            case MotionEvent.ACTION_MOVE:
                // A touch that began outside every panel is left to the default handling.
                if (!pick(x, y)) {
                    return super.onTouchEvent(event);
                }
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onColorChanged(getColor());
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The next drag has to choose its panel again.
                lastPanel = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean pick(float x, float y) {
        switch (lastPanel) {
            case PANEL_SV:
                // Points outside the panel are clamped, so dragging past an edge pins the value at
                // 0 or 1. Example: halfway across the square gives saturation 0.5.
                sat = clamp((x - svRect.left) / svRect.width());
                val = 1f - clamp((y - svRect.top) / svRect.height());
                return true;
            case PANEL_HUE:
                // A quarter of the way down gives 360 - 90 = 270.
                hue = 360f - clamp((y - hueRect.top) / hueRect.height()) * 360f;
                return true;
            case PANEL_ALPHA:
                // Three quarters across gives 255 - round(191.25) = 64.
                alpha = 255 - Math.round(clamp((x - alphaRect.left) / alphaRect.width()) * 255f);
                return true;
            default:
                return false;
        }
    }

    private static float clamp(float f) {
        return f < 0f ? 0f : (f > 1f ? 1f : f);
    }
}
