package app.editor.adapter;

import android.graphics.drawable.Drawable;

/**
 * The collage background: a colour (value), a drawable resource (value) or a drawable (image,
 * gradient or blur), with the flags that tell which one is in use.
 */
public final class BackgroundItem2 {
    public boolean isColor;
    public boolean isImage;
    public boolean isTexture;
    public boolean useDrawable;
    public int value;
    public int color;
    public Drawable drawable;
}
