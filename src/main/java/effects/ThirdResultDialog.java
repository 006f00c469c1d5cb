/*
 * A result dialog that keeps the inherited editor reference in a ClickAction field.
 */
package effects;

import app.binding.ResultDialog;

/**
 * A result screen of the editor's effects (see app.binding.ResultDialog).
 */
public class ThirdResultDialog extends ResultDialog {
    public app.binding.ClickAction host;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // Set before super.onCreateView builds the view, so host is ready during view creation.
        host = editor;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
