package app.binding;

/**
 * The screen told when a frame of a see-all list is picked (the frame screen).
 */
public interface FrameClickListener {
}
