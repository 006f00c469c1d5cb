package callbacks;

/**
 * Role the frame reward callback takes for its dialog.
 */
public interface DialogCallback {
    void showRewardDialog();
}
