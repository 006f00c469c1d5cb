/*
 * Redo button for ColorEditorFragment: it moves the most recently undone path back into the
 * ColoredView's drawn paths and undo history, then redraws the view.
 */
package app.binding;

import android.view.View;

import drawing.DrawnPath;

import christmas.photo.frame.christmasphotoframe.editor.ColoredView;

public final class RedoClickListener2 implements View.OnClickListener {
  public final ColorEditorFragment editor;

  public RedoClickListener2(ColorEditorFragment colorEditorFragment) {
    this.editor = colorEditorFragment;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    ColoredView coloredView = this.editor.coloredView;
    if (!coloredView.redoStack.empty()) {
      DrawnPath pop = (DrawnPath) coloredView.redoStack.pop();
      // The path is also pushed onto undoStack so it can be undone again; undo and redo can then
      // alternate over the same path.
      coloredView.drawnPaths.push(pop);
      coloredView.undoStack.push(pop);
      coloredView.invalidate();
    }
    coloredView.redoStack.empty();
  }
}
