// Stand-in for SpinKit's SpriteContainer (com.github.ybq:Android-SpinKit, not served): a sprite
// drawing and animating its children. The children are made on first use, so createChildren may
// read fields the subclass's constructor sets after super().
package app.spinner.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class SpriteContainer extends Sprite {
    private Sprite[] children;

    public abstract Sprite[] createChildren();

    public void configureChildren(Sprite... children) {
    }

    /**
     * SpinKit's SpriteContainer creates the children, sets their callbacks and configures them in
     * its constructor; this stub does it once, on the first call that reads them, then keeps the
     * array.
     */
    private Sprite[] children() {
        if (children == null) {
            children = createChildren();
            for (Sprite child : children) {
                child.setCallback(this);
            }
            configureChildren(children);
        }
        return children;
    }

    public int getChildCount() {
        return children().length;
    }

    public Sprite getChildAt(int index) {
        return children()[index];
    }

    @Override
    public ValueAnimator createAnimator() {
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawChildren(canvas);
    }

    public void drawChildren(Canvas canvas) {
        for (Sprite child : children()) {
            int save = canvas.save();
            child.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    protected void drawSelf(Canvas canvas) {
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (Sprite child : children()) {
            child.setBounds(bounds);
        }
    }

    @Override
    public void start() {
        super.start();
        for (Sprite child : children()) {
            child.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (Sprite child : children()) {
            child.stop();
        }
    }
}
