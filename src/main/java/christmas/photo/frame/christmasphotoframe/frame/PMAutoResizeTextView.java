/*
 * Shrinks a TextView's text until it fits the view's padded width, height and line limit, and
 * paints extra effects over the normal text. Changes to size, text, typeface, caps or line limits
 * call resizeText. It binary-searches whole pixel sizes between the shared minimum and the
 * requested target, measures each trial with a private TextPaint copy, and applies the result.
 * onDraw draws the normal text first, then can mask a bitmap foreground into the glyphs through an
 * off-screen bitmap, stroke an outline in a second pass and overlay inset shadow layers. After
 * each pass it restores the paint's style, colour and filters. Effects come from styled attributes
 * read in readAttributes or from the stroke setters.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import attrs.AttrIds;
import app.editor.MigrationBillingHelper;
import app.editor.ShadowParams;

public class PMAutoResizeTextView extends AppCompatTextView {

    /**
     * Static, so one value is shared by every instance: each constructor resets it to 12sp in
     * pixels for the current display, and setMinTextSize changes it for all views at once.
     * resizeText truncates it to an int as the search's lower bound.
     */
    public static float minTextSize;

    /**
     * Width inside the compound paddings, recomputed on each resizeText; the StaticLayout used for
     * multi-line measuring wraps at this width.
     */
    public int availableWidth;
    public boolean initialized;
    /**
     * Requested size in pixels and the ceiling for the search; resizeText tries sizes only up to
     * one pixel below it.
     */
    public float targetTextSize;

    /**
     * Mirrors the line limit for measuring: -1 means no limit, 1 selects the single-line measure
     * path, and any other value rejects layouts with more lines than it.
     */
    public int maxLines;
    /**
     * Kept in step with super by setLineSpacing so trial StaticLayouts space lines like the real
     * text.
     */
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;

    /**
     * Fit box anchored at the origin; resizeText sets its right and bottom to the available width
     * and height, and a trial size fits only if the measured box lies inside it.
     */
    public final RectF textBounds = new RectF();   // layout fit check bounds
    /**
     * Off-screen layer shared by the foreground and shadow passes; set by ensureTempCanvas and
     * cleared to transparent after each use.
     */
    public Canvas tempCanvas;
    public Bitmap tempBitmap;

    public Drawable foregroundDrawable; // foreground drawable
    /**
     * Null disables the outline pass in onDraw; boxed so that null can mean no outline.
     */
    public Integer strokeColor; // stroke color
    public float strokeWidth; // stroke width
    public float strokeMiter; // stroke mitre
    public Paint.Join strokeJoin = Paint.Join.MITER; // stroke join
    public float shadowDx, shadowDy; // dash intervals set by setDashedStroke

    public ArrayList strokeEffects; // shadow layers kept from the attributes
    public ArrayList shadowEffects; // shadow layers drawn in onDraw

    public boolean dashPending = false; // dash pending/not
    public boolean bevelPending = false; // bevel pending/not

    /**
     * Copy of the view's paint used only for trial measurements, so trying sizes never changes the
     * paint that draws; refreshed at the start of each resizeText.
     */
    public TextPaint textPaint;

    /**
     * Maps a "widthxheight" string to a Pair of Canvas and Bitmap, so a view reuses one bitmap per
     * size.
     */
    public WeakHashMap canvasCache; // cache

    /**
     * Its primary field holds this view and secondary a scratch RectF; resizeText reads both back
     * while measuring each trial size.
     */
    public final MigrationBillingHelper holder;

    /**
     * readAttributes runs at the end of the three-argument constructor and again here, rebuilding
     * the shadow lists from the same attributes.
     */
    public PMAutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        readAttributes(attrs);
    }

    /**
     * defStyle is not forwarded; the platform text view style is always the default style.
     */
    public PMAutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, android.R.attr.textViewStyle);

        // Kept false while super's constructor runs, so resizeText, reached through overridden
        // setters, returns before holder and the paint copy exist.
        initialized = false;
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        targetTextSize = getTextSize();
        textPaint = new TextPaint(getPaint());
        // 0 means nothing set a limit during construction; normalise it to -1, which resizeText
        // treats as unlimited.
        if (maxLines == 0) {
            maxLines = -1;
        }

        this.holder = new MigrationBillingHelper();
        this.holder.primary = this;
        this.holder.secondary = new RectF();
        initialized = true;
        readAttributes(attrs);
    }

    /**
     * Finds the largest whole pixel size whose text fits and applies it; returns early before
     * initialization or while the width is not positive. Trace with a 12px minimum and 30px target
     * (bounds 12..29): 20 fits so lower becomes 21; 25 is too big so higher is 24; 22 and 23 fit,
     * raising lower to 24; 24 is too big so higher becomes 23, the loop ends and 23px is applied.
     * If the target is at or below the minimum the loop never runs and the minimum is applied.
     */
    public final void resizeText() {
        if (!initialized) {
            return; // Ensure all vars are initialized
        }

        final int minTextSizeValue = (int) minTextSize;
        int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        availableWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (availableWidth <= 0) {
            return; // not ready yet
        }
        // Refresh the measuring copy so typeface and other paint changes since the last pass are
        // measured.
        textPaint = new TextPaint(getPaint());
        textBounds.right = availableWidth;
        textBounds.bottom = heightLimit;

        int lower = minTextSizeValue;
        int higher = (int) targetTextSize - 1;
        int fontSize = lower;
        while (lower <= higher) {
            // Unsigned shift halves the sum without turning negative should the addition overflow.
            fontSize = (higher + lower) >>> 1;

            // measure the text at this size: -1 if it fits, 1 if it is too big
            PMAutoResizeTextView view = (PMAutoResizeTextView) this.holder.primary;
            // The view comes back out of holder.primary, which the constructor set to this, so
            // every measurement below reads this view's fields.
            view.textPaint.setTextSize(fontSize);
            TransformationMethod method = view.getTransformationMethod();
            // Measure what is displayed: with a transformation method such as all caps, the
            // transformed text is measured.
            String text = method != null
                    ? method.getTransformation(view.getText(), view).toString() : view.getText().toString();
            RectF measured = (RectF) this.holder.secondary;
            int fit;
            measure:
            {
                // Single line: height is one line's font spacing and width the unwrapped advance,
                // so a long line fails by width instead of wrapping.
                if (view.getMaxLines() == 1) {
                    measured.bottom = view.textPaint.getFontSpacing();
                    measured.right = view.textPaint.measureText(text);
                } else {
                    // Multi-line: wrap at the available width; exceeding a set line limit fails at
                    // once without checking the box.
                    StaticLayout layout = new StaticLayout(text, view.textPaint, view.availableWidth,
                            Layout.Alignment.ALIGN_NORMAL, view.lineSpacingMultiplier, view.lineSpacingExtra, true);
                    if (view.getMaxLines() != -1 && layout.getLineCount() > view.getMaxLines()) {
                        fit = 1;
                        break measure;
                    }
                    measured.bottom = layout.getHeight();
                    int lineCount = layout.getLineCount();
                    int widest = -1;
                    // The widest actual line sets the measured width, since wrapped lines can be
                    // narrower than the wrap width.
                    for (int line = 0; line < lineCount; line++) {
                        layout.getLineEnd(line);
                        if (widest < layout.getLineRight(line) - layout.getLineLeft(line)) {
                            widest = (int) layout.getLineRight(line) - (int) layout.getLineLeft(line);
                        }
                    }
                    measured.right = widest;
                }
                // Move the measured box to the origin so contains compares sizes only.
                measured.offsetTo(0.0f, 0.0f);
                fit = textBounds.contains(measured) ? -1 : 1;
            }

            // On a fit, search above it. When this is the final step lower equalled higher, so the
            // old lower written to fontSize is the size just tested.
            if (fit < 0) {
                int next = fontSize + 1;
                fontSize = lower;
                lower = next;
            } else if (fit <= 0) {
                break;
            } else {
                // Too big: search below it; if the loop ends here, higher is the last size below
                // the failing one.
                higher = fontSize - 1;
                fontSize = higher;
            }
        }
        // Calls super with pixels directly, since this class's setTextSize overrides would
        // overwrite targetTextSize and start another resize.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

    /**
     * Points tempCanvas and tempBitmap at a view-sized ARGB layer, reusing the cached pair for the
     * same width and height. With a zero size, or when allocation runs out of memory, both fields
     * keep their previous values.
     */
    public final void ensureTempCanvas() {
        String cacheKey = String.format("%dx%d", getWidth(), getHeight());
        Pair cache = (Pair) canvasCache.get(cacheKey); // canvas and bitmap cached per view size

        if (cache != null) { // look for existing canvas and bitmap from cache
            tempCanvas = (Canvas) cache.first;
            tempBitmap = (Bitmap) cache.second;
        } else { // not cached; make new
            if (getWidth() <= 0 || getHeight() <= 0) {
                return; // wait for view
            }
            try {
                tempBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                tempCanvas = new Canvas(tempBitmap);
                canvasCache.put(cacheKey, new Pair(tempCanvas, tempBitmap));
            } catch (OutOfMemoryError oom) {
                Log.e("STICKER_VIEW", "generateTempCanvas: " + oom.getMessage());
            }
        }
    }

    /**
     * Builds fresh effect lists, then reads the autoResizeTextView attributes by index: 14 a font
     * name under fonts/ in assets, 1 a foreground drawable or text colour, 0 a background drawable
     * or colour, 2 to 5 and 6 to 9 two shadow groups of colour, dx, dy and radius, and 10 to 13 an
     * outline colour, join, miter and width. A join value other than 0, 1 or 2 leaves strokeJoin
     * null.
     */
    public final void readAttributes(AttributeSet attrs) {
        this.shadowEffects = new ArrayList();
        this.strokeEffects = new ArrayList();

        if (this.canvasCache == null) {
            this.canvasCache = new WeakHashMap();
        }

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, AttrIds.autoResizeTextView);
            String family = ta.getString(14);
            if (family != null) {
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + family + ".ttf"));
            }

            // When the attribute yields no drawable, it is read as a plain colour instead.
            if (ta.hasValue(1)) {
                Drawable foreground = ta.getDrawable(1);
                if (foreground != null) {
                    setForegroundDrawable(foreground);
                } else {
                    setTextColor(ta.getColor(1, Color.BLACK));
                }
            }
            if (ta.hasValue(0)) {
                Drawable background = ta.getDrawable(0);
                if (background != null) {
                    setBackgroundDrawable(background);
                } else {
                    setBackgroundColor(ta.getColor(0, Color.BLACK));
                }
            }
            if (ta.hasValue(2)) {
                // The radius is passed to BlurMaskFilter in onDraw, which needs a positive value.
                float radius = ta.getDimensionPixelSize(5, 0);
                ShadowParams enter = new ShadowParams(
                        radius == 0 ? 0.0001f : radius, // keep the blur radius above zero
                        ta.getDimensionPixelOffset(3, 0),
                        ta.getDimensionPixelOffset(4, 0),
                        ta.getColor(2, Color.BLACK));
                this.shadowEffects.add(enter);
            }
            if (ta.hasValue(6)) {
                float radius = ta.getDimensionPixelSize(9, 0);
                ShadowParams out = new ShadowParams(
                        radius != 0 ? radius : 0.0001f,
                        ta.getDimensionPixelOffset(7, 0),
                        ta.getDimensionPixelOffset(8, 0),
                        ta.getColor(6, Color.BLACK));
                this.strokeEffects.add(out);
            }
            if (ta.hasValue(10)) {
                // Width defaults to 1px and miter to 10 when only the outline colour is given.
                float width = ta.getDimensionPixelSize(13, 1);
                int color = ta.getColor(10, Color.BLACK);
                float miter = ta.getDimensionPixelSize(12, 10);
                int joins = ta.getInt(11, 0);
                Paint.Join join = null;
                switch (joins) {
                    case 0:
                        join = Paint.Join.MITER;
                        break;
                    case 1:
                        join = Paint.Join.BEVEL;
                        break;
                    case 2:
                        join = Paint.Join.ROUND;
                        break;
                }
                this.strokeWidth = width;
                this.strokeColor = color;
                this.strokeJoin = join;
                this.strokeMiter = miter;
            }
            ta.recycle();
        }
        // Blur mask filters used by the shadow pass are not drawn by hardware-accelerated canvases
        // on older platform versions, so the view switches to software rendering.
        if (!shadowEffects.isEmpty() || foregroundDrawable != null) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public Drawable getForeground() {
        // Reports a ColorDrawable of the current text colour rather than the stored drawable, and
        // null when no foreground is set.
        return foregroundDrawable == null ? null : new ColorDrawable(getCurrentTextColor());
    }

    @Override
    public int getMaxLines() {
        // Returns the mirrored field, so resizeText sees -1 for unlimited rather than the
        // platform's own value.
        return maxLines;
    }

    /**
     * Sets up a miter-joined outline; the dash is attached to the paint only after the next
     * outline pass in onDraw, which then requests a redraw so the following frame strokes dashed.
     */
    public final void setDashedStroke(float intervalOn, float intervalOff, float strokeWidth, int strokeColor) {
        // the dash intervals are kept in shadowDx and shadowDy and applied on the next draw
        this.dashPending = true;
        this.shadowDx = intervalOn;
        this.shadowDy = intervalOff;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.strokeJoin = Paint.Join.MITER;
        this.strokeMiter = 10.0f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Captured before any pass changes it, so every branch can restore the normal fill colour.
        final int defaultTextColor = getCurrentTextColor();

        // Normal filled text first; every effect below draws over it.
        super.onDraw(canvas);

        // Only bitmap drawables are masked: SRC_ATOP keeps the bitmap only where the text already
        // has pixels in the layer, so the image shows through the glyph shapes.
        if (foregroundDrawable != null && foregroundDrawable instanceof BitmapDrawable) {
            ensureTempCanvas();                               // Prepare a temp canvas
            super.onDraw(tempCanvas);                         // Draw text into the bitmap layer
            ((BitmapDrawable) foregroundDrawable).getPaint().setXfermode( // Set text as mask
                    new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            foregroundDrawable.setBounds(canvas.getClipBounds());   // Restrict draw area
            foregroundDrawable.draw(tempCanvas);              // Draw into bitmap in-place
            canvas.drawBitmap(tempBitmap, 0.0f, 0.0f, null);        // Show the result
            tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);  // Clear for reuse
        }
        // Outline pass: the same text redrawn in STROKE style, after which FILL and the text
        // colour are restored so the next frame's first pass draws normally.
        if (strokeColor != null) {
            // This branch strokes with zero width in a transparent colour and then removes any
            // path effect, dropping a dash set earlier.
            if (bevelPending) {
                bevelPending = false;
                Paint paint = getPaint();
                paint.setStyle(Paint.Style.STROKE); // Outline only
                paint.setStrokeJoin(Paint.Join.BEVEL); // Temporary bevel style
                paint.setStrokeMiter(0.0f);
                setTextColor(Color.TRANSPARENT);
                paint.setStrokeWidth(0);
                super.onDraw(canvas);
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL); // Restore default paints
                setTextColor(defaultTextColor);
            } else {
                Paint paint = getPaint();
                paint.setStyle(Paint.Style.STROKE); // Outline only
                paint.setStrokeJoin(strokeJoin);
                paint.setStrokeMiter(this.strokeMiter);
                setTextColor(strokeColor);
                paint.setStrokeWidth(strokeWidth);
                super.onDraw(canvas);
                if (dashPending) { // See setDashedStroke for use of shadowDx and shadowDy for passing dash effect params.
                    dashPending = false;
                    float[] intervals = {this.shadowDx, this.shadowDy};
                    PathEffect effect = new DashPathEffect(intervals, 0f);
                    // The dash stays on the shared paint after this pass until the bevel branch
                    // clears it.
                    paint.setPathEffect(effect);
                    postInvalidate();
                }
                paint.setStyle(Paint.Style.FILL);
                setTextColor(defaultTextColor);
            }
        }
        // Inset shadow per layer: the text is drawn into the layer in the shadow colour, then a
        // blurred copy shifted by dx, dy is erased with DST_OUT. That leaves a soft band along the
        // glyph edges facing away from the offset, which is composited over the text.
        if (shadowEffects != null && !shadowEffects.isEmpty()) {
            ensureTempCanvas(); // Prepare a temp canvas and get ready to draw
            Paint paint = getPaint();
            for (Iterator iter = shadowEffects.iterator(); iter.hasNext(); ) {
                ShadowParams params = (ShadowParams) iter.next();
                setTextColor(params.color); // Draw the text in the shadow colour
                super.onDraw(tempCanvas); // Draw text into the image layer
                // Under DST_OUT only the alpha of the erasing draw matters, so an opaque colour
                // erases fully.
                setTextColor(Color.BLACK); // Opaque colour for the cutout
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT)); // Cut out of the layer
                paint.setMaskFilter(new BlurMaskFilter(params.radius, BlurMaskFilter.Blur.NORMAL)); // Prepare the blur

                tempCanvas.save();
                tempCanvas.translate(params.dx, params.dy); // Move to draw in position
                super.onDraw(tempCanvas); // Cut out the blurred, offset text
                tempCanvas.restore(); // Return to base draw position
                canvas.drawBitmap(tempBitmap, 0.0f, 0.0f, null); // Show the result on-screen
                // Clear so the next layer or frame starts from an empty bitmap.
                tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); // Clear the working canvas for reuse
                paint.setXfermode(null); // Restore normal mode
                paint.setMaskFilter(null);
                setTextColor(defaultTextColor); // Set text back to its default colour
                setShadowLayer(0, 0, 0, Color.TRANSPARENT); // Stop drawing a shadow layer
            }
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // resizeText depends on the measured width and height, so a new size needs a new fit.
        if (w != oldw || h != oldh) { // If the size has changed then update the text size
            resizeText();
        }
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        resizeText();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        resizeText();
    }

    public void setForegroundDrawable(Drawable drawableArg) {
        this.foregroundDrawable = drawableArg;
    }

    @Override
    public final void setLineSpacing(final float add, final float mult) {
        super.setLineSpacing(add, mult);
        this.lineSpacingMultiplier = mult;
        this.lineSpacingExtra = add;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        this.maxLines = lines;
        resizeText();
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        resizeText();
    }

    /**
     * Set the lower text size limit and resize the text
     *
     */
    public void setMinTextSize(final float minTextSize) {
        // Writes the shared static, so every instance uses the new minimum at its next resize.
        PMAutoResizeTextView.minTextSize = minTextSize;
        resizeText();
    }

    @Override
    public final void setSingleLine() {
        super.setSingleLine();
        this.maxLines = 1;
        resizeText();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void setTextSize(float size) {
        // Stored as pixels, not scaled from sp, because resizeText applies the target in pixel
        // units.
        targetTextSize = size;
        resizeText();
    }

    @Override
    public void setTypeface(Typeface tf) {
        // A new typeface changes glyph widths, so the fit is recomputed.
        super.setTypeface(tf);
        resizeText();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        if (singleLine) {
            maxLines = 1;
        } else {
            maxLines = -1;
        }
        resizeText();
    }

    @Override
    public final void setTextSize(int unit, float size) {
        final Context c = getContext();
        final Resources r;

        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }

        targetTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        resizeText();
    }

    /** Set by the text sticker when it gives the text an outline. */
    public boolean strokeEnabled;
}
