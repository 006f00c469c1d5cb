/*
 * Runs a tolerance-based flood fill on a background thread, clearing to transparent the pixels
 * close to targetColor that are reachable from view.point. It records the cleared points as an
 * entry in the EraseView's undo history. onPreExecute shows a non-cancelable progress dialog on
 * view.pd, doInBackground fills and edits the history, and onPostExecute dismisses the dialog,
 * redraws the view and clears isAutoRunning. Mode 0 reads pixels from Bitmap3 and may overwrite
 * the newest history entry. Mode 1 first copies Bitmap2 into Bitmap3, always appends an entry and
 * notifies the activity.
 */
package christmas.photo.frame.christmasphotoframe.eraser.eraser;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.os.AsyncTask;

import java.util.LinkedList;
import java.util.Vector;

import tasks.MainThreadTask;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.eraser.EraseActivityBridge;

public final class FloodFillTask extends AsyncTask {
    /**
     * The view whose bitmaps, start point, tolerance and parallel history lists this task reads
     * and mutates.
     */
    public final EraseView view;
    /**
     * Colour to match; 0 makes doInBackground skip both the fill and the history update.
     */
    public final int targetColor;
    /**
     * Points cleared by the latest fill, in clearing order; a copy of it is stored in
     * view.vectorPoints.
     */
    public Vector filledPoints;
    /**
     * Any value other than 0 takes the mode 1 path in every method.
     */
    public final int mode; // 0, 1

    public FloodFillTask(EraseView eraseView, int _targetColor, int mode) {
        this.mode = mode;
        this.view = eraseView;
        this.targetColor = _targetColor;
    }

    /**
     * Drops every history entry after curIndx from all six parallel lists, which must stay the
     * same length, so a new edit discards the redo branch. Removing at firstRedo repeatedly shifts
     * later entries down; e.g. size 5 and curIndx 2 removes index 3 twice, leaving 3. It then
     * reports curIndx + 1 undo steps and size minus (curIndx + 1) redo steps, which is 0 after
     * trimming.
     */
    public void trimRedoHistory() {
        EraseView view = this.view;
        int size = view.changesIndx.size();
        int firstRedo = view.curIndx + 1;
        while (size > firstRedo) {
            view.changesIndx.remove(firstRedo);
            view.brushIndx.remove(firstRedo);
            view.modeIndx.remove(firstRedo);
            view.brushTypeIndx.remove(firstRedo);
            view.vectorPoints.remove(firstRedo);
            view.lassoIndx.remove(firstRedo);
            // Re-read because each pass shrinks every list by one.
            size = view.changesIndx.size();
        }
        UndoRedoListener undoRedoListener = view.undoRedoListener;
        if (undoRedoListener != null) {
            undoRedoListener.updateUndoState(view.curIndx + 1, true);
            view.undoRedoListener.updateRedoState(view.modeIndx.size() - (view.curIndx + 1), false);
        }
    }

