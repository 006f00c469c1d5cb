/*
 * Animates a fling of a TouchImageView by stepping an OverScroller once per animation frame. The
 * constructor puts the view into FLING, reads the matrix's current translation and starts the
 * scroller within the range the image may move. Each run then applies only the change since the
 * last frame, corrects the matrix and re-posts itself. When the scroller is done the state returns
 * to NONE.
 */
package touch;

import android.graphics.Matrix;
import android.widget.OverScroller;

import app.zoom.ZoomState;

import christmas.photo.frame.christmasphotoframe.widget.TouchImageView;

import library.versions.DelegatingHolder;

/**
 * The fling of a TouchImageView: an OverScroller (held in scroller, a DelegatingHolder) started
 * with the fling velocity within the picture's travel, stepped on each animation frame by moving
 * the matrix; the view is in state FLING until the scroller stops or the fling is cancelled.
 */
public final class TouchImageHolder implements Runnable {
    public Object imageView;
    public Object scroller;
    public int currentX;
    public int currentY;

    public TouchImageHolder(TouchImageView view, int velocityX, int velocityY) {
        this.imageView = view;
        view.setState(ZoomState.FLING);
        OverScroller overScroller = new OverScroller(view.getContext());
        this.scroller = new DelegatingHolder(overScroller, 0);
        float[] values = new float[9];
        view.matrix.getValues(values);
        int startX = (int) values[Matrix.MTRANS_X];
        int startY = (int) values[Matrix.MTRANS_Y];
        int minX;
        int maxX;
        int minY;
        int maxY;
        // If the image is wider than the view, translation may run from viewWidth minus imageWidth
        // up to 0, e.g. view 1000 and image 1500 give -500 to 0; otherwise min and max equal the
        // start, so there is no horizontal travel.
        if (view.getImageWidth() > view.viewWidth) {
            minX = view.viewWidth - (int) view.getImageWidth();
            maxX = 0;
        } else {
            minX = maxX = startX;
        }
        if (view.getImageHeight() > view.viewHeight) {
            minY = view.viewHeight - (int) view.getImageHeight();
            maxY = 0;
        } else {
            minY = maxY = startY;
        }
        overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        // The last applied position; run posts only the difference from it, since the matrix
        // already holds the earlier steps.
        this.currentX = startX;
        this.currentY = startY;
    }

    @Override
    public void run() {
        TouchImageView view = (TouchImageView) imageView;
        OverScroller overScroller = (OverScroller) ((DelegatingHolder) scroller).delegate;
        if (overScroller.isFinished()) {
            scroller = null;
            return;
        }
        if (overScroller.computeScrollOffset()) {
            int newX = overScroller.getCurrX();
            int newY = overScroller.getCurrY();
            view.matrix.postTranslate(newX - currentX, newY - currentY);
            currentX = newX;
            currentY = newY;
            view.fixTranslation();
            view.setImageMatrix(view.matrix);
            if (overScroller.isFinished()) {
                view.setState(ZoomState.NONE);
            } else {
                // Next step on the following animation frame; the chain ends when the scroller
                // finishes or stops computing.
                view.postOnAnimation(this);
            }
        } else {
            view.setState(ZoomState.NONE);
        }
    }
}
