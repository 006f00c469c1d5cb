package app.editor.adapter;

/**
 * A mosaic brush: its thumbnail, the shape drawn with it (0 for none) and its type (1 blur,
 * 2 pixelate, 3 shape).
 */
public final class MosaicItem {
    public final int imageRes;
    public final int shapeRes;
    public final int type;

    public MosaicItem(int imageRes, int shapeRes, int type) {
        this.imageRes = imageRes;
        this.shapeRes = shapeRes;
        this.type = type;
    }
}
