package editor;

/**
 * Preference keys of the cut-out editor.
 */
public final class PrefKeys {
    /** Set to 1 once the layers panel has been shown the first time. */
    public static final String layersShownKey = "layers_shown";

    private PrefKeys() {
    }
}
