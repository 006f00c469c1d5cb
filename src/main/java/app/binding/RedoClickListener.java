/*
 * Restores the stroke most recently removed by undo. It pops the stroke from the mosaic view's
 * redo stack, puts it back among the drawn strokes and on the undo stack, then redraws; an empty
 * redo stack leaves the view unchanged.
 */
package app.binding;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.editor.MosaicView;

import drawing.DrawnPath;

public final class RedoClickListener implements View.OnClickListener {
    public final MosaicEditorFragment owner;

    public RedoClickListener(MosaicEditorFragment mosaicEditorFragment) {
        this.owner = mosaicEditorFragment;
    }

    @Override
    public void onClick(View view) {
        MosaicView mosaicView = this.owner.mosaicView;
        if (!mosaicView.redoStack.empty()) {
            DrawnPath pop = (DrawnPath) mosaicView.redoStack.pop();
            mosaicView.strokes.push(pop);
            mosaicView.undoStack.push(pop);
            mosaicView.invalidate();
        }
        mosaicView.redoStack.empty();
    }
}
