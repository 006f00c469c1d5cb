/*
 * Stand-in for the CGE filter preview view (org.wysaid ImageGLSurfaceView of
 * android-gpuimage-plus, renamed), whose GL renderer and native library are not available here.
 * Plainest working form: an ImageView that shows the picture run through the CGE handler
 * stand-in (org.wysaid.nativePort.CGEImageHandler) with the current rule string and intensity;
 * requestRender redraws it. The render viewport is where the fitted picture sits in the view.
 */
package glview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.nativePort.CGEImageHandler;

public class CgeFilterView extends ImageView {

    /** The rectangle the picture is drawn in, in view pixels. */
    public static class Viewport {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    public CGEImageHandler imageHandler;
    public float filterIntensity = 1.0f;
    public final Object updateLock = new Object();
    public int updateCount;
    public Bitmap sourceBitmap;
    public String filterConfig = "";

    public CgeFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        if (bitmap == null) {
            this.imageHandler = null;
            super.setImageBitmap(null);
            return;
        }
        this.imageHandler = new CGEImageHandler();
        this.imageHandler.initWithBitmap(bitmap);
        this.imageHandler.setFilterWithConfig(this.filterConfig);
        this.imageHandler.setFilterIntensity(this.filterIntensity, true);
        requestRender();
    }

    public void setFilterWithConfig(String config) {
        this.filterConfig = config == null ? "" : config;
        if (this.imageHandler != null) {
            this.imageHandler.setFilterWithConfig(this.filterConfig);
            this.imageHandler.setFilterIntensity(this.filterIntensity, true);
            requestRender();
        }
    }

    public void setFilterIntensity(float intensity) {
        this.filterIntensity = intensity;
        if (this.imageHandler != null) {
            this.imageHandler.setFilterIntensity(intensity, true);
            requestRender();
        }
        synchronized (this.updateLock) {
            this.updateCount++;
        }
    }

    /** Shows the handler's current result. */
    public void requestRender() {
        if (this.imageHandler != null) {
            super.setImageBitmap(this.imageHandler.getResultBitmap());
        }
        invalidate();
    }

    public Viewport getRenderViewport() {
        Viewport viewport = new Viewport();
        int w = getWidth();
        int h = getHeight();
        if (this.sourceBitmap == null || w == 0 || h == 0) {
            viewport.width = w;
            viewport.height = h;
            return viewport;
        }
        float scale = Math.min(w / (float) this.sourceBitmap.getWidth(), h / (float) this.sourceBitmap.getHeight());
        viewport.width = (int) (this.sourceBitmap.getWidth() * scale);
        viewport.height = (int) (this.sourceBitmap.getHeight() * scale);
        viewport.x = (w - viewport.width) / 2;
        viewport.y = (h - viewport.height) / 2;
        return viewport;
    }

    /** Runs the step on this view's thread (the stand-in draws without a GL thread). */
    public void queueEvent(Runnable runnable) {
        post(runnable);
    }
}
