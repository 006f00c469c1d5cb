/*
 * Keeps the colour editor it was built for and calls its dismiss() on every click of its view.
 */
package app.binding;

import android.view.View;

/**
 * Closes the colour editor dialog.
 */
public final class CloseEditorClickListener implements View.OnClickListener {
  public final ColorEditorFragment editor;

  public CloseEditorClickListener(ColorEditorFragment colorEditorFragment) {
    this.editor = colorEditorFragment;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    this.editor.dismiss();
  }
}
