/*
 * Builds a pair of bitmaps from the editor canvas and shows them in a result dialog, with mode
 * picking both the filter and the dialog. onPreExecute turns on the editor's loading state on the
 * UI thread. doInBackground then reads the canvas bitmap on a worker thread and returns it with a
 * filtered version. onPostExecute hides the color sheet, shows the dialog and turns loading off.
 * Mode 0 blurs, modes 1 and 2 apply the sketch filter, and mode 3 and any other value desaturate;
 * the dialog class differs for 0, 1, 2, 3 and the rest.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.binding.DefaultResultDialog;
import app.binding.FirstResultDialog;
import effects.FourthResultDialog;
import effects.SecondResultDialog;
import effects.ThirdResultDialog;
import app.collage.CollageUtils;

public final class BitmapEffectTask extends AsyncTask {
    public final EditorActivity editor;
    /**
     * Always true, so every branch adds the filtered bitmap and onPostExecute can read index 1 of
     * the list.
     */
    public final boolean withSecondImage = true;
    /**
     * Selects the filter and the dialog in matching switch statements; values outside 0 to 3 use
     * the default branches.
     */
    public final int mode;

    public BitmapEffectTask(EditorActivity activity, int mode) {

        this.mode = mode;
        this.editor = activity;
    }

    /**
     * The Void[] cast of params is never read. The returned list holds the original first and the
     * filtered bitmap second, and onPostExecute depends on that order.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: {
                Void[] voidArr = (Void[]) params;
                // The canvas bitmap is read from the worker thread, and both list entries come
                // from this one bitmap.
                Bitmap currentBitmap = editor.binding.editorCanvasView.getCurrentBitmap();
                ArrayList arrayList = new ArrayList();
                arrayList.add(currentBitmap);
                if (withSecondImage) {
                    // The blur radius is fixed at 2.5.
                    arrayList.add(CollageUtils.blurBitmapWithRadius(currentBitmap, 2.5f));
                }
                return arrayList;
            }
            case 1: {
                Void[] voidArr = (Void[]) params;
                Bitmap currentBitmap = editor.binding.editorCanvasView.getCurrentBitmap();
                ArrayList arrayList = new ArrayList();
                arrayList.add(currentBitmap);
                if (withSecondImage) {
                    // Modes 1 and 2 compute the same sketch result; only the dialog shown for them
                    // differs.
                    arrayList.add(CollageUtils.applySketchFilter(currentBitmap));
                }
                return arrayList;
            }
            case 2: {
                Void[] voidArr = (Void[]) params;
                Bitmap currentBitmap = editor.binding.editorCanvasView.getCurrentBitmap();
                ArrayList arrayList = new ArrayList();
                arrayList.add(currentBitmap);
                if (withSecondImage) {
                    arrayList.add(CollageUtils.applySketchFilter(currentBitmap));
                }
                return arrayList;
            }
            case 3: {
                Void[] voidArr = (Void[]) params;
                Bitmap currentBitmap = editor.binding.editorCanvasView.getCurrentBitmap();
                ArrayList arrayList = new ArrayList();
                arrayList.add(currentBitmap);
                if (withSecondImage) {
                    // Mode 3 and the default produce the same desaturated bitmap and differ only
                    // in the dialog class.
                    arrayList.add(CollageUtils.desaturateBitmap(currentBitmap));
                }
                return arrayList;
            }
            default: {
                Void[] voidArr = (Void[]) params;
                Bitmap currentBitmap = editor.binding.editorCanvasView.getCurrentBitmap();
                ArrayList arrayList = new ArrayList();
                arrayList.add(currentBitmap);
                if (withSecondImage) {
                    arrayList.add(CollageUtils.desaturateBitmap(currentBitmap));
                }
                return arrayList;
            }
        }
    }

    /**
     * Runs on the UI thread with the list from doInBackground, cast unchecked to List<Bitmap>.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0: {
                List<Bitmap> list = (List<Bitmap>) result;
                if (withSecondImage) {
                    // The color sheet is hidden before the dialog is shown over the editor.
                    editor.binding.colorSheet.setVisibility(View.GONE);
                    Bitmap firstBitmap = list.get(0);
                    Bitmap secondBitmap = list.get(1);
                    // The dialog receives its bitmaps and editor through fields set before show(),
                    // and every mode uses the same fragment tag.
                    FirstResultDialog firstDialog = new FirstResultDialog();
                    firstDialog.firstBitmap = firstBitmap;
                    firstDialog.secondBitmap = secondBitmap;
                    firstDialog.editor = this.editor;
                    firstDialog.hasSecondImage = true;
                    firstDialog.show(this.editor.getSupportFragmentManager(), "TAG");
                }
                // Loading is cleared after show() in every mode, matching the onPreExecute call
                // that set it.
                this.editor.setLoading(false);
                break;
            }
            case 1: {
                List<Bitmap> list = (List<Bitmap>) result;
                if (withSecondImage) {
                    editor.binding.colorSheet.setVisibility(View.GONE);
                    Bitmap firstBitmap = list.get(0);
                    Bitmap secondBitmap = list.get(1);
                    SecondResultDialog firstDialog = new SecondResultDialog();
                    firstDialog.firstBitmap = firstBitmap;
                    firstDialog.secondBitmap = secondBitmap;
                    firstDialog.editor = this.editor;
                    firstDialog.hasSecondImage = true;
                    firstDialog.show(this.editor.getSupportFragmentManager(), "TAG");
                }
                this.editor.setLoading(false);
                break;
            }
            case 2: {
                List<Bitmap> list = (List<Bitmap>) result;
                if (withSecondImage) {
                    editor.binding.colorSheet.setVisibility(View.GONE);
                    Bitmap firstBitmap = list.get(0);
                    Bitmap secondBitmap = list.get(1);
                    ThirdResultDialog firstDialog = new ThirdResultDialog();
                    firstDialog.firstBitmap = firstBitmap;
                    firstDialog.secondBitmap = secondBitmap;
                    firstDialog.editor = this.editor;
                    firstDialog.hasSecondImage = true;
                    firstDialog.show(this.editor.getSupportFragmentManager(), "TAG");
                }
                this.editor.setLoading(false);
                break;
            }
            case 3: {
                List<Bitmap> list = (List<Bitmap>) result;
                if (withSecondImage) {
                    editor.binding.colorSheet.setVisibility(View.GONE);
                    Bitmap firstBitmap = list.get(0);
                    Bitmap secondBitmap = list.get(1);
                    // Mode 3 uses FourthResultDialog, which comes from the effects package like
                    // the second and third dialogs.
                    FourthResultDialog firstDialog = new FourthResultDialog();
                    firstDialog.firstBitmap = firstBitmap;
                    firstDialog.secondBitmap = secondBitmap;
                    firstDialog.editor = this.editor;
                    firstDialog.hasSecondImage = true;
                    firstDialog.show(this.editor.getSupportFragmentManager(), "TAG");
                }
                this.editor.setLoading(false);
                break;
            }
            default: {
                List<Bitmap> list = (List<Bitmap>) result;
                if (withSecondImage) {
                    editor.binding.colorSheet.setVisibility(View.GONE);
                    Bitmap firstBitmap = list.get(0);
                    Bitmap secondBitmap = list.get(1);
                    // Any mode other than 0 to 3 ends here with DefaultResultDialog.
                    DefaultResultDialog firstDialog = new DefaultResultDialog();
                    firstDialog.firstBitmap = firstBitmap;
                    firstDialog.secondBitmap = secondBitmap;
                    firstDialog.editor = this.editor;
                    firstDialog.hasSecondImage = true;
                    firstDialog.show(this.editor.getSupportFragmentManager(), "TAG");
                }
                this.editor.setLoading(false);
                break;
            }
        }
    }

    /**
     * Runs on the UI thread before doInBackground; every branch does the same thing, so loading is
     * on for any mode.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0: {
                editor.setLoading(true);
                break;
            }
            case 1: {
                editor.setLoading(true);
                break;
            }
            case 2: {
                editor.setLoading(true);
                break;
            }
            case 3: {
                editor.setLoading(true);
                break;
            }
            default: {
                editor.setLoading(true);
                break;
            }
        }
    }
}
