package app.editor;

import android.graphics.Bitmap;

/**
 * The frame editor's effect layer state: the bitmap the effect is applied to, and whether the
 * layer was released (then a save takes mainBitmap instead of the rendered view).
 */
public final class NativeAdContext {
    public Bitmap currentBitmap;
    public boolean released;
}
