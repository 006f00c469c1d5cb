package listeners;

/**
 * The colour-filter callback of the HSL panel: apply the selected colour filter to the preview.
 */
public interface ValueListener {
    void applyColorFilter();
}
