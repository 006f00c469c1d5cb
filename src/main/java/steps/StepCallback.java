package steps;

/**
 * Listener of one file download: onCheck once the file is written, onStep when it fails.
 */
public interface StepCallback {
    void onStep();
    void onCheck();
}
