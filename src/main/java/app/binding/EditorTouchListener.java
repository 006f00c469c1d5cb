package app.binding;

/**
 * The screen a filter fragment hands its filtered picture back to (the collage).
 */
public interface EditorTouchListener {
}
