package christmas.photo.frame.christmasphotoframe.ui.listener;

import android.graphics.Typeface;

/**
 * Told which typeface was tapped in the font list (ListFontAdapter); the text dialog implements it.
 */
public interface FontSelectListener {
    void onTypefaceReady(Typeface typeface);
}
