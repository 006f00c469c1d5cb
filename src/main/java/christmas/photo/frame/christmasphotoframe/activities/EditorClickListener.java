/*
 * Runs one of twenty numbered editor actions, picked by the mode fixed at construction, so one
 * listener class serves many buttons of EditorActivity. Most branches only change visibility,
 * progress, text, colours and images on the activity's binding. Others reset or configure
 * editorController, move through the canvas view's bitmap history, build or show dialogs, go back,
 * or start an EditorImageTask. Several branches come in pairs that show one group of controls and
 * hide its sibling, so each half of a pair must set every view the other half touches. The
 * arrow-style switch never falls through, so each click runs exactly one branch.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.editor.CustomView;

import app.binding.DialogBuilder;
import app.delegate.MultiTypeDelegate;
import app.scheduling.MultiCallback;
import androidx.core.content.ContextCompat;
import dialogs.DialogUtils;
import android.support.v4.media.session.b_2;

/**
 * Both fields are final, so the same activity and mode apply to every click this listener
 * receives.
 */
public final class EditorClickListener implements View.OnClickListener
{
    /**
     * Activity whose binding views, editorController and canvas view the branches read and change.
     */
    public final EditorActivity editor;

    /**
     * Branch selector: every value from 0 to 19 has its own case, and any other value, negative or
     * above 19, runs the default branch.
     */
    public final int mode;

