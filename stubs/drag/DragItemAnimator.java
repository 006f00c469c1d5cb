// Stand-in for the DragListView library's DragItem: the floating snapshot view that follows the finger
// while a row is dragged (position = touch point + offset + running animation offset).
package drag;

import android.view.View;

public class DragItemAnimator {
    public View dragView;
    public View sourceView;
    public boolean snapToTouch = true;
    public float posX;
    public float posY;
    public float offsetX;
    public float offsetY;
    public float animationDx;
    public float animationDy;

    public DragItemAnimator(View dragView) {
        this.dragView = dragView;
    }

    public void updatePosition() {
        if (dragView == null) return;
        dragView.setX(posX + animationDx - dragView.getMeasuredWidth() / 2);
        dragView.setY(posY + animationDy - dragView.getMeasuredHeight() / 2);
        dragView.invalidate();
    }

    /** Moves the snapshot to a touch point, keeping the offset. */
    public void setPosition(float x, float y) {
        posX = x + offsetX;
        posY = y + offsetY;
        updatePosition();
    }

    // Setters for the "AnimationDx" / "AnimationDY" ObjectAnimator properties.
    public void setAnimationDx(float dx) {
        animationDx = dx;
        updatePosition();
    }

    public void setAnimationDY(float dy) {
        animationDy = dy;
        updatePosition();
    }

    public void hide() {
        if (dragView != null) dragView.setVisibility(View.GONE);
        sourceView = null;
        animationDx = 0f;
        animationDy = 0f;
    }
}