    /**
     * Both mode branches are identical. A value of 0 on either side never matches, which is what
     * stops cleared pixels from being filled again. Otherwise colours match when equal or when
     * red, green and blue each differ by at most view.TOLERANCE, with alpha ignored; e.g. with
     * TOLERANCE 5, 0xFF102030 matches target 0xFF152535 (5 per channel) but 0xFF0F2030 does not
     * (red differs by 6).
     */
    public final boolean isSimilarColor(int color, int target) {
        switch (mode) {
            case 0:
                if (color == 0 || target == 0) {
                    return false;
                }
                if (color == target) {
                    return true;
                }
                if (Math.abs(Color.red(color) - Color.red(target)) <= this.view.TOLERANCE && Math.abs(Color.green(color) - Color.green(target)) <= this.view.TOLERANCE && Math.abs(Color.blue(color) - Color.blue(target)) <= this.view.TOLERANCE) {
                    return true;
                }
                return false;
            default:
                if (color == 0 || target == 0) {
                    return false;
                }
                if (color == target) {
                    return true;
                }
                if (Math.abs(Color.red(color) - Color.red(target)) <= this.view.TOLERANCE && Math.abs(Color.green(color) - Color.green(target)) <= this.view.TOLERANCE && Math.abs(Color.blue(color) - Color.blue(target)) <= this.view.TOLERANCE) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        EraseView view = this.view;
        int color = targetColor;
        int transparent = 0;
        switch (mode) {
            case 0:
                Void[] voids = (Void[]) params;
                // A target of 0 can never match in isSimilarColor, so nothing is filled or
                // recorded.
                if (color != 0) {
                    filledPoints = new Vector();
                    // A separate Point, because the leftward scan moves this point's x and
                    // view.point must stay unchanged.
                    Point start = new Point(view.point.x, view.point.y);
                    if (color != 0) {
                        int width = view.width;
                        int height = view.height;
                        int[] pixels = new int[width * height];
                        // Mode 0 reads Bitmap3 but writes the result to Bitmap2, so each mode 0
                        // fill starts again from the Bitmap3 pixels instead of building on earlier
                        // fills in Bitmap2.
                        view.Bitmap3.getPixels(pixels, 0, width, 0, 0, width, height);
                        // Seed queue; a point may be queued more than once, but once its pixel is
                        // cleared to 0 it fails the match and is skipped, so the loop ends when no
                        // matching pixel is reachable.
                        LinkedList queue = new LinkedList();
                        queue.add(start);
                        while (queue.size() > 0) {
                            Point current = (Point) queue.poll();
                            int[] scanPixels = pixels;
                            if (isSimilarColor(scanPixels[view.getIndex(current.x, current.y, view.width)], color)) {
                                // The rightward scan starts one pixel past the seed; the leftward
                                // scan starts on the seed itself.
                                Point right = new Point(current.x + 1, current.y);
                                // Walks left along the row, clearing and recording each matching
                                // pixel and queuing the pixels directly above and below when they
                                // match, so the fill spreads to neighbouring rows.
                                while (true) {
                                    int x = current.x;
                                    if (x <= 0 || !isSimilarColor(scanPixels[view.getIndex(x, current.y, view.width)], color)) {
                                        break;
                                    }
                                    pixels = scanPixels;
                                    scanPixels[view.getIndex(current.x, current.y, view.width)] = 0;
                                    filledPoints.add(new Point(current.x, current.y));
                                    if (current.y > 0 && isSimilarColor(pixels[view.getIndex(current.x, current.y - 1, view.width)], color)) {
                                        queue.add(new Point(current.x, current.y - 1));
                                    }
                                    if (current.y < view.height - 1 && isSimilarColor(pixels[view.getIndex(current.x, current.y + 1, view.width)], color)) {
                                        queue.add(new Point(current.x, current.y + 1));
                                    }
                                    current.x--;
                                    scanPixels = pixels;
                                }
                                int[] rowPixels = pixels;
                                int leftY = current.y;
                                if (leftY > 0 && leftY < view.height) {
                                    rowPixels[view.getIndex(current.x, leftY, view.width)] = 0;
                                    filledPoints.add(new Point(current.x, current.y));
                                }
                                // Walks right under the same rules until the row's end or a
                                // non-matching pixel.
                                while (true) {
                                    int x = right.x;
                                    if (x >= view.width || !isSimilarColor(rowPixels[view.getIndex(x, right.y, view.width)], color)) {
                                        break;
                                    }
                                    rowPixels[view.getIndex(right.x, right.y, view.width)] = transparent;
                                    filledPoints.add(new Point(right.x, right.y));
                                    if (right.y > 0 && isSimilarColor(rowPixels[view.getIndex(right.x, right.y - 1, view.width)], color)) {
                                        queue.add(new Point(right.x, right.y - 1));
                                    }
                                    if (right.y < view.height - 1 && isSimilarColor(rowPixels[view.getIndex(right.x, right.y + 1, view.width)], color)) {
                                        queue.add(new Point(right.x, right.y + 1));
                                    }
                                    right.x++;
                                    transparent = 0;
                                }
                                int rightY = right.y;
                                if (rightY > 0 && rightY < view.height && right.x < view.width) {
                                    rowPixels[view.getIndex(right.x, rightY, view.width)] = 0;
                                    filledPoints.add(new Point(right.x, right.y));
                                }
                                pixels = rowPixels;
                                transparent = 0;
                            }
                        }
                        // Writes the whole array back, so every cleared pixel becomes transparent
                        // in Bitmap2 and all other pixels take Bitmap3's values.
                        view.Bitmap2.setPixels(pixels, 0, view.width, 0, 0, view.width, view.height);
                    }
                    // With no entry yet (curIndx below 0), or when the current entry is not the
                    // newest one or not of mode TARGET, a new entry is inserted after curIndx and
                    // the redo branch is trimmed. When the current entry is the newest and has
                    // mode TARGET, only its points are replaced, so back-to-back mode 0 fills
                    // share one undo step.
                    int index = view.curIndx;
                    if (index < 0) {
                        // Each list gets its value at the same index so the lists stay aligned;
                        // the stored path is empty and the points are a copy of filledPoints.
                        view.changesIndx.add(index + 1, new Path());
                        view.brushIndx.add(view.curIndx + 1, Integer.valueOf(view.brushSize));
                        view.modeIndx.add(view.curIndx + 1, Integer.valueOf(view.TARGET));
                        view.brushTypeIndx.add(view.curIndx + 1, Boolean.valueOf(view.isRectBrushEnable));
                        view.vectorPoints.add(view.curIndx + 1, new Vector(filledPoints));
                        view.lassoIndx.add(view.curIndx + 1, Boolean.valueOf(view.insidCutEnable));
                        view.curIndx++;
                        trimRedoHistory();
                    } else if (view.modeIndx.get(index).intValue() == view.TARGET && view.curIndx == view.modeIndx.size() - 1) {
                        view.vectorPoints.set(view.curIndx, new Vector(filledPoints));
                    } else {
                        view.changesIndx.add(view.curIndx + 1, new Path());
                        view.brushIndx.add(view.curIndx + 1, Integer.valueOf(view.brushSize));
                        view.modeIndx.add(view.curIndx + 1, Integer.valueOf(view.TARGET));
                        view.brushTypeIndx.add(view.curIndx + 1, Boolean.valueOf(view.isRectBrushEnable));
                        view.vectorPoints.add(view.curIndx + 1, new Vector(filledPoints));
                        view.lassoIndx.add(view.curIndx + 1, Boolean.valueOf(view.insidCutEnable));
                        view.curIndx++;
                        trimRedoHistory();
                    }
                    view.changesIndx.size();
                }
                return null;
            default:
                Void[] voidArgs = (Void[]) params;
                if (color != 0) {
                    filledPoints = new Vector();
                    Bitmap bitmap = view.Bitmap2;
                    // Mode 1 snapshots Bitmap2 into Bitmap3 before filling, then clears pixels in
                    // Bitmap2 itself, so Bitmap3 keeps the pre-fill image that later mode 0 fills
                    // read from.
                    view.Bitmap3 = bitmap.copy(bitmap.getConfig(), true);
                    Bitmap fillBitmap = view.Bitmap2;
                    Point start = new Point(view.point.x, view.point.y);
                    if (color != 0) {
                        int width = view.width;
                        int height = view.height;
                        int[] pixels = new int[width * height];
                        fillBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                        LinkedList queue = new LinkedList();
                        queue.add(start);
                        while (queue.size() > 0) {
                            Point current = (Point) queue.poll();
                            int[] scanPixels = pixels;
                            if (isSimilarColor(scanPixels[view.getIndex(current.x, current.y, view.width)], color)) {
                                Point right = new Point(current.x + 1, current.y);
                                while (true) {
                                    int x = current.x;
                                    if (x <= 0 || !isSimilarColor(scanPixels[view.getIndex(x, current.y, view.width)], color)) {
                                        break;
                                    }
                                    pixels = scanPixels;
                                    scanPixels[view.getIndex(current.x, current.y, view.width)] = 0;
                                    filledPoints.add(new Point(current.x, current.y));
                                    if (current.y > 0 && isSimilarColor(pixels[view.getIndex(current.x, current.y - 1, view.width)], color)) {
                                        queue.add(new Point(current.x, current.y - 1));
                                    }
                                    if (current.y < view.height - 1 && isSimilarColor(pixels[view.getIndex(current.x, current.y + 1, view.width)], color)) {
                                        queue.add(new Point(current.x, current.y + 1));
                                    }
                                    current.x--;
                                    scanPixels = pixels;
                                }
                                int[] rowPixels = pixels;
                                int leftY = current.y;
                                if (leftY > 0 && leftY < view.height) {
                                    rowPixels[view.getIndex(current.x, leftY, view.width)] = 0;
                                    filledPoints.add(new Point(current.x, current.y));
                                }
                                while (true) {
                                    int x = right.x;
                                    if (x >= view.width || !isSimilarColor(rowPixels[view.getIndex(x, right.y, view.width)], color)) {
                                        break;
                                    }
                                    rowPixels[view.getIndex(right.x, right.y, view.width)] = 0;
                                    filledPoints.add(new Point(right.x, right.y));
                                    if (right.y > 0 && isSimilarColor(rowPixels[view.getIndex(right.x, right.y - 1, view.width)], color)) {
                                        queue.add(new Point(right.x, right.y - 1));
                                    }
                                    if (right.y < view.height - 1 && isSimilarColor(rowPixels[view.getIndex(right.x, right.y + 1, view.width)], color)) {
                                        queue.add(new Point(right.x, right.y + 1));
                                    }
                                    right.x++;
                                }
                                int rightY = right.y;
                                if (rightY > 0 && rightY < view.height && right.x < view.width) {
                                    rowPixels[view.getIndex(right.x, rightY, view.width)] = 0;
                                    filledPoints.add(new Point(right.x, right.y));
                                }
                                pixels = rowPixels;
                            }
                        }
                        fillBitmap.setPixels(pixels, 0, view.width, 0, 0, view.width, view.height);
                    }
                    // Mode 1 always inserts a new entry after curIndx, even when the newest entry
                    // already has mode TARGET.
                    view.changesIndx.add(view.curIndx + 1, new Path());
                    view.brushIndx.add(view.curIndx + 1, Integer.valueOf(view.brushSize));
                    view.modeIndx.add(view.curIndx + 1, Integer.valueOf(view.TARGET));
                    view.brushTypeIndx.add(view.curIndx + 1, Boolean.valueOf(view.isRectBrushEnable));
                    view.vectorPoints.add(view.curIndx + 1, new Vector(filledPoints));
                    view.lassoIndx.add(view.curIndx + 1, Boolean.valueOf(view.insidCutEnable));
                    view.curIndx++;
                    trimRedoHistory();
                    // The listener must be an EraseActivityBridge or the cast throws;
                    // MainThreadTask(3) is posted to that activity's UI thread.
                    EraseActionListener eraseActionListener = view.actionListener;
                    if (eraseActionListener != null) {
                        int eraseMode = EraseView.MODE;
                        ((EraseActivityBridge) eraseActionListener).activity.runOnUiThread(new MainThreadTask(3));
                    }
                    view.updateOnly = true;
                    view.changesIndx.size();
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        EraseView view = this.view;
        switch (mode) {
            case 0:
                view.pd.dismiss();
                view.invalidate();
                view.isAutoRunning = false;
                return;
            default:
                view.pd.dismiss();
                view.pd = null;
                view.invalidate();
                view.isAutoRunning = false;
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                EraseView view = this.view;
                view.pd = new ProgressDialog(view.getContext(), R.style.ProgressDialogTheme);
                view.pd.setMessage(view.getContext().getString(R.string.processing_));
                view.pd.setCancelable(false);
                view.pd.show();
                return;
            default:
                super.onPreExecute();
                EraseView eraseView = this.view;
                eraseView.pd = new ProgressDialog(eraseView.getContext(), R.style.ProgressDialogTheme);
                eraseView.pd.setMessage(eraseView.getContext().getString(R.string.processing_));
                eraseView.pd.setCancelable(false);
                eraseView.pd.show();
                return;
        }
    }
}
