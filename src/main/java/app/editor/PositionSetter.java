/*
 * Runnable that moves a CollageItemContainer along one axis to a value captured at construction,
 * so the move can be posted and applied later rather than at once.
 */
package app.editor;

import christmas.photo.frame.christmasphotoframe.frame.CollageItemContainer;

public final class PositionSetter implements Runnable {
    public final int axis;
    public final CollageItemContainer view;
    public final float value;

    public PositionSetter(CollageItemContainer view, float value, int axis) {
        this.axis = axis;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void run() {
        // value is applied as an absolute position, not as an offset.
        switch (axis) {
            case 0:
                // axis 0 — setX with position
                view.setX(value);
                break;
            default:
                // axis != 0 — setY with position
                view.setY(value);
                break;
        }
    }
}
