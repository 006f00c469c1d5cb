/*
 * An image view that starts with no bitmap, registers a ViewTreeTask global-layout listener as it
 * is built, and keeps a frame width and height that, within this class, only the setters change.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import tasks.ViewTreeTask;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FrameView extends AppCompatImageView {
    /**
     * Both fields start at 0 until they are set.
     */
    public int frameHeight;
    public int frameWidth;

    public FrameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setImageBitmap(null);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeTask(this, 6));
    }

    public int getHeightFrameView() {
        return frameHeight;
    }

    public int getWidthFrameView() {
        return frameWidth;
    }

    public void setHeightFrameView(int height) {
        frameHeight = height;
    }

    public void setWidthFrameView(int width) {
        frameWidth = width;
    }
}
