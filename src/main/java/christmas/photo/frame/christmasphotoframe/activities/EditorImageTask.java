/*
 * Runs the photo editor's slow jobs off the UI thread for EditorActivity and then applies each
 * result on the UI thread. onPreExecute turns on the activity's loading state, doInBackground
 * computes a bitmap, a list or nothing, and onPostExecute passes that value to the canvas, a
 * dialog fragment, a RecyclerView adapter or a newly started screen. Background and UI phases
 * share state through the activity: preview lists are filled in doInBackground and bound to
 * adapters in onPostExecute, which AsyncTask always runs after doInBackground returns. Launch
 * branches hand the current bitmap to the target screen through static members before starting it
 * for a result.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import app.editor.adapter.AdjustmentAdapter;
import app.editor.adapter.ToolListAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import glview.CgeFilterView;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.media.session.b_2;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.overlay.RunnableWrapper;

import app.adutil.AdUtils;
import app.backgrounds.click.ActivityBinding;
import app.binding.BackgroundFragment;
import app.binding.ColorEditorFragment;
import app.binding.CompareDialog;
import app.binding.MirrorFragment;
import app.binding.MosaicEditorFragment;
import app.collage.CollageUtils;
import app.dispatch.MultiCallbackAdapter;
import app.filter.FilterConfig;
import app.filter.FilterResources;

import ads.AdRequestBuilder;
import util.ViewUtils;
import androidx.exifinterface.media.ExifInterface;

import christmas.photo.frame.christmasphotoframe.editor.CustomView;
import christmas.photo.frame.christmasphotoframe.layout.ArtLayout;
import christmas.photo.frame.christmasphotoframe.layout.DripLayout;
import christmas.photo.frame.christmasphotoframe.layout.MotionLayout;
import christmas.photo.frame.christmasphotoframe.layout.NeonLayout;
import christmas.photo.frame.christmasphotoframe.layout.PixLabLayout;
import christmas.photo.frame.christmasphotoframe.layout.WingLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.wysaid.nativePort.CGEImageHandler;

/**
 * One task class serves every editor job; taskType picks the branch in onPreExecute,
 * doInBackground and onPostExecute alike, so a number's background result must match the cast its
 * onPostExecute branch makes. Type 0 yields a String path. Types 1, 2, 11, 12, 15, 18 and 19 yield
 * a Bitmap. Types 16 and 20 yield a two-element List, type 17 the list of filter previews. The
 * rest yield null.
 */
public final class EditorImageTask extends AsyncTask {
    /**
     * Fixed at construction so that onPreExecute, doInBackground and onPostExecute all take the
     * same branch for one run.
     */
    public final int taskType;
    /**
     * The editor screen whose binding, item lists, controller and fragment manager every branch
     * reads or changes; the task keeps it for its whole lifetime.
     */
    public final EditorActivity activity;

    /**
     * Each run needs a new instance, because an AsyncTask can be executed only once; the activity
     * creates one per job and number.
     */
    public EditorImageTask(EditorActivity editorActivity, int taskType) {
        this.taskType = taskType;
        this.activity = editorActivity;
    }

