package app.fonts;

import android.graphics.Typeface;

/**
 * Stand-in for the androidx.core font-loading internal callback that receives a loaded
 * typeface on the caller's handler.
 */
public interface TypefaceConsumer {
    void onTypefaceLoaded(Typeface typeface);
}
