/*
 * Runs one of eight editor jobs or one ad-URL job on a worker thread, chosen by the type number
 * fixed at construction. The same number selects the branch in all three callbacks. onPreExecute
 * turns on the target's busy indicator. doInBackground builds a Bitmap or a URL string.
 * onPostExecute turns the indicator off, passes the bitmap on (mostly to the EditorActivity
 * canvas, with editMode set to 1) and dismisses the target. Each branch casts target to a fixed
 * class, so a mismatched object and type number fail with ClassCastException.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import christmas.photo.frame.christmasphotoframe.editor.ColoredView;
import christmas.photo.frame.christmasphotoframe.editor.MosaicView;

import com.google.android.gms.internal.ads.zzavn;
import com.google.android.gms.internal.ads.zzavo;
import com.google.android.gms.internal.ads.zzbed;
import com.isseiaoki.simplecropview.CropImageView;

import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.messaging.AdRequestConfig;
import adview.AdWebLoader;
import text.StringUtil;
import app.core.DispatchTask;
import drawing.DrawnPath;
import app.binding.BackgroundFragment;
import app.binding.ColorEditorFragment;
import app.binding.CompareDialog;
import app.binding.CropFragment;
import app.binding.FilterFragment;
import app.binding.ImageSink;
import app.binding.MirrorFragment;
import app.binding.MosaicEditorFragment;
import helpers.ImageUtils;
import app.collage.CollageUtils;
import app.ads.AdsLogger;

/**
 * Background work of the editor screens and the ad web loader; {@link #taskType} selects which one.
 */
public final class BackgroundTask extends AsyncTask {

    /**
     * Values 0–7 pick an editor job; any other value falls to the default branch, which builds the
     * ad URL for an AdWebLoader.
     */
    public final int taskType;

    /**
     * Must be an instance of the class that taskType's branch casts to, for example a CropFragment
     * for 2 or an AdWebLoader for any unlisted value.
     */
    public final Object target;

