package app.binding;

/**
 * The single-photo editor as seen by its background and mirror panels.
 */
public interface EditorHost {
}
