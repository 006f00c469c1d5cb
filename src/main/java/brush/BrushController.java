package brush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

import christmas.photo.frame.christmasphotoframe.activities.BitmapHolder;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.editor.CustomView;

/**
 * The single-photo editor's painting controller: the canvas (picture and filter preview), the
 * brush layer drawn over it, and the stroke lists of that layer. mode is the panel's brush kind
 * (1 effects, 2 filters, 3 magic brush); setEnabled shows the brush layer while such a panel is
 * open; confirm burns the brush layer into the picture.
 */
public class BrushController {
    public CustomView canvasView;
    public Object brushView;
    public Object filterView;
    public ArrayList strokes;
    public ArrayList redoStack;
    public ArrayList undoStack;
    public EditorActivity host;
    public int mode;
    public boolean enabled;
    public boolean busy;

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Shows the brush layer (painting on) or hides it (painting off); turning painting off burns
     * the strokes painted into the picture first, as every panel's tick and back do.
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled && !enabled) {
            confirm();
        }
        this.enabled = enabled;
        if (brushView != null) {
            ((View) brushView).setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /** The filter of the preview, as a CGE rule string; "" shows the picture unfiltered. */
    public void setStatusText(String config) {
        if (canvasView != null) {
            canvasView.setFilterEffect(config);
        }
    }

    /** Shows the picture through a filter preset (a CGE rule string). */
    public void applyFilter(String config) {
        if (canvasView != null) {
            canvasView.setFilterEffect(config);
        }
    }

    /** Takes back the last stroke of the brush layer. */
    public void undo() {
        if (strokes != null && !strokes.isEmpty()) {
            Object stroke = strokes.remove(strokes.size() - 1);
            redoStack.add(stroke);
        }
        refresh();
    }

    /** Puts back the last stroke taken back. */
    public void redo() {
        if (redoStack != null && !redoStack.isEmpty()) {
            strokes.add(redoStack.remove(redoStack.size() - 1));
        }
        refresh();
    }

    /** Drops every stroke of the brush layer. */
    public void reset() {
        if (strokes != null) {
            strokes.clear();
        }
        if (redoStack != null) {
            redoStack.clear();
        }
        if (undoStack != null) {
            undoStack.clear();
        }
        refresh();
    }

    public void refresh() {
        if (brushView != null) {
            ((View) brushView).invalidate();
        }
    }

    /** Burns the brush layer into the picture and starts a new, empty layer. */
    public void confirm() {
        Bitmap merged = composeBitmap(false);
        if (merged != null && canvasView != null && merged != canvasView.getCurrentBitmap()) {
            canvasView.setImageSource(merged);
        }
        reset();
    }

    /**
     * Hands the picture with the brush layer over it to the holder. May be called off the UI
     * thread: the drawing runs on the canvas's thread and the holder gets the result there.
     */
    public void requestBitmap(final BitmapHolder bitmapHolder) {
        if (canvasView == null) {
            return;
        }
        canvasView.post(new Runnable() {
            @Override
            public void run() {
                bitmapHolder.setBitmap(composeBitmap());
            }
        });
    }

    /** The picture at its own size with the visible brush layer and the canvas's stickers drawn over it. */
    public Bitmap composeBitmap() {
        return composeBitmap(true);
    }

    private Bitmap composeBitmap(boolean withStickers) {
        if (canvasView == null) {
            return null;
        }
        Bitmap picture = canvasView.getCurrentBitmap();
        if (picture == null) {
            return null;
        }
        View layer = (View) brushView;
        boolean painted = layer != null && layer.getVisibility() == View.VISIBLE && strokes != null && !strokes.isEmpty();
        if (!painted && (!withStickers || canvasView.getStickers().isEmpty()) || canvasView.getWidth() == 0 || canvasView.getHeight() == 0) {
            return picture;
        }
        Bitmap result = picture.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // The layer and the stickers span the canvas view; the picture sits fitted and centred in it.
        float scale = Math.min(canvasView.getWidth() / (float) picture.getWidth(), canvasView.getHeight() / (float) picture.getHeight());
        float left = (canvasView.getWidth() - picture.getWidth() * scale) / 2.0f;
        float top = (canvasView.getHeight() - picture.getHeight() * scale) / 2.0f;
        canvas.scale(1.0f / scale, 1.0f / scale);
        canvas.translate(-left, -top);
        canvas.clipRect(new Rect((int) left, (int) top, (int) (left + picture.getWidth() * scale), (int) (top + picture.getHeight() * scale)));
        if (painted) {
            layer.draw(canvas);
        }
        if (withStickers) {
            for (sticker.Sticker sticker : canvasView.getStickers()) {
                sticker.draw(canvas);
            }
        }
        return result;
    }
}