    public EditorClickListener(final EditorActivity editor, final int mode)
    {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onClick(final View view)
    {
        final EditorActivity editor = this.editor;
        switch (mode)
        {
            // Although written first, this branch runs only for modes outside 0 to 19. It resets
            // editorController, sets the opacity bar to 20, and leaves opacity as the only visible
            // bar and label in its group. This undoes what mode 1 shows. The outline text and the
            // three button images go back to the ids that mode 1 replaces.
            default ->
            {
                editor.binding.progressOverlay.setVisibility(View.VISIBLE);
                editor.binding.backgroundList.setVisibility(View.VISIBLE);
                editor.editorController.reset();
                editor.binding.opacitySeekBar.setProgress(20);
                editor.binding.opacitySeekBar.setVisibility(View.VISIBLE);
                editor.binding.scaleSeekBar.setVisibility(View.GONE);
                editor.binding.brightnessSeekBar.setVisibility(View.GONE);
                editor.binding.opacityLabel.setVisibility(View.VISIBLE);
                editor.binding.contrastLabel.setVisibility(View.GONE);
                editor.binding.scaleLabel.setVisibility(View.GONE);
                editor.binding.outlineLabel.setText(editor.getString(2131886430));
                editor.binding.pasteButton.setImageResource(2131231739);
                editor.binding.layerUpButton.setImageResource(2131231868);
                editor.binding.duplicateButton.setImageResource(2131231808);
            }
            // Counterpart of the default branch: it hides the progress overlay, puts the scale bar
            // at 100 and leaves only the scale bar and label visible. Unlike the default branch,
            // it does not call editorController.reset() and does not touch backgroundList.
            case 1 ->
            {
                editor.binding.progressOverlay.setVisibility(View.GONE);
                editor.binding.scaleSeekBar.setProgress(100);
                editor.binding.opacitySeekBar.setVisibility(View.GONE);
                editor.binding.scaleSeekBar.setVisibility(View.VISIBLE);
                editor.binding.brightnessSeekBar.setVisibility(View.GONE);
                editor.binding.opacityLabel.setVisibility(View.GONE);
                editor.binding.contrastLabel.setVisibility(View.GONE);
                editor.binding.scaleLabel.setVisibility(View.VISIBLE);
                editor.binding.outlineLabel.setText(editor.getString(2131886881));
                editor.binding.pasteButton.setImageResource(2131231739);
                editor.binding.layerUpButton.setImageResource(2131231869);
                editor.binding.duplicateButton.setImageResource(2131231807);
            }
            // Same pattern as the default branch on another set of views. The tutorial overlay and
            // shapeList are shown, the controller is reset, and the sharpen bar is set to 20 and
            // left as the only visible one of the sharpen and hue pair. The cornerLabel text gets
            // the same string id the default branch uses.
            case 2 ->
            {
                editor.binding.tutorialOverlay.setVisibility(View.VISIBLE);
                editor.binding.shapeList.setVisibility(View.VISIBLE);
                editor.editorController.reset();
                editor.binding.sharpenSeekBar.setProgress(20);
                editor.binding.sharpenSeekBar.setVisibility(View.VISIBLE);
                editor.binding.hueSeekBar.setVisibility(View.GONE);
                editor.binding.sharpenLabel.setVisibility(View.VISIBLE);
                editor.binding.brightnessLabel.setVisibility(View.GONE);
                editor.binding.cornerLabel.setText(editor.getString(2131886430));
                editor.binding.copyButton.setImageResource(2131231739);
                editor.binding.deleteButton.setImageResource(2131231808);
            }
            // These modes share one block. A nested classic switch on the same mode picks the
            // action, and its break statements leave only that inner switch, never the outer one.
            case 0, 3, 5, 10, 18, 19 ->
            {
                int i = editor.DEFAULT_STATE;

                switch (mode)
                {
                    case 0:
                        editor.confirmFirstTool();
                        break;
                    case 3:
                        editor.confirmSecondTool();
                        break;
                    case 5:
                        editor.confirmThirdTool();
                        break;
                    case 10:
                        // Mode 10 shows a dialog through DialogUtils with type 1 and hands it a
                        // MultiCallback built from the activity with code 12.
                        DialogUtils.showDialog(editor, 1, new MultiCallback(editor, 12));
                        break;
                    case 18:
                        // Mode 18 goes through the activity's own back handling, so any override
                        // of onBackPressed applies here too.
                        editor.onBackPressed();
                        break;
                    case 19:
                        // restrictedMode is set to 1 only when b_2.t() returns true, and it is
                        // written before the task starts. Otherwise the field keeps its previous
                        // value.
                        if (b_2.t())
                        {
                            editor.restrictedMode = 1;
                        }
                        // A fresh EditorImageTask is made per click, since an AsyncTask instance can
                        // run only once.
                        new EditorImageTask(editor, 0).execute(new Void[0]);
                        break;
                }
            }
            // Modes 4 and 6 switch the same group of views in opposite ways. Here the loading
            // overlay and filterList appear, the controller is reset, and the saturation bar is
            // set to 20 and left as the only visible bar, with rotationLabel as the only visible
            // label.
            case 4 ->
            {
                editor.binding.loadingOverlay.setVisibility(View.VISIBLE);
                editor.binding.filterList.setVisibility(View.VISIBLE);
                editor.editorController.reset();
                editor.binding.saturationSeekBar.setProgress(20);
                editor.binding.saturationSeekBar.setVisibility(View.VISIBLE);
                editor.binding.spacingSeekBar.setVisibility(View.GONE);
                editor.binding.blurSeekBar.setVisibility(View.GONE);
                editor.binding.rotationLabel.setVisibility(View.VISIBLE);
                editor.binding.blurLabel.setVisibility(View.GONE);
                editor.binding.spacingLabel.setVisibility(View.GONE);
                editor.binding.lineLabel.setText(editor.getString(2131886430));
                editor.binding.resizeButton.setImageResource(2131231739);
                editor.binding.eyeButton.setImageResource(2131231868);
                editor.binding.flipButton.setImageResource(2131231808);
            }
            // Counterpart of mode 4: it hides the loading overlay, puts the controller in mode 3
            // and enables it, and leaves the spacing bar (set to 100) and its label as the only
            // visible ones. The text and the three images switch to the same ids mode 1 uses.
            case 6 ->
            {
                editor.binding.loadingOverlay.setVisibility(View.GONE);
                editor.editorController.setMode(3);
                editor.binding.spacingSeekBar.setProgress(100);
                editor.editorController.setEnabled(true);
                editor.binding.saturationSeekBar.setVisibility(View.GONE);
                editor.binding.spacingSeekBar.setVisibility(View.VISIBLE);
                editor.binding.blurSeekBar.setVisibility(View.GONE);
                editor.binding.rotationLabel.setVisibility(View.GONE);
                editor.binding.blurLabel.setVisibility(View.GONE);
                editor.binding.spacingLabel.setVisibility(View.VISIBLE);
                editor.binding.lineLabel.setText(editor.getString(2131886881));
                editor.binding.resizeButton.setImageResource(2131231739);
                editor.binding.eyeButton.setImageResource(2131231869);
                editor.binding.flipButton.setImageResource(2131231807);
            }
            case 7 ->
            {
                // Mode 7 only swaps visibility: the back button is removed from the layout and the
                // bottom container is shown.
                editor.binding.backButton.setVisibility(View.GONE);
                editor.binding.bottomContainer.setVisibility(View.VISIBLE);
            }
            case 8 ->
            {
                // The canvas's handling sticker is cleared first. Then a new DialogBuilder is
                // stored on the activity, and its callback is assigned on the instance that create
                // returned.
                editor.binding.editorCanvasView.setHandlingSticker(null);
                editor.dialogBuilder = DialogBuilder.create(editor);
                editor.dialogBuilder.callback = new MultiTypeDelegate(editor, 15);
            }
            case 9 ->
            {
                // Undo: step back one entry in the bitmap history
                CustomView customView = editor.binding.editorCanvasView;
                // At index 0 there is no earlier entry, so the click does nothing. Example: index
                // 2 becomes 1 and history entry 1 is shown again. Later entries stay in the list,
                // which is what lets mode 11 step forward again.
                int i = customView.historyIndex;
                if (i > 0)
                {
                    customView.historyIndex = i - 1;
                    // The entry is cast to Bitmap, so every element of history must be a Bitmap.
                    customView.setImageSourceUndoRedo((Bitmap) customView.history.get(customView.historyIndex));
                }
            }

            case 11 ->
            {
                // Redo: step forward one entry in the bitmap history
                CustomView customView2 = editor.binding.editorCanvasView;
                // Example: with three bitmaps in history and historyIndex 1, j is 2 and entry 2 is
                // shown. At historyIndex 2, j is 3, which is not below the size, so nothing
                // changes.
                int j = customView2.historyIndex + 1;
                if (j < customView2.history.size())
                {
                    customView2.historyIndex = j;
                    customView2.setImageSourceUndoRedo((Bitmap) customView2.history.get(customView2.historyIndex));
                }
            }

            case 12 ->
            {
                // Modes 12 to 17 work as six tabs. Each one shows one of templateList, frameList,
                // effectList, gradientList, patternList and colorList and hides the other five. It
                // gives one label colour resource 2131100463 and the other five 2131099898, and
                // shows at most one divider. Mode 12 selects templateList with strokeLabel, shows
                // scrimView and leaves all five dividers invisible.
                editor.binding.templateList.setVisibility(View.VISIBLE);
                editor.binding.frameList.setVisibility(View.GONE);
                editor.binding.effectList.setVisibility(View.GONE);
                editor.binding.gradientList.setVisibility(View.GONE);
                editor.binding.patternList.setVisibility(View.GONE);
                editor.binding.colorList.setVisibility(View.GONE);
                editor.binding.strokeLabel.setTextColor(ContextCompat.getColor(editor, 2131100463));
                editor.binding.alignLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.sizeLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.colorLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.styleLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.fontLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.scrimView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps each divider's space in the layout when it is
                // hidden.
                editor.binding.dividerFive.setVisibility(View.INVISIBLE);
                editor.binding.dividerTwo.setVisibility(View.INVISIBLE);
                editor.binding.dividerThree.setVisibility(View.INVISIBLE);
                editor.binding.dividerFour.setVisibility(View.INVISIBLE);
                editor.binding.dividerOne.setVisibility(View.INVISIBLE);
            }
            case 13 ->
            {
                // Selects frameList with sizeLabel and dividerTwo. This tab and every later one
                // hide scrimView.
                editor.binding.templateList.setVisibility(View.GONE);
                editor.binding.frameList.setVisibility(View.VISIBLE);
                editor.binding.effectList.setVisibility(View.GONE);
                editor.binding.gradientList.setVisibility(View.GONE);
                editor.binding.patternList.setVisibility(View.GONE);
                editor.binding.colorList.setVisibility(View.GONE);
                editor.binding.strokeLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.alignLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.sizeLabel.setTextColor(ContextCompat.getColor(editor, 2131100463));
                editor.binding.colorLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.styleLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.fontLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.scrimView.setVisibility(View.INVISIBLE);
                editor.binding.dividerFive.setVisibility(View.INVISIBLE);
                editor.binding.dividerTwo.setVisibility(View.VISIBLE);
                editor.binding.dividerThree.setVisibility(View.INVISIBLE);
                editor.binding.dividerFour.setVisibility(View.INVISIBLE);
                editor.binding.dividerOne.setVisibility(View.INVISIBLE);
            }
            case 14 ->
            {
                // Selects effectList with colorLabel and dividerThree.
                editor.binding.templateList.setVisibility(View.GONE);
                editor.binding.frameList.setVisibility(View.GONE);
                editor.binding.effectList.setVisibility(View.VISIBLE);
                editor.binding.gradientList.setVisibility(View.GONE);
                editor.binding.patternList.setVisibility(View.GONE);
                editor.binding.colorList.setVisibility(View.GONE);
                editor.binding.strokeLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.alignLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.sizeLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.colorLabel.setTextColor(ContextCompat.getColor(editor, 2131100463));
                editor.binding.styleLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.fontLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.scrimView.setVisibility(View.INVISIBLE);
                editor.binding.dividerFive.setVisibility(View.INVISIBLE);
                editor.binding.dividerTwo.setVisibility(View.INVISIBLE);
                editor.binding.dividerThree.setVisibility(View.VISIBLE);
                editor.binding.dividerFour.setVisibility(View.INVISIBLE);
                editor.binding.dividerOne.setVisibility(View.INVISIBLE);
            }
            case 15 ->
            {
                // Selects gradientList with styleLabel and dividerFour.
                editor.binding.templateList.setVisibility(View.GONE);
                editor.binding.frameList.setVisibility(View.GONE);
                editor.binding.effectList.setVisibility(View.GONE);
                editor.binding.gradientList.setVisibility(View.VISIBLE);
                editor.binding.patternList.setVisibility(View.GONE);
                editor.binding.colorList.setVisibility(View.GONE);
                editor.binding.strokeLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.alignLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.sizeLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.colorLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.styleLabel.setTextColor(ContextCompat.getColor(editor, 2131100463));
                editor.binding.fontLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.scrimView.setVisibility(View.INVISIBLE);
                editor.binding.dividerFive.setVisibility(View.INVISIBLE);
                editor.binding.dividerTwo.setVisibility(View.INVISIBLE);
                editor.binding.dividerThree.setVisibility(View.INVISIBLE);
                editor.binding.dividerFour.setVisibility(View.VISIBLE);
                editor.binding.dividerOne.setVisibility(View.INVISIBLE);
            }
            case 16 ->
            {
                // Selects patternList with alignLabel and dividerFive.
                editor.binding.templateList.setVisibility(View.GONE);
                editor.binding.frameList.setVisibility(View.GONE);
                editor.binding.effectList.setVisibility(View.GONE);
                editor.binding.gradientList.setVisibility(View.GONE);
                editor.binding.patternList.setVisibility(View.VISIBLE);
                editor.binding.colorList.setVisibility(View.GONE);
                editor.binding.strokeLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.alignLabel.setTextColor(ContextCompat.getColor(editor, 2131100463));
                editor.binding.sizeLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.colorLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.styleLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.fontLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.scrimView.setVisibility(View.INVISIBLE);
                editor.binding.dividerFive.setVisibility(View.VISIBLE);
                editor.binding.dividerTwo.setVisibility(View.INVISIBLE);
                editor.binding.dividerThree.setVisibility(View.INVISIBLE);
                editor.binding.dividerFour.setVisibility(View.INVISIBLE);
                editor.binding.dividerOne.setVisibility(View.INVISIBLE);
            }
            case 17 ->
            {
                // Selects colorList with fontLabel and dividerOne. Each of the six tab branches
                // sets all six lists, six labels, five dividers and the scrim explicitly, so
                // adding or renaming a tab view means editing every one of them.
                editor.binding.templateList.setVisibility(View.GONE);
                editor.binding.frameList.setVisibility(View.GONE);
                editor.binding.effectList.setVisibility(View.GONE);
                editor.binding.gradientList.setVisibility(View.GONE);
                editor.binding.patternList.setVisibility(View.GONE);
                editor.binding.colorList.setVisibility(View.VISIBLE);
                editor.binding.strokeLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.alignLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.sizeLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.colorLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.styleLabel.setTextColor(ContextCompat.getColor(editor, 2131099898));
                editor.binding.fontLabel.setTextColor(ContextCompat.getColor(editor, 2131100463));
                editor.binding.scrimView.setVisibility(View.INVISIBLE);
                editor.binding.dividerFive.setVisibility(View.INVISIBLE);
                editor.binding.dividerTwo.setVisibility(View.INVISIBLE);
                editor.binding.dividerThree.setVisibility(View.INVISIBLE);
                editor.binding.dividerFour.setVisibility(View.INVISIBLE);
                editor.binding.dividerOne.setVisibility(View.VISIBLE);
            }
        }
    }
}
