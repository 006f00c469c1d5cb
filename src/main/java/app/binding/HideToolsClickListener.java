package app.binding;

import android.view.View;

/**
 * Forwards the click to editor.h with both flags false.
 */
public final class HideToolsClickListener implements View.OnClickListener {
  public final ColorEditorFragment editor;

  public HideToolsClickListener(ColorEditorFragment colorEditorFragment) {
    this.editor = colorEditorFragment;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    this.editor.dismiss();
  }
}