    @Override
    public final void onPreExecute() {
        // Every branch turns the loading state on; only type 2 does anything more.
        switch (this.taskType) {
            case 0:
                this.activity.setLoading(true);
                return;
            case 1:
                this.activity.setLoading(true);
                return;
            case 2: {
                EditorActivity editorActivity = this.activity;
                // The GL surface is made fully transparent while the new image is built;
                // onPostExecute for type 2 sets the alpha back to 1.0 only after the new source is
                // in place.
                editorActivity.binding.editorCanvasView.getGLSurfaceView().setAlpha(0.0f);
                editorActivity.setLoading(true);
                return;
            }
            case 3:
                this.activity.setLoading(true);
                return;
            case 4:
                this.activity.setLoading(true);
                return;
            case 5:
                this.activity.setLoading(true);
                return;
            case 6:
                this.activity.setLoading(true);
                return;
            case 7:
                this.activity.setLoading(true);
                return;
            case 8:
                this.activity.setLoading(true);
                return;
            case 9:
                this.activity.setLoading(true);
                return;
            case 10:
                this.activity.setLoading(true);
                return;
            case 11:
                this.activity.setLoading(true);
                return;
            case 12:
                this.activity.setLoading(true);
                return;
            case 13:
                this.activity.setLoading(true);
                return;
            case 14:
                this.activity.setLoading(true);
                return;
            case 15:
                this.activity.setLoading(true);
                return;
            case 16:
                this.activity.setLoading(true);
                return;
            case 17:
                this.activity.setLoading(true);
                return;
            case 18:
                this.activity.setLoading(true);
                return;
            case 19:
                this.activity.setLoading(true);
                return;
            case 20:
                this.activity.setLoading(true);
                return;
            case 21:
                this.activity.setLoading(true);
                return;
            default:
                this.activity.setLoading(true);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Each branch casts obj to the type its doInBackground branch returned; a mismatch here
        // raises a ClassCastException on the UI thread.
        switch (this.taskType) {
            case 0: {
                String str = (String) obj;
                // The value of b_2.t() picks the path: when it is true the result is handled here
                // at once; otherwise it goes to b_2.O together with an AdRequestBuilder that
                // carries this task, the saved path and false.
                boolean isAdFree = b_2.t();
                EditorActivity editorActivity = this.activity;
                if (isAdFree) {
                    editorActivity.setLoading(false);
                    // A null path means the save in doInBackground threw an IOException and was
                    // caught, so a toast is shown and no share screen opens.
                    if (str == null) {
                        Toast.makeText(editorActivity, editorActivity.getString(2131886837), 1).show();
                        return;
                    }
                    // The share screen receives the absolute path of the saved gallery file under
                    // this extra key.
                    Intent intent = new Intent(editorActivity, PhotoShareActivity.class);
                    intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", str);
                    editorActivity.startActivity(intent);
                    return;
                }
                b_2.O(editorActivity, "Interstitial_Editor", new AdRequestBuilder(this, str, false));
                return;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) obj;
                EditorActivity editorActivity = this.activity;
                // The bitmap captured from the GL view in type 1 becomes the canvas's new source.
                editorActivity.binding.editorCanvasView.setImageSource(bitmap);
                editorActivity.binding.editorCanvasView.setFilterEffect("");
                editorActivity.setLoading(false);
                return;
            }
            case 2: {
                Bitmap bitmap = (Bitmap) obj;
                EditorActivity editorActivity = this.activity;
                // The result from the editor controller replaces the source; stickers are then
                // cleared and the surface hidden in onPreExecute is shown again before the canvas
                // is redrawn.
                editorActivity.binding.editorCanvasView.setImageSource(bitmap);
                editorActivity.binding.editorCanvasView.getStickers().clear();
                editorActivity.binding.editorCanvasView.getGLSurfaceView().setAlpha(1.0f);
                editorActivity.setLoading(false);
                editorActivity.refreshCanvas();
                return;
            }
            case 3: {
                EditorActivity editorActivity = this.activity;
                // Both temporary crop bitmaps are reset with null and the current bitmap is saved
                // as the temporary original, so the screen being opened starts from the present
                // canvas state; background work returned null, so all the work happens here.
                AdUtils.saveTempCroppedBitmap(editorActivity, null);
                AdUtils.saveTempCroppedMaskBitmap(editorActivity, null);
                // The target screen gets the bitmap through a static setter, not through the
                // Intent.
                ArtLayout.setFaceBitmap(editorActivity.binding.editorCanvasView.getCurrentBitmap());
                AdUtils.saveTempOriginalBitmap(editorActivity, editorActivity.binding.editorCanvasView.getCurrentBitmap());
                // All six launch branches (types 3, 4, 13, 14, 21 and the default) use request
                // code 900 and the same pair of transition animations.
                editorActivity.startActivityForResult(new Intent(editorActivity, ArtLayout.class), 900);
                editorActivity.overridePendingTransition(2130772008, 2130772010);
                editorActivity.setLoading(false);
                return;
            }
            case 4: {
                EditorActivity editorActivity = this.activity;
                AdUtils.saveTempCroppedBitmap(editorActivity, null);
                AdUtils.saveTempCroppedMaskBitmap(editorActivity, null);
                DripLayout.setFaceBitmap(editorActivity.binding.editorCanvasView.getCurrentBitmap());
                AdUtils.saveTempOriginalBitmap(editorActivity, editorActivity.binding.editorCanvasView.getCurrentBitmap());
                editorActivity.startActivityForResult(new Intent(editorActivity, DripLayout.class), 900);
                editorActivity.overridePendingTransition(2130772008, 2130772010);
                editorActivity.setLoading(false);
                return;
            }
            case 5: {
                EditorActivity editorActivity = this.activity;
                // Types 5 to 10 share one shape: the list that doInBackground filled with previews
                // is bound to a new ToolListAdapter together with the same overlay array that
                // produced them, so adapter position i shows the preview made from overlays[i].
                RecyclerView recyclerView = editorActivity.binding.gradientList;
                ArrayList arrayList = editorActivity.brushItems;
                // The returned Context is not used; ToolListAdapter gets the activity itself.
                editorActivity.getApplicationContext();
                List list = Arrays.asList(FilterResources.colorBurnOverlays);
                recyclerView.setAdapter(new ToolListAdapter(arrayList, editorActivity, list));
                // The size seek bar goes back to 100 each time a preview list is rebuilt.
                editorActivity.binding.sizeSeekBar.setProgress(100);
                return;
            }
            case 6: {
                EditorActivity editorActivity = this.activity;
                RecyclerView recyclerView = editorActivity.binding.colorList;
                ArrayList arrayList = editorActivity.colorItems;
                editorActivity.getApplicationContext();
                List list = Arrays.asList(FilterResources.hueColorOverlays);
                recyclerView.setAdapter(new ToolListAdapter(arrayList, editorActivity, list));
                editorActivity.binding.sizeSeekBar.setProgress(100);
                return;
            }
            case 7: {
                EditorActivity editorActivity = this.activity;
                // Same pattern as type 5, with the frame list and the hue-light overlays.
                RecyclerView recyclerView = editorActivity.binding.frameList;
                ArrayList arrayList = editorActivity.frameItems;
                editorActivity.getApplicationContext();
                List list = Arrays.asList(FilterResources.hueLightOverlays);
                recyclerView.setAdapter(new ToolListAdapter(arrayList, editorActivity, list));
                editorActivity.binding.sizeSeekBar.setProgress(100);
                return;
            }
            case 8: {
                EditorActivity editorActivity = this.activity;
                // Same pattern, with the pattern list, the font item list and the screen-burn
                // overlays.
                RecyclerView recyclerView = editorActivity.binding.patternList;
                ArrayList arrayList = editorActivity.fontItems;
                editorActivity.getApplicationContext();
                List list = Arrays.asList(FilterResources.screenBurnOverlays);
                recyclerView.setAdapter(new ToolListAdapter(arrayList, editorActivity, list));
                editorActivity.binding.sizeSeekBar.setProgress(100);
                return;
            }
            case 9: {
                EditorActivity editorActivity = this.activity;
                // Same pattern, with the effect list and the hm-burn overlays.
                RecyclerView recyclerView = editorActivity.binding.effectList;
                ArrayList arrayList = editorActivity.effectItems;
                editorActivity.getApplicationContext();
                List list = Arrays.asList(FilterResources.hmBurnOverlays);
                recyclerView.setAdapter(new ToolListAdapter(arrayList, editorActivity, list));
                editorActivity.binding.sizeSeekBar.setProgress(100);
                return;
            }
            case 10: {
                EditorActivity editorActivity = this.activity;
                // Type 10 binds the sticker previews like types 5 to 9, but it also switches
                // panels and ends the loading state.
                RecyclerView recyclerView = editorActivity.binding.templateList;
                ArrayList arrayList = editorActivity.stickerItems;
                editorActivity.getApplicationContext();
                List list = Arrays.asList(FilterResources.screenBlendOverlays);
                recyclerView.setAdapter(new ToolListAdapter(arrayList, editorActivity, list));
                // Visibility 0 is VISIBLE and 8 is GONE: the overlay's tab row shows and the sticker
                // panel goes before the slide animations run; the effect list makes way for the
                // overlay panel.
                editorActivity.binding.colorPanel.setVisibility(0);
                editorActivity.binding.bottomBar.setVisibility(8);
                editorActivity.binding.sizeSeekBar.setProgress(100);
                // Of the preview types 5 to 10, only this branch turns loading off before the
                // slide animations start.
                editorActivity.setLoading(false);
                editorActivity.viewSlideDown(editorActivity.binding.photoList);
                editorActivity.viewSlideDown(editorActivity.binding.borderPanel);
                editorActivity.viewSlideUp(editorActivity.binding.flipPanel);
                editorActivity.viewSlideUp(editorActivity.binding.rotateButton);
                // Called after the slides so the layout constraints follow the new visible panel.
                editorActivity.constrainToEndLayout();
                return;
            }
            case 11: {
                // The image downscaled in type 11 becomes the canvas source and the canvas is
                // redrawn.
                Bitmap bitmap = (Bitmap) obj;
                EditorActivity editorActivity = this.activity;
                editorActivity.binding.editorCanvasView.setImageSource(bitmap);
                editorActivity.refreshCanvas();
                return;
            }
            case 12: {
                Bitmap bitmap = (Bitmap) obj;
                EditorActivity editorActivity = this.activity;
                // Null means decoding or EXIF handling failed in doInBackground; loading ends and
                // the canvas keeps its current image.
                if (bitmap == null) {
                    editorActivity.setLoading(false);
                    return;
                }
                editorActivity.binding.editorCanvasView.setImageSource(bitmap);
                editorActivity.refreshCanvas();
                return;
            }
            case 13: {
                EditorActivity editorActivity = this.activity;
                AdUtils.saveTempCroppedBitmap(editorActivity, null);
                AdUtils.saveTempCroppedMaskBitmap(editorActivity, null);
                MotionLayout.sourceBitmap = editorActivity.binding.editorCanvasView.getCurrentBitmap();
                AdUtils.saveTempOriginalBitmap(editorActivity, editorActivity.binding.editorCanvasView.getCurrentBitmap());
                editorActivity.startActivityForResult(new Intent(editorActivity, MotionLayout.class), 900);
                editorActivity.overridePendingTransition(2130772008, 2130772010);
                editorActivity.setLoading(false);
                return;
            }
            case 14: {
                EditorActivity editorActivity = this.activity;
                AdUtils.saveTempCroppedBitmap(editorActivity, null);
                AdUtils.saveTempCroppedMaskBitmap(editorActivity, null);
                NeonLayout.setFaceBitmap(editorActivity.binding.editorCanvasView.getCurrentBitmap());
                AdUtils.saveTempOriginalBitmap(editorActivity, editorActivity.binding.editorCanvasView.getCurrentBitmap());
                editorActivity.startActivityForResult(new Intent(editorActivity, NeonLayout.class), 900);
                editorActivity.overridePendingTransition(2130772008, 2130772010);
                editorActivity.setLoading(false);
                return;
            }
            case 15: {
                Bitmap bitmap = (Bitmap) obj;
                EditorActivity editorActivity = this.activity;
                editorActivity.setLoading(false);
                // The compare dialog gets the unchanged current bitmap next to the result of type
                // 15, which is the same image blurred with radius 5.
                Bitmap currentBitmap = editorActivity.binding.editorCanvasView.getCurrentBitmap();
                CompareDialog compareDialog = new CompareDialog();
                compareDialog.currentImage = currentBitmap;
                compareDialog.resultImage = bitmap;
                compareDialog.host = editorActivity;
                compareDialog.show(editorActivity.getSupportFragmentManager(), "TAG");
                return;
            }
            case 16: {
                List list = (List) obj;
                EditorActivity editorActivity = this.activity;
                editorActivity.setLoading(false);
                // Index 0 is the applyCopyFilter result and index 1 the radius-8 blur; this order
                // must match the list built in doInBackground for type 16.
                Bitmap sourceBitmap = (Bitmap) list.get(0);
                Bitmap processedBitmap = (Bitmap) list.get(1);
                ColorEditorFragment colorEditorFragment = new ColorEditorFragment();
                colorEditorFragment.sourceBitmap = sourceBitmap;
                colorEditorFragment.processedBitmap = processedBitmap;
                colorEditorFragment.callback = editorActivity;
                colorEditorFragment.show(editorActivity.getSupportFragmentManager(), "ColoredFragment");
                return;
            }
            case 17: {
                EditorActivity editorActivity = this.activity;
                RecyclerView recyclerView = editorActivity.binding.borderList;
                // The old overlay previews are dropped and replaced with the list from
                // createFilterThumbnails; FilterResources.filters is passed alongside, so position
                // i pairs preview i with filters[i].
                ArrayList arrayList = editorActivity.overlayItems;
                arrayList.clear();
                arrayList.addAll((List) obj);
                Context applicationContext = editorActivity.getApplicationContext();
                List list = Arrays.asList(FilterResources.filters);
                recyclerView.setAdapter(new AdjustmentAdapter(arrayList, editorActivity, applicationContext, list));
                editorActivity.binding.bottomBar.setVisibility(8);
                // The angle seek bar starts at 50 whenever this panel opens.
                editorActivity.binding.angleSeekBar.setCurrentDegrees(50);
                editorActivity.setLoading(false);
                // The photo list slides out while the effect panel and zoom-out button slide in,
                // and then the layout is constrained to the end position.
                editorActivity.viewSlideDown(editorActivity.binding.photoList);
                editorActivity.viewSlideUp(editorActivity.binding.effectPanel);
                editorActivity.viewSlideUp(editorActivity.binding.zoomOutButton);
                editorActivity.constrainToEndLayout();
                return;
            }
            case 18: {
                Bitmap bitmap = (Bitmap) obj;
                EditorActivity editorActivity = this.activity;
                editorActivity.setLoading(false);
                // The background fragment gets the current bitmap as its preview and the radius-5
                // blur from type 18 as its cached bitmap.
                Bitmap currentBitmap = editorActivity.binding.editorCanvasView.getCurrentBitmap();
                BackgroundFragment backgroundFragment = new BackgroundFragment();
                backgroundFragment.previewBitmap = currentBitmap;
                backgroundFragment.cachedBitmap = bitmap;
                backgroundFragment.editorHost = editorActivity;
                backgroundFragment.show(editorActivity.getSupportFragmentManager(), "TAG");
                return;
            }
            case 19: {
                Bitmap bitmap = (Bitmap) obj;
                EditorActivity editorActivity = this.activity;
                editorActivity.setLoading(false);
                Bitmap currentBitmap = editorActivity.binding.editorCanvasView.getCurrentBitmap();
                // The mirror fragment is built the same way as type 18, with the current bitmap
                // and a radius-5 blur.
                MirrorFragment mirrorFragment = new MirrorFragment();
                mirrorFragment.placeholderBitmap = currentBitmap;
                mirrorFragment.cachedBitmap = bitmap;
                mirrorFragment.frameHelper = editorActivity;
                mirrorFragment.show(editorActivity.getSupportFragmentManager(), "TAG");
                return;
            }
            case 20: {
                List list = (List) obj;
                EditorActivity editorActivity = this.activity;
                editorActivity.setLoading(false);
                // Same two-element list as type 16, applyCopyFilter result first and radius-8 blur
                // second, here going to the mosaic fragment.
                Bitmap originalBitmap = (Bitmap) list.get(0);
                Bitmap blurredBitmap = (Bitmap) list.get(1);
                MosaicEditorFragment mosaicEditorFragment = new MosaicEditorFragment();
                mosaicEditorFragment.originalBitmap = originalBitmap;
                mosaicEditorFragment.blurredBitmap = blurredBitmap;
                mosaicEditorFragment.callback = editorActivity;
                mosaicEditorFragment.show(editorActivity.getSupportFragmentManager(), "MosaicFragment");
                return;
            }
            case 21: {
                EditorActivity editorActivity = this.activity;
                AdUtils.saveTempCroppedBitmap(editorActivity, null);
                AdUtils.saveTempCroppedMaskBitmap(editorActivity, null);
                // PixLabLayout receives the bitmap through a public static field.
                PixLabLayout.sharedBitmap = editorActivity.binding.editorCanvasView.getCurrentBitmap();
                AdUtils.saveTempOriginalBitmap(editorActivity, editorActivity.binding.editorCanvasView.getCurrentBitmap());
                editorActivity.startActivityForResult(new Intent(editorActivity, PixLabLayout.class), 900);
                editorActivity.overridePendingTransition(2130772008, 2130772010);
                editorActivity.setLoading(false);
                return;
            }
            default: {
                // Every taskType not listed, above 21 or negative, lands here and opens WingLayout
                // in the same way as the other launch branches.
                EditorActivity editorActivity = this.activity;
                AdUtils.saveTempCroppedBitmap(editorActivity, null);
                AdUtils.saveTempCroppedMaskBitmap(editorActivity, null);
                WingLayout.pendingBitmap = editorActivity.binding.editorCanvasView.getCurrentBitmap();
                AdUtils.saveTempOriginalBitmap(editorActivity, editorActivity.binding.editorCanvasView.getCurrentBitmap());
                editorActivity.startActivityForResult(new Intent(editorActivity, WingLayout.class), 900);
                editorActivity.overridePendingTransition(2130772008, 2130772010);
                editorActivity.setLoading(false);
                return;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // The runtime arguments in objArr are used only by types 11 and 12; every other branch
        // reads the activity's state directly.
        switch (this.taskType) {
            case 0: {
                EditorActivity editorActivity = this.activity;
                // The save works on a mutable ARGB_8888 copy, so drawing the watermark never
                // changes the bitmap shown on the canvas.
                Bitmap copy = editorActivity.binding.editorCanvasView.getCurrentBitmap().copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(copy);
                String str = null;
                // Watermark scaled to 100x100 in the top-right corner
                if (editorActivity.restrictedMode == 0 && !b_2.t()) {
                    Bitmap decodeResource = BitmapFactory.decodeResource(editorActivity.getResources(), 2131232381);
                    // Scale factors are chosen per axis so the drawable always ends up 100x100.
                    // For example, a 400x200 drawable gets scaleX 0.25 and scaleY 0.5.
                    float scaleX = 100.0f / ((float) decodeResource.getWidth());
                    float scaleY = 100.0f / ((float) decodeResource.getHeight());
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY);
                    // Mapping the drawable's bounds through the scale matrix gives the scaled
                    // size, here 100x100, which is needed to work out the translation.
                    RectF rectF = new RectF(0.0f, 0.0f, (float) decodeResource.getWidth(), (float) decodeResource.getHeight());
                    matrix.mapRect(rectF);
                    // The translation leaves a 25 px margin from the top and right edges: on a
                    // 1080 px wide image the x offset is 1080 - 100 - 25 = 955, and y is 25.
                    matrix.postTranslate((((float) copy.getWidth()) - rectF.width()) - 25.0f, 25.0f);
                    canvas.drawBitmap(decodeResource, matrix, null);
                }
                try {
                    new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                    // saveBitmapToGalleryAndNotify returns a File whose absolute path is the
                    // task's result; an IOException leaves str null, which onPostExecute reports
                    // with a toast.
                    str = AdUtils.saveBitmapToGalleryAndNotify(editorActivity, copy).getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return str;
            }
            case 1: {
                // The one-element array is a mutable slot that the callback fills from another
                // thread; this thread polls it.
                Bitmap[] bitmapArr = {null};
                CustomView customView = this.activity.binding.editorCanvasView;
                BitmapHolder bitmapHolder = new BitmapHolder(bitmapArr, 0);
                // Visibility 0 is VISIBLE; the capture is queued onto the GL thread with
                // queueEvent only when the filter view is showing.
                if (customView.glSurfaceView.getVisibility() == 0) {
                    CgeFilterView glSurfaceView = customView.glSurfaceView;
                    MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(bitmapHolder, 23);
                    // getClass() is called only for its side effect of throwing a
                    // NullPointerException when the view is null, before queueEvent is reached.
                    glSurfaceView.getClass();
                    glSurfaceView.queueEvent(new RunnableWrapper(glSurfaceView, 29, multiCallbackAdapter));
                }
                // Wait until the GL thread has delivered the bitmap
                while (bitmapArr[0] == null) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return bitmapArr[0];
            }
            case 2: {
                // The outer loop sends the request again whenever requestBitmap or the wait
                // throws, because any Exception is swallowed; the inner loop polls the slot every
                // 100 ms until the controller's callback fills it.
                Bitmap[] bitmapArr = {null};
                while (bitmapArr[0] == null) {
                    try {
                        // The second BitmapHolder argument differs from type 1 (1 here, 0 there);
                        // it is passed through as it stands.
                        BitmapHolder bitmapHolder = new BitmapHolder(bitmapArr, 1);
                        EditorActivity editorActivity = this.activity;
                        editorActivity.editorController.requestBitmap(bitmapHolder);
                        while (bitmapArr[0] == null) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
                return bitmapArr[0];
            }
            case 3:
                return null;
            case 4:
                return null;
            case 5: {
                EditorActivity editorActivity = this.activity;
                // The activity's list is cleared on this background thread; the new previews are
                // added only after all of them are rendered.
                editorActivity.brushItems.clear();
                ArrayList arrayList = editorActivity.brushItems;
                // extractThumbnail scales and centre-crops the current bitmap to 100x100, so every
                // preview has the same size whatever the photo's aspect ratio.
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(editorActivity.binding.editorCanvasView.getCurrentBitmap(), 100, 100);
                ArrayList results = new ArrayList();
                // The handler's work is wrapped in ActivityBinding.start() and stop() on the
                // shared instance, and stop() comes after release().
                ActivityBinding instance = ActivityBinding.getInstance();
                instance.start();
                CGEImageHandler handler = new CGEImageHandler();
                handler.initWithBitmap(thumbnail);
                FilterConfig[] overlays = FilterResources.colorBurnOverlays;
                // The count 26 is fixed, so colorBurnOverlays must have at least 26 entries; each
                // pass applies one config and keeps the rendered result.
                for (int i = 0; i < 26; i++) {
                    handler.setFilterWithConfig(overlays[i].config);
                    handler.processFilters();
                    results.add(handler.getResultBitmap());
                }
                handler.release();
                instance.stop();
                arrayList.addAll(results);
                return null;
            }
            case 6: {
                EditorActivity editorActivity = this.activity;
                // Same preview pipeline as type 5, filling colorItems from the hue-color overlays.
                editorActivity.colorItems.clear();
                ArrayList arrayList = editorActivity.colorItems;
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(editorActivity.binding.editorCanvasView.getCurrentBitmap(), 100, 100);
                ArrayList results = new ArrayList();
                ActivityBinding instance = ActivityBinding.getInstance();
                instance.start();
                CGEImageHandler handler = new CGEImageHandler();
                handler.initWithBitmap(thumbnail);
                FilterConfig[] overlays = FilterResources.hueColorOverlays;
                // Fixed count 21: hueColorOverlays must hold at least 21 configs.
                for (int i = 0; i < 21; i++) {
                    handler.setFilterWithConfig(overlays[i].config);
                    handler.processFilters();
                    results.add(handler.getResultBitmap());
                }
                handler.release();
                instance.stop();
                arrayList.addAll(results);
                return null;
            }
            case 7: {
                EditorActivity editorActivity = this.activity;
                // Same preview pipeline, filling frameItems from the hue-light overlays.
                editorActivity.frameItems.clear();
                ArrayList arrayList = editorActivity.frameItems;
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(editorActivity.binding.editorCanvasView.getCurrentBitmap(), 100, 100);
                ArrayList results = new ArrayList();
                ActivityBinding instance = ActivityBinding.getInstance();
                instance.start();
                CGEImageHandler handler = new CGEImageHandler();
                handler.initWithBitmap(thumbnail);
                FilterConfig[] overlays = FilterResources.hueLightOverlays;
                // Fixed count 21: hueLightOverlays must hold at least 21 configs.
                for (int i = 0; i < 21; i++) {
                    handler.setFilterWithConfig(overlays[i].config);
                    handler.processFilters();
                    results.add(handler.getResultBitmap());
                }
                handler.release();
                instance.stop();
                arrayList.addAll(results);
                return null;
            }
            case 8: {
                EditorActivity editorActivity = this.activity;
                // Same preview pipeline, filling fontItems from the screen-burn overlays.
                editorActivity.fontItems.clear();
                ArrayList arrayList = editorActivity.fontItems;
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(editorActivity.binding.editorCanvasView.getCurrentBitmap(), 100, 100);
                ArrayList results = new ArrayList();
                ActivityBinding instance = ActivityBinding.getInstance();
                instance.start();
                CGEImageHandler handler = new CGEImageHandler();
                handler.initWithBitmap(thumbnail);
                FilterConfig[] overlays = FilterResources.screenBurnOverlays;
                // Fixed count 26: screenBurnOverlays must hold at least 26 configs.
                for (int i = 0; i < 26; i++) {
                    handler.setFilterWithConfig(overlays[i].config);
                    handler.processFilters();
                    results.add(handler.getResultBitmap());
                }
                handler.release();
                instance.stop();
                arrayList.addAll(results);
                return null;
            }
            case 9: {
                EditorActivity editorActivity = this.activity;
                // Same preview pipeline, filling effectItems from the hm-burn overlays.
                editorActivity.effectItems.clear();
                ArrayList arrayList = editorActivity.effectItems;
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(editorActivity.binding.editorCanvasView.getCurrentBitmap(), 100, 100);
                ArrayList results = new ArrayList();
                ActivityBinding instance = ActivityBinding.getInstance();
                instance.start();
                CGEImageHandler handler = new CGEImageHandler();
                handler.initWithBitmap(thumbnail);
                FilterConfig[] overlays = FilterResources.hmBurnOverlays;
                // Fixed count 25: hmBurnOverlays must hold at least 25 configs.
                for (int i = 0; i < 25; i++) {
                    handler.setFilterWithConfig(overlays[i].config);
                    handler.processFilters();
                    results.add(handler.getResultBitmap());
                }
                handler.release();
                instance.stop();
                arrayList.addAll(results);
                return null;
            }
            case 10: {
                EditorActivity editorActivity = this.activity;
                // Same preview pipeline, filling stickerItems from the screen-blend overlays.
                editorActivity.stickerItems.clear();
                ArrayList arrayList = editorActivity.stickerItems;
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(editorActivity.binding.editorCanvasView.getCurrentBitmap(), 100, 100);
                ArrayList results = new ArrayList();
                ActivityBinding instance = ActivityBinding.getInstance();
                instance.start();
                CGEImageHandler handler = new CGEImageHandler();
                handler.initWithBitmap(thumbnail);
                FilterConfig[] overlays = FilterResources.screenBlendOverlays;
                // Fixed count 26: screenBlendOverlays must hold at least 26 configs.
                for (int i = 0; i < 26; i++) {
                    handler.setFilterWithConfig(overlays[i].config);
                    handler.processFilters();
                    results.add(handler.getResultBitmap());
                }
                handler.release();
                instance.stop();
                arrayList.addAll(results);
                return null;
            }
            case 11: {
                // Type 11 must be executed with Bitmap arguments; only the first one is used.
                Bitmap[] bitmapArr = (Bitmap[]) objArr;
                try {
                    Bitmap bitmap = bitmapArr[0];
                    float width = (float) bitmap.getWidth();
                    float height = (float) bitmap.getHeight();
                    // The larger of the two ratios to 1280 decides the scale, so the longer side
                    // becomes 1280 and the aspect ratio is kept. For example, 4000x3000 gives
                    // ratios 3.125 and 2.34, max 3.125, and a 1280x960 result.
                    float max = Math.max(width / 1280.0f, height / 1280.0f);
                    if (max > 1.0f) {
                        return Bitmap.createScaledBitmap(bitmap, (int) (width / max), (int) (height / max), false);
                    }
                    // An image with both sides at or below 1280 is returned as the same object,
                    // with no copy made.
                    return bitmap;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            case 12: {
                // Type 12 must be executed with String file paths; only the first is read as a
                // file Uri.
                String[] strArr = (String[]) objArr;
                Context context = this.activity;
                try {
                    Uri fromFile = Uri.fromFile(new File(strArr[0]));
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), fromFile);
                    float width = (float) bitmap.getWidth();
                    float height = (float) bitmap.getHeight();
                    // Same 1280 cap as type 11. For example, a 2000x3000 photo has max 3000/1280 =
                    // 2.34 and becomes 853x1280 after truncation.
                    float max = Math.max(width / 1280.0f, height / 1280.0f);
                    if (max > 1.0f) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width / max), (int) (height / max), false);
                    }
                    Bitmap applyExifOrientation;
                    // The orientation is read from the original file through a second stream,
                    // closed by try-with-resources; 1, the EXIF normal orientation, is the default
                    // when the tag is missing.
                    try (InputStream exifStream = context.getContentResolver().openInputStream(fromFile)) {
                        applyExifOrientation = ViewUtils.applyExifOrientation(bitmap, new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1));
                    }
                    // The scaled bitmap is recycled only when applyExifOrientation returned a new
                    // object, so a bitmap that is returned is never recycled.
                    if (applyExifOrientation != bitmap) {
                        bitmap.recycle();
                    }
                    return applyExifOrientation;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            case 13:
                return null;
            case 14:
                return null;
            case 15:
                // The compare dialog's result image is the current bitmap blurred with radius 5.
                return CollageUtils.blurBitmapWithRadius(this.activity.binding.editorCanvasView.getCurrentBitmap(), 5.0f);
            case 16: {
                ArrayList arrayList = new ArrayList();
                EditorActivity editorActivity = this.activity;
                // The list order, applyCopyFilter result then radius-8 blur, is what onPostExecute
                // relies on when it reads index 0 and index 1.
                arrayList.add(CollageUtils.applyCopyFilter(editorActivity.binding.editorCanvasView.getCurrentBitmap()));
                arrayList.add(CollageUtils.blurBitmapWithRadius(editorActivity.binding.editorCanvasView.getCurrentBitmap(), 8.0f));
                return arrayList;
            }
            case 17: {
                EditorActivity editorActivity = this.activity;
                // All filter previews are rendered from one 100x100 centre-cropped thumbnail and
                // returned as a list, which onPostExecute copies into overlayItems.
                return FilterResources.createFilterThumbnails(ThumbnailUtils.extractThumbnail(editorActivity.binding.editorCanvasView.getCurrentBitmap(), 100, 100));
            }
            case 18:
                // Type 18 uses the same radius-5 blur as types 15 and 19.
                return CollageUtils.blurBitmapWithRadius(this.activity.binding.editorCanvasView.getCurrentBitmap(), 5.0f);
            case 19:
                return CollageUtils.blurBitmapWithRadius(this.activity.binding.editorCanvasView.getCurrentBitmap(), 5.0f);
            case 20: {
                ArrayList arrayList = new ArrayList();
                EditorActivity editorActivity = this.activity;
                // Same two-step list as type 16, consumed by the mosaic branch.
                arrayList.add(CollageUtils.applyCopyFilter(editorActivity.binding.editorCanvasView.getCurrentBitmap()));
                arrayList.add(CollageUtils.blurBitmapWithRadius(editorActivity.binding.editorCanvasView.getCurrentBitmap(), 8.0f));
                return arrayList;
            }
            case 21:
                // Type 21 and the default need no background work; their onPostExecute branches
                // read the canvas bitmap directly.
                return null;
            default:
                return null;
        }
    }
}
