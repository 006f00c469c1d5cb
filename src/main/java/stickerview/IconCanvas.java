package stickerview;

import android.content.Context;
import android.util.AttributeSet;

import stickers.StickerCanvas;

/**
 * The sticker canvas under the name the editor's canvas (CustomView) extends; it is StickerCanvas.
 */
public class IconCanvas extends StickerCanvas {

    public IconCanvas(Context context) {
        super(context);
    }

    public IconCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
