package christmas.photo.frame.christmasphotoframe.activities;

/**
 * Told when the app-wide no-connection dialog is shown or dismissed over the current screen.
 */
public interface LoadingDialogCallback {
    void onDialogShow();

    void onDialogDismiss();
}
