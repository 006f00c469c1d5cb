package drawing;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One finished stroke of the brush views (ColoredView, MosaicView): its path and a copy of the
 * paint it was drawn with, kept on the stroke and undo/redo stacks.
 */
public final class DrawnPath {
    public final Path path;
    public final Paint paint;

    public DrawnPath(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
