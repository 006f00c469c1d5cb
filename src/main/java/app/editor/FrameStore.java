package app.editor;

import java.util.ArrayList;

/**
 * The photo tasks started for a frame sheet, kept while they run.
 */
public final class FrameStore {
    public final ArrayList<ImageLoadTask2> frames = new ArrayList<>();
}
