package fontpicker;

/**
 * Role the font chooser screen takes for its font items.
 */
public interface FontItemCallback {
}
