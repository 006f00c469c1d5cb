package app.binding;

/**
 * Holds the poster template chosen in the poster list (its template list as JSON) for the
 * preview that opens it.
 */
public class ControllerHolder {
    public String path;
    /** The poster list whose selection follows the chosen poster's index. */
    public app.editor.adapter.PosterAdapter controller;

    public void setPath(String path) {
        this.path = path;
    }
}
