package sessions;

/**
 * One neon effect download: the progress bar shown meanwhile, the layout whose folder receives
 * the files, the foreground and background file names (without ".webp") and the two views that
 * show them once both files exist.
 */
public final class ImageSession {
    public Object progressBar;
    public Object neonLayout;
    public Object foregroundName;
    public Object backgroundName;
    public Object foregroundView;
    public Object backgroundView;

    public ImageSession(Object progressBar, Object neonLayout, Object foregroundName, Object backgroundName, Object foregroundView, Object backgroundView) {
        this.progressBar = progressBar;
        this.neonLayout = neonLayout;
        this.foregroundName = foregroundName;
        this.backgroundName = backgroundName;
        this.foregroundView = foregroundView;
        this.backgroundView = backgroundView;
    }
}
