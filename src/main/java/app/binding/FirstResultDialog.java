package app.binding;

/**
 * A result screen of the editor's effects (see ResultDialog).
 */
public class FirstResultDialog extends ResultDialog {
    public ActivityHost host;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        host = editor;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
