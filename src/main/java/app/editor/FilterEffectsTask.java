/*
 * Runs one of two jobs for the filter effects screen, chosen by mode. Mode 0 builds a
 * ProgressBinding with one entry per filter (a display name, a filter type and a starting value).
 * It also loads the lock list stored as JSON under "EFFECTS_LOCK" in preferences, writing a fresh
 * one when nothing usable is stored. Any other mode renders the GPUImage view with its current
 * filter into a JPEG. Both modes deliver their results through runOnUiThread rather than touching
 * views from run() itself.
 */
package app.editor;

import android.graphics.Bitmap;
import android.text.TextUtils;

import christmas.photo.frame.christmasphotoframe.frame.FilterEffectsActivity;

import java.util.LinkedList;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import constraints.tracker.ProgressBinding;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import com.google.gson.Gson;
import app.media.BitmapUtils;
import app.messaging.DeferredAction;
import app.ui.UiUpdateTask;
import utils.ViewUtils;

public final class FilterEffectsTask implements Runnable {
    /**
     * Selects the branch in run(): 0 builds the filter list, and any other value saves the
     * filtered image.
     */
    public final int mode;
    public final FilterEffectsActivity activity;

    public FilterEffectsTask(FilterEffectsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FilterEffectsActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Builds the filter list and restores the saved lock states
                ProgressBinding progressBinding = new ProgressBinding();
                progressBinding.nameList = new LinkedList();
                progressBinding.typeList = new LinkedList();
                progressBinding.valueList = new LinkedList();
                // The lock list is kept in a local as well as on the binding, so it can be saved
                // as the default lock state when preferences hold none.
                LinkedList lockList = new LinkedList();
                progressBinding.lockList = lockList;
                // The third argument is a starting value. It is -1 for filters such as GRAYSCALE,
                // INVERT, SKETCH and TOON, and 10 to 80 for the rest.
                progressBinding.addFilter(activity.getString(2131886381), StickerDownloadTask.CONTRAST, 65);
                progressBinding.addFilter(activity.getString(2131886337), StickerDownloadTask.BRIGHTNESS, 55);
                progressBinding.addFilter(activity.getString(2131886808), StickerDownloadTask.SATURATION, 80);
                progressBinding.addFilter(activity.getString(2131886464), StickerDownloadTask.GAMMA, 40);
                progressBinding.addFilter(activity.getString(2131886818), StickerDownloadTask.SEPIA, 40);
                progressBinding.addFilter(activity.getString(2131886531), StickerDownloadTask.LOOKUP_AMATORKA, -1);
                progressBinding.addFilter(activity.getString(2131886427), StickerDownloadTask.EMBOSS, 15);
                progressBinding.addFilter(activity.getString(2131886751), StickerDownloadTask.POSTERIZE, 40);
                progressBinding.addFilter(activity.getString(2131886739), StickerDownloadTask.PIXELATION, 10);
                progressBinding.addFilter(activity.getString(2131886829), StickerDownloadTask.SHARPEN, 70);
                progressBinding.addFilter(activity.getString(2131886358), StickerDownloadTask.COLOR_BALANCE, 50);
                progressBinding.addFilter(activity.getString(2131886472), StickerDownloadTask.GRAYSCALE, -1);
                progressBinding.addFilter(activity.getString(2131886436), StickerDownloadTask.EXPOSURE, 52);
                progressBinding.addFilter(activity.getString(2131886478), StickerDownloadTask.HIGHLIGHT_SHADOW, 50);
                progressBinding.addFilter(activity.getString(2131886518), StickerDownloadTask.LEVELS_FILTER_MIN, 70);
                progressBinding.addFilter(activity.getString(2131886578), StickerDownloadTask.MONOCHROME, 80);
                progressBinding.addFilter(activity.getString(2131886798), StickerDownloadTask.RGB, 50);
                progressBinding.addFilter(activity.getString(2131886830), StickerDownloadTask.SKETCH, -1);
                progressBinding.addFilter(activity.getString(2131886873), StickerDownloadTask.TOON, -1);
                progressBinding.addFilter(activity.getString(2131886835), StickerDownloadTask.SMOOTH_TOON, -1);
                progressBinding.addFilter(activity.getString(2131886924), StickerDownloadTask.WHITE_BALANCE, 35);
                progressBinding.addFilter(activity.getString(2131886914), StickerDownloadTask.VIGNETTE, 25);
                progressBinding.addFilter(activity.getString(2131886871), StickerDownloadTask.TONE_CURVE, -1);
                progressBinding.addFilter(activity.getString(2131886489), StickerDownloadTask.HUE, 50);
                progressBinding.addFilter(activity.getString(2131886511), StickerDownloadTask.KUWAHARA, -1);
                progressBinding.addFilter(activity.getString(2131886799), StickerDownloadTask.RGB_DILATION, -1);
                progressBinding.addFilter(activity.getString(2131886339), StickerDownloadTask.BULGE_DISTORTION, 65);
                progressBinding.addFilter(activity.getString(2131886854), StickerDownloadTask.SWIRL, 20);
                progressBinding.addFilter(activity.getString(2131886397), StickerDownloadTask.DILATION, -1);
                progressBinding.addFilter(activity.getString(2131886387), StickerDownloadTask.CROSSHATCH, 10);
                progressBinding.addFilter(activity.getString(2131886474), StickerDownloadTask.HALFTONE, -1);
                progressBinding.addFilter(activity.getString(2131886507), StickerDownloadTask.INVERT, -1);
                progressBinding.addFilter(activity.getString(2131886447), StickerDownloadTask.FALSE_COLOR, -1);
                progressBinding.addFilter(activity.getString(2131886514), StickerDownloadTask.LAPLACIAN, 50);
                int defaultValue = FilterEffectsActivity.DEFAULT_VALUE;
                // An empty or missing preference counts as nothing stored. Otherwise Gson parses
                // the text as a ListHolder and uses its items.
                String string = ViewUtils.preferences.getString("EFFECTS_LOCK", "");
                LinkedList savedLocks;
                if (TextUtils.isEmpty(string)) {
                    savedLocks = null;
                } else {
                    // Stored JSON whose items field is null also ends with savedLocks null, so it
                    // takes the same path as a first run.
                    savedLocks = ((ListHolder) new Gson().fromJson(string, ListHolder.class)).items;
                }
                // With no saved list, the binding's lock list is written back so later runs read
                // the same state. Otherwise the saved list replaces the local one.
                if (savedLocks == null) {
                    Gson jsonParserObject = new Gson();
                    ListHolder publicListHolder = new ListHolder();
                    publicListHolder.items = lockList;
                    ViewUtils.putString("EFFECTS_LOCK", jsonParserObject.toJson(publicListHolder));
                } else {
                    lockList = savedLocks;
                }
                // The lock list passed here may be the stored one, while progressBinding.lockList
                // still points to the freshly created list.
                activity.runOnUiThread(new UiUpdateTask(this, progressBinding, lockList, 25, false));
                return;
            }

            default: {
                String directoryPath = FontStorage.directoryPath;
                BitmapUtils.ensureDirectory(directoryPath);
                // The file name is fixed, so each save overwrites the previous one. It is appended
                // directly, so directoryPath has to end with a path separator.
                String imagePath = directoryPath + ".ImageEffect.jpg";
                GPUImage gpuImage = ((GPUImageView) activity.binding.gpuImageView).getGPUImage();
                // Both the path and saveBitmap's success flag reach the UI thread, so the handler
                // there can tell a failed write from a good one.
                boolean saved = BitmapUtils.saveBitmap(gpuImage.getBitmapWithFilterApplied(), imagePath, Bitmap.CompressFormat.JPEG);
                activity.runOnUiThread(new DeferredAction(1, this, imagePath, saved));
                return;
            }
        }
    }
}
