/*
 * Apply button for ColorEditorFragment: each click creates a new BackgroundTask bound to the
 * editor with mode 1 and executes it with no arguments.
 */
package app.binding;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.activities.BackgroundTask;

public final class StartTaskClickListener implements View.OnClickListener {
  public final ColorEditorFragment editor;

  public StartTaskClickListener(ColorEditorFragment colorEditorFragment) {
    this.editor = colorEditorFragment;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    new BackgroundTask(this.editor, 1).execute(new Void[0]);
  }
}
