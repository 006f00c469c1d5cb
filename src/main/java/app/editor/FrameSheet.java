package app.editor;

/**
 * A frame-picking sheet and the store its picks go to.
 */
public final class FrameSheet {
    public Object store = new FrameStore();
}
