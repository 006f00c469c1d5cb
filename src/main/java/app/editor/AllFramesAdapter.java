package app.editor;

import android.app.Activity;

import app.binding.FrameClickListener;

/**
 * The see-all list of a frame category: its screen, the category shown, and the screen told when
 * a frame is picked.
 */
public final class AllFramesAdapter {
    public Activity activity;
    public Category category;
    public FrameClickListener frameListener;

    public static final class Category {
        public String title;
    }
}
