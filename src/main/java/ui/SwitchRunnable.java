package ui;

import android.widget.LinearLayout;

import app.editor.DelayedVisibilitySetter;

/**
 * Switches a panel row's visibility once the row's queue reaches it; kind 1 is the sticker panel's
 * row posted by DelayedVisibilitySetter.
 */
public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final int visibility;
    public final int kind;

    public SwitchRunnable(Object target, int visibility, int kind) {
        this.target = target;
        this.visibility = visibility;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                DelayedVisibilitySetter setter = (DelayedVisibilitySetter) target;
                ((LinearLayout) setter.listener.panel.rowLayout).setVisibility(visibility);
                break;
        }
    }
}
