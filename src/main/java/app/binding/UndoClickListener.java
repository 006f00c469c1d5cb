/*
 * Takes back the last drawn stroke. It pops the stroke from the mosaic view's undo stack, moves it
 * onto the redo stack, removes it from the drawn strokes and redraws; an empty undo stack leaves
 * the view unchanged.
 */
package app.binding;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.editor.MosaicView;

import drawing.DrawnPath;

public final class UndoClickListener implements View.OnClickListener {
    public final MosaicEditorFragment owner;

    public UndoClickListener(MosaicEditorFragment mosaicEditorFragment) {
        this.owner = mosaicEditorFragment;
    }

    @Override
    public void onClick(View view) {
        MosaicView mosaicView = this.owner.mosaicView;
        if (!mosaicView.undoStack.empty()) {
            DrawnPath pop = (DrawnPath) mosaicView.undoStack.pop();
            mosaicView.redoStack.push(pop);
            mosaicView.strokes.remove(pop);
            mosaicView.invalidate();
        }
        mosaicView.undoStack.empty();
    }
}
