package drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import brush.BrushController;

/**
 * The brush layer over the editor's picture. A finger stroke becomes one stroke of the
 * controller's list (strokes, so the controller's undo/redo/reset act on it), drawn as the
 * controller's mode (the open panel) says: 1 paint, a painted path (DrawnPath with a copy of the
 * paint: brush size, colour, opacity); 2 neon, that path glowing in its colour around a white
 * core; 3 magic brush, a trail of the chosen brush's stamps, brush-size wide, at the magic
 * opacity. The eraser size is kept for the eraser stroke width.
 */
public class BrushView extends View {
    public BrushController changeListener;
    public MagicBrushItem currentMagicBrush;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float brushSize = 25.0f;
    public float eraserSize = 50.0f;
    public int magicOpacity = 255;
    Path currentPath;
    MagicStroke currentMagic;
    float lastX;
    float lastY;

    /** One magic-brush stroke: the stamps placed along it, their size and opacity. */
    public static final class MagicStroke {
        public final List<PointF> points = new ArrayList<>();
        public final List<Bitmap> stamps;
        public final float size;
        public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        MagicStroke(List<Bitmap> stamps, int alpha, float size) {
            this.stamps = stamps;
            this.size = size;
            this.paint.setAlpha(alpha);
        }

        void draw(Canvas canvas) {
            if (stamps == null || stamps.isEmpty()) {
                return;
            }
            for (int i = 0; i < points.size(); i++) {
                Bitmap stamp = stamps.get(i % stamps.size());
                PointF p = points.get(i);
                canvas.drawBitmap(stamp, null, new RectF(p.x - size / 2.0f, p.y - size / 2.0f, p.x + size / 2.0f, p.y + size / 2.0f), paint);
            }
        }
    }

    public BrushView(Context context) {
        super(context);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setColor(Color.BLACK);
        this.paint.setStrokeWidth(this.brushSize);
    }

    public void setBrushViewChangeListener(BrushController listener) {
        this.changeListener = listener;
    }

    public void setCurrentMagicBrush(MagicBrushItem brush) {
        this.currentMagicBrush = brush;
    }

    public void setBrushSize(float size) {
        this.brushSize = size;
        this.paint.setStrokeWidth(size);
    }

    public void setBrushEraserSize(float size) {
        this.eraserSize = size;
    }

    /** Opacity of the painted strokes, 0 to 255. */
    public void setPaintOpacity(int opacity) {
        this.paint.setAlpha(opacity);
    }

    /** Opacity of the magic-brush stamps, 0 to 255. */
    public void setMagicOpacity(int opacity) {
        this.magicOpacity = opacity;
    }

    /** Colour of the strokes drawn from now on; the opacity set by setPaintOpacity is kept. */
    public void setBrushColor(int color) {
        int alpha = this.paint.getAlpha();
        this.paint.setColor(color);
        this.paint.setAlpha(alpha);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.changeListener != null && this.changeListener.strokes != null) {
            for (Object stroke : this.changeListener.strokes) {
                drawStroke(canvas, stroke);
            }
        }
        if (this.currentPath != null) {
            drawPath(canvas, this.currentPath, this.paint);
        }
        if (this.currentMagic != null) {
            this.currentMagic.draw(canvas);
        }
    }

    static void drawStroke(Canvas canvas, Object stroke) {
        if (stroke instanceof DrawnPath) {
            drawPath(canvas, ((DrawnPath) stroke).path, ((DrawnPath) stroke).paint);
        } else if (stroke instanceof MagicStroke) {
            ((MagicStroke) stroke).draw(canvas);
        }
    }

    /** A painted path; a neon one (its paint blurs into a glow) gets a white core a third as wide. */
    static void drawPath(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
        if (paint.getMaskFilter() != null) {
            Paint core = new Paint(paint);
            core.setMaskFilter(null);
            core.setColor(Color.WHITE);
            core.setStrokeWidth(paint.getStrokeWidth() / 3.0f);
            canvas.drawPath(path, core);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int mode = this.changeListener == null ? 1 : this.changeListener.mode;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mode == 3 && this.currentMagicBrush != null) {
                    this.currentMagic = new MagicStroke(this.currentMagicBrush.stamps, this.magicOpacity, this.brushSize);
                    this.currentMagic.points.add(new PointF(x, y));
                } else {
                    this.paint.setMaskFilter(mode == 2 ? new BlurMaskFilter(this.brushSize / 2.0f, BlurMaskFilter.Blur.NORMAL) : null);
                    this.currentPath = new Path();
                    this.currentPath.moveTo(x, y);
                }
                this.lastX = x;
                this.lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.currentMagic != null) {
                    // A new stamp every brush-size step of finger travel.
                    if (Math.hypot(x - this.lastX, y - this.lastY) >= Math.max(8.0f, this.brushSize)) {
                        this.currentMagic.points.add(new PointF(x, y));
                        this.lastX = x;
                        this.lastY = y;
                    }
                } else if (this.currentPath != null) {
                    this.currentPath.quadTo(this.lastX, this.lastY, (x + this.lastX) / 2.0f, (y + this.lastY) / 2.0f);
                    this.lastX = x;
                    this.lastY = y;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Object stroke = null;
                if (this.currentMagic != null) {
                    stroke = this.currentMagic;
                } else if (this.currentPath != null) {
                    this.currentPath.lineTo(x, y);
                    stroke = new DrawnPath(this.currentPath, new Paint(this.paint));
                }
                this.currentMagic = null;
                this.currentPath = null;
                if (stroke != null && this.changeListener != null && this.changeListener.strokes != null) {
                    this.changeListener.strokes.add(stroke);
                    if (this.changeListener.redoStack != null) {
                        this.changeListener.redoStack.clear();
                    }
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
