package app.editor;

import binding.SeekItemBinding;

/**
 * Shows or hides a slider panel of the frame editor once its turn comes on the handler: kind 2 the
 * panel of presenterThree, any other kind that of presenterFour.
 */
public final class ToolbarClickListener implements ActionCallback {
    public final ToolSeekBarListener owner;
    public final int visibility;
    public final int kind;

    public ToolbarClickListener(ToolSeekBarListener owner, int visibility, int kind) {
        this.owner = owner;
        this.visibility = visibility;
        this.kind = kind;
    }

    @Override
    public void onDone() {
        SeekItemBinding panel = kind == 2 ? owner.bindings.presenterThree : owner.bindings.presenterFour;
        panel.bottomRow.setVisibility(visibility);
    }
}
