package drawing;

import android.graphics.Bitmap;

import java.util.List;

/**
 * One brush of the magic-brush panel: its icon in the list, and the small pictures the brush
 * stamps one after another along the finger's stroke.
 */
public final class MagicBrushItem {
    public final Bitmap icon;
    public final List<Bitmap> stamps;

    public MagicBrushItem(Bitmap icon, List<Bitmap> stamps) {
        this.icon = icon;
        this.stamps = stamps;
    }
}
