package callbacks;

/**
 * Role the text-theme chooser screen takes.
 */
public interface ThemeChooserCallback {
}
