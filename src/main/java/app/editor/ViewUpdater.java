/*
 * Runnable that applies one of three fixed view updates to a CollageItemContainer, chosen by mode,
 * so the update can be posted and run later.
 */
package app.editor;

import christmas.photo.frame.christmasphotoframe.frame.CollageItemContainer;

public final class ViewUpdater implements Runnable {
    public final int mode;
    public final CollageItemContainer view;

    public ViewUpdater(int mode, CollageItemContainer view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // mode 0 - request layout + invalidate
                view.requestLayout();
                view.invalidate();
                break;
            case 1:
                // mode 1 - set scale to 0.995f (shrink)
                view.setScaleX(0.995f);
                view.setScaleY(0.995f);
                break;
            default:
                // mode !=0 && !=1 - reset scale to 1.0f (restore)
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                break;
        }
    }
}