    /**
     * The object comes first and the type number second; neither can change afterwards.
     */
    public BackgroundTask(Object obj, int i6) {
        this.taskType = i6;
        this.target = obj;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // This runs off the UI thread. Case 0 does no work here: it posts a DispatchTask to the UI
        // thread and returns TRUE at once, without waiting for that task to run.
        switch (this.taskType) {
            case 0:
                ((CutOutFramesActivity) this.target).runOnUiThread(new DispatchTask(this, 11));
                return Boolean.TRUE;
            case 1:
                // The view size is read from the worker thread. A view that has not been laid out
                // has width or height 0, and then Bitmap.createBitmap throws
                // IllegalArgumentException.
                ColorEditorFragment colorFragment = (ColorEditorFragment) this.target;
                ColoredView coloredView = colorFragment.coloredView;
                Bitmap editBitmap = colorFragment.processedBitmap;
                Bitmap originalBitmap = colorFragment.sourceBitmap;
                int width = coloredView.getWidth();
                int height = coloredView.getHeight();
                // Draw the edit bitmap at view size with the user's paths on top
                Bitmap layer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas layerCanvas = new Canvas(layer);
                layerCanvas.drawBitmap(editBitmap, null, new RectF(0f, 0f, width, height), null);
                // Stack iterates from the first pushed element, so older strokes are drawn first
                // and newer strokes paint over them.
                for (DrawnPath drawnPath : (Stack<DrawnPath>) coloredView.drawnPaths) {
                    layerCanvas.drawPath(drawnPath.path, drawnPath.paint);
                }
                // Merge the original image and the drawn layer at the edit bitmap's size
                Bitmap result = Bitmap.createBitmap(editBitmap.getWidth(), editBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas resultCanvas = new Canvas(result);
                // The original is drawn first and the layer second, both stretched to the edit
                // bitmap's size. The result therefore keeps that resolution even though the
                // strokes were drawn at view size: for a 1080×1080 view and a 2000×1500 edit
                // bitmap, the layer is scaled to 2000×1500.
                resultCanvas.drawBitmap(originalBitmap, null, new RectF(0f, 0f, editBitmap.getWidth(), editBitmap.getHeight()), null);
                resultCanvas.drawBitmap(layer, null, new RectF(0f, 0f, editBitmap.getWidth(), editBitmap.getHeight()), null);
                return result;
            case 2:
                // The crop is done here rather than on the UI thread; the bitmap reaches
                // onPostExecute.
                return ((CropImageView) ((CropFragment) this.target).binding.cropImageView).getCroppedBitmap();
            case 3:
                // Only the first string is used; calling execute with no arguments makes this
                // index throw ArrayIndexOutOfBoundsException.
                String[] filterNames = (String[]) objArr;
                return ImageUtils.loadBitmap(((FilterFragment) this.target).getContext(), filterNames[0]);
            case 4:
                // The caller's bitmap is recycled and its array slot is set to null after
                // filtering, so the caller must not draw that bitmap once the task has run. Cases
                // 5 and 7 follow the same rule.
                Bitmap[] bitmapArr5 = (Bitmap[]) objArr;
                Bitmap bitmapApplyCopyFilter5 = CollageUtils.applyCopyFilter(bitmapArr5[0]);
                bitmapArr5[0].recycle();
                bitmapArr5[0] = null;
                return bitmapApplyCopyFilter5;
            case 5:
                Bitmap[] bitmapArr6 = (Bitmap[]) objArr;
                Bitmap bitmapApplyCopyFilter6 = CollageUtils.applyCopyFilter(bitmapArr6[0]);
                bitmapArr6[0].recycle();
                bitmapArr6[0] = null;
                return bitmapApplyCopyFilter6;
            case 6:
                // Same two-pass compositing as case 1, using blurredBitmap as the edit layer and
                // the mosaic view's strokes. It has the same zero-size limit.
                MosaicEditorFragment mosaicFragment = (MosaicEditorFragment) this.target;
                MosaicView mosaicView = mosaicFragment.mosaicView;
                Bitmap editBitmap2 = mosaicFragment.blurredBitmap;
                Bitmap originalBitmap2 = mosaicFragment.originalBitmap;
                int width2 = mosaicView.getWidth();
                int height2 = mosaicView.getHeight();
                // Draw the edit bitmap at view size with the user's paths on top
                Bitmap layer2 = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
                Canvas layerCanvas2 = new Canvas(layer2);
                layerCanvas2.drawBitmap(editBitmap2, null, new RectF(0f, 0f, width2, height2), null);
                for (DrawnPath drawnPath2 : (Stack<DrawnPath>) mosaicView.strokes) {
                    layerCanvas2.drawPath(drawnPath2.path, drawnPath2.paint);
                }
                // Merge the original image and the drawn layer at the edit bitmap's size
                Bitmap result2 = Bitmap.createBitmap(editBitmap2.getWidth(), editBitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas resultCanvas2 = new Canvas(result2);
                resultCanvas2.drawBitmap(originalBitmap2, null, new RectF(0f, 0f, editBitmap2.getWidth(), editBitmap2.getHeight()), null);
                resultCanvas2.drawBitmap(layer2, null, new RectF(0f, 0f, editBitmap2.getWidth(), editBitmap2.getHeight()), null);
                return result2;
            case 7:
                Bitmap[] bitmapArr7 = (Bitmap[]) objArr;
                Bitmap bitmapApplyCopyFilter7 = CollageUtils.applyCopyFilter(bitmapArr7[0]);
                bitmapArr7[0].recycle();
                bitmapArr7[0] = null;
                return bitmapApplyCopyFilter7;
            default:
                // Waits at most 1000 ms for the processor. If the wait is interrupted, fails or
                // times out, the error is logged and adDataProcessor keeps its previous value,
                // which may be null, so the URL is still built.
                AdWebLoader loader = (AdWebLoader) this.target;
                try {
                    loader.adDataProcessor = (zzavn) loader.adDataProcessorFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e7) {
                    AdsLogger.log("", e7);
                } catch (TimeoutException e9) {
                    AdsLogger.log("", e9);
                }
                // The parameter order is query, pubId, mappver, then every extra pair in the
                // TreeMap's sorted key order.
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) zzbed.zzd.zze());
                AdRequestConfig config = loader.requestConfig;
                builder.appendQueryParameter("query", (String) config.query);
                builder.appendQueryParameter("pubId", (String) config.publisherId);
                builder.appendQueryParameter("mappver", (String) config.appVersion);
                TreeMap extraParams = (TreeMap) config.extraParams;
                for (String key : (Set<String>) extraParams.keySet()) {
                    builder.appendQueryParameter(key, (String) extraParams.get(key));
                }
                Uri uri = builder.build();
                zzavn processor = loader.adDataProcessor;
                // Only a present processor may rewrite the URI; if it throws zzavo, the
                // unprocessed URI is used.
                if (processor != null) {
                    try {
                        uri = processor.zzb(uri, loader.context);
                    } catch (zzavo e10) {
                        AdsLogger.log("Unable to process ad data", e10);
                    }
                }
                // Only the encoded query string is kept, joined after a '#' to the result of
                // zzq().
                return StringUtil.concat(loader.zzq(), "#", uri.getEncodedQuery());
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // This runs on the UI thread. Editor cases turn off the indicator shown in onPreExecute
        // before replacing the canvas image. Cases 4, 5 and 7 also call refreshCanvas, but 1 and 6
        // do not.
        switch (this.taskType) {
            case 0:
                // Case 0's TRUE result is not used.
                super.onPostExecute((Boolean) obj);
                return;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                ColorEditorFragment colorFragment = (ColorEditorFragment) this.target;
                colorFragment.setToolsVisible(false);
                // The fragment's callback must be an EditorActivity, or this cast throws.
                EditorActivity editorActivity = (EditorActivity) colorFragment.callback;
                editorActivity.binding.editorCanvasView.setImageSource(bitmap);
                editorActivity.editMode = 1;
                colorFragment.dismiss();
                return;
            case 2:
                Bitmap bitmap2 = (Bitmap) obj;
                CropFragment cropFragment = (CropFragment) this.target;
                cropFragment.showProgress(false);
                ((ImageSink) cropFragment.baseActivity).onImageLoaded(bitmap2);
                cropFragment.dismiss();
                return;
            case 3:
                Bitmap filterBitmap = (Bitmap) obj;
                ((FilterFragment) this.target).previewView.setImageBitmap(filterBitmap);
                return;
            case 4:
                Bitmap bitmap3 = (Bitmap) obj;
                BackgroundFragment backgroundFragment = (BackgroundFragment) this.target;
                backgroundFragment.setProgressVisible(false);
                EditorActivity editImageActivity = (EditorActivity) backgroundFragment.editorHost;
                editImageActivity.binding.editorCanvasView.setImageSource(bitmap3);
                editImageActivity.editMode = 1;
                editImageActivity.refreshCanvas();
                backgroundFragment.dismiss();
                return;
            case 5:
                Bitmap bitmap4 = (Bitmap) obj;
                MirrorFragment mirrorFragment = (MirrorFragment) this.target;
                mirrorFragment.setLoading(false);
                EditorActivity editImageActivity2 = (EditorActivity) mirrorFragment.frameHelper;
                editImageActivity2.binding.editorCanvasView.setImageSource(bitmap4);
                editImageActivity2.editMode = 1;
                editImageActivity2.refreshCanvas();
                mirrorFragment.dismiss();
                return;
            case 6:
                Bitmap bitmap5 = (Bitmap) obj;
                MosaicEditorFragment mosaicFragment = (MosaicEditorFragment) this.target;
                mosaicFragment.setOverlayVisible(false);
                EditorActivity mosaicActivity = (EditorActivity) mosaicFragment.callback;
                mosaicActivity.binding.editorCanvasView.setImageSource(bitmap5);
                mosaicActivity.editMode = 1;
                mosaicFragment.dismiss();
                return;
            case 7:
                Bitmap bitmap6 = (Bitmap) obj;
                CompareDialog compareDialog = (CompareDialog) this.target;
                compareDialog.showLoading(false);
                EditorActivity editImageActivity3 = (EditorActivity) compareDialog.host;
                editImageActivity3.binding.editorCanvasView.setImageSource(bitmap6);
                editImageActivity3.editMode = 1;
                editImageActivity3.refreshCanvas();
                compareDialog.dismiss();
                return;
            default:
                String str = (String) obj;
                WebView webView = ((AdWebLoader) this.target).webView;
                // The load is skipped when the loader has no WebView or when the result is null.
                if (webView != null && str != null) {
                    webView.loadUrl(str);
                }
                return;
        }
    }

    @Override
    public void onPreExecute() {
        // Runs on the UI thread before doInBackground. Type 3 and unlisted types only call super,
        // so they show no indicator.
        switch (this.taskType) {
            case 0:
                super.onPreExecute();
                return;
            case 1:
                ((ColorEditorFragment) this.target).setToolsVisible(true);
                return;
            case 2:
                ((CropFragment) this.target).showProgress(true);
                return;
            case 4:
                ((BackgroundFragment) this.target).setProgressVisible(true);
                return;
            case 5:
                ((MirrorFragment) this.target).setLoading(true);
                return;
            case 6:
                ((MosaicEditorFragment) this.target).setOverlayVisible(true);
                return;
            case 7:
                ((CompareDialog) this.target).showLoading(true);
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
