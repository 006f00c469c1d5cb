package cutout;

/**
 * Role the cut-out editor callback takes for editor options.
 */
public interface OptionListener {
    void onOptionChanged(int option);
}
