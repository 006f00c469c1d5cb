/*
 * Touch listener that re-enables scrolling on the editor's static scrollView for any touch and
 * returns true, which consumes the event.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

public final class ScrollEnableTouchListener implements View.OnTouchListener
{
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        PhotoEditorActivity.scrollView.setScrollingEnabled(true);
        return true;
    }
}
