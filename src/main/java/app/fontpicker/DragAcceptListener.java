/*
 * Answers every drag event on a view with true, so under Android's drag rules the view keeps
 * receiving the drag; the font row's handle passes mode 0.
 */
package app.fontpicker;

import android.view.DragEvent;
import android.view.View;

import app.themefonts.ThemeFontItemHolder;

public final class DragAcceptListener implements View.OnDragListener {
    public final int mode;
    public DragAcceptListener(int mode){
        this.mode= mode;
    }
    @Override
    public final boolean onDrag(View v, DragEvent event) {
        switch (mode){
            case 0: {
                int viewType = FontItemHolder.VIEW_TYPE;
                return true;
            }
            default: {
                int viewType = ThemeFontItemHolder.VIEW_TYPE;
                return true;
            }
        }
    }
}
