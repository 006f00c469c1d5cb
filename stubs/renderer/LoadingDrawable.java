// Stands in for the loading-view library's LoadingDrawable (renamed library internal): the drawable
// that runs a renderer; only its constructor is used.
package renderer;

public class LoadingDrawable {
    public final SegmentationListener callback;

    public LoadingDrawable(SegmentationListener callback) {
        this.callback = callback;
    }
}
