package dialog;

/**
 * Role every screen takes for its dialogs.
 */
public interface DialogListener {
    void onDialogShow();
    void onDialogDismiss();
}
