/*
 * Undo button for ColorEditorFragment: it takes the latest path off the undo history, moves it
 * onto the redo stack, and removes it from the drawn paths so the redraw leaves it out.
 */
package app.binding;

import android.view.View;

import drawing.DrawnPath;

import christmas.photo.frame.christmasphotoframe.editor.ColoredView;

public final class UndoClickListener2 implements View.OnClickListener {
  public final ColorEditorFragment editor;

  public UndoClickListener2(ColorEditorFragment colorEditorFragment) {
    this.editor = colorEditorFragment;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    ColoredView coloredView = this.editor.coloredView;
    if (!coloredView.undoStack.empty()) {
      DrawnPath pop = (DrawnPath) coloredView.undoStack.pop();
      coloredView.redoStack.push(pop);
      // remove deletes the first entry equal to the popped path, so that path leaves the drawn
      // list wherever it sits in it.
      coloredView.drawnPaths.remove(pop);
      coloredView.invalidate();
    }
    coloredView.undoStack.empty();
  }
}
