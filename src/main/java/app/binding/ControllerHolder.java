package app.binding;

/**
 * Holds the poster template chosen in the poster list (its template list as JSON) for the
 * preview that opens it.
 */
public class ControllerHolder {
    public String path;

    public void setPath(String path) {
        this.path = path;
    }
}
