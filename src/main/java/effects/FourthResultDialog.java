package effects;

import app.binding.ResultDialog;

/**
 * A result screen of the editor's effects (see app.binding.ResultDialog).
 */
public class FourthResultDialog extends ResultDialog {
}
