package christmas.photo.frame.christmasphotoframe.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import drawing.BrushView;
import glview.CgeFilterView;
import stickerview.IconCanvas;

/**
 * Canvas of the single-photo editor: the picture being edited (currentBitmap) under its filter
 * preview (the GL view, which shows the picture through the chosen CGE filter), the brush layer
 * on top, and the stickers of the canvas it extends. Every new picture given to setImageSource is
 * kept in history, so undo and redo step back and forth through it (historyIndex is the one
 * shown); setImageSourceUndoRedo shows one of them without adding to it.
 */
public class CustomView extends IconCanvas {
    public final ImageView imageView;
    public final CgeFilterView glSurfaceView;
    public final BrushView brushDrawingView;
    public Bitmap currentBitmap;
    public final ArrayList<Bitmap> history = new ArrayList<>();
    public int historyIndex = -1;

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new AppCompatImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        glSurfaceView = new CgeFilterView(context, attrs);
        addView(glSurfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        brushDrawingView = new BrushView(context);
        brushDrawingView.setVisibility(View.GONE);
        addView(brushDrawingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows a new picture and records it; pictures undone before it are dropped. */
    public void setImageSource(Bitmap bitmap) {
        if (historyIndex < 0 || historyIndex >= history.size() || history.get(historyIndex) != bitmap) {
            while (history.size() > historyIndex + 1) {
                history.remove(history.size() - 1);
            }
            history.add(bitmap);
            historyIndex = history.size() - 1;
        }
        show(bitmap);
    }

    /** Shows a picture of the history, leaving the history as it is. */
    public void setImageSourceUndoRedo(Bitmap bitmap) {
        show(bitmap);
    }

    private void show(Bitmap bitmap) {
        currentBitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        glSurfaceView.setImageBitmap(bitmap);
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    /** The filter of the preview, as a CGE rule string; "" shows the picture unfiltered. */
    public void setFilterEffect(String config) {
        glSurfaceView.setFilterWithConfig(config);
    }

    /** How strongly the filter shows, 0 (not at all) to 1 (fully). */
    public void setFilterIntensity(float intensity) {
        glSurfaceView.setFilterIntensity(intensity);
    }

    public CgeFilterView getGLSurfaceView() {
        return glSurfaceView;
    }

    public BrushView getBrushDrawingView() {
        return brushDrawingView;
    }
}
