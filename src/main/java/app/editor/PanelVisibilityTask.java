package app.editor;

/**
 * Shows or hides the first slider panel of the frame editor (presenterOne) once its turn comes on
 * the handler.
 */
public final class PanelVisibilityTask implements ActionCallback {
    public final ToolSeekBarListener owner;
    public final int visibility;
    public final int kind;

    public PanelVisibilityTask(ToolSeekBarListener owner, int visibility, int kind) {
        this.owner = owner;
        this.visibility = visibility;
        this.kind = kind;
    }

    @Override
    public void onDone() {
        owner.bindings.presenterOne.bottomRow.setVisibility(visibility);
    }
}
