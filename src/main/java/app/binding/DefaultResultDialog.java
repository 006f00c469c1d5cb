package app.binding;

/**
 * A result screen of the editor's effects (see ResultDialog).
 */
public class DefaultResultDialog extends ResultDialog {
}
