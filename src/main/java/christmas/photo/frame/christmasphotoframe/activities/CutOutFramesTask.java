/*
 * Runs one of many small jobs for CutOutFramesActivity, picked by the mode given at construction;
 * callers either post it to the UI thread or start it on a new thread. Most modes touch views and
 * need the UI thread: they hide panels, draw a grid bitmap sized to relativeLayout6 or scroll the
 * tool strip. Mode 5 lists font files on the calling thread and hands the view work back to the UI
 * thread. Mode 7 posts mode 9, and mode 11 captures the canvas and saves it through a
 * single-thread executor.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import loading.LoadImagesRunnable;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import christmas.photo.frame.christmasphotoframe.R;
import app.sticker.overlay.RunnableWrapper;
import app.concurrent.TaskRunnable;
import app.editor.StickerTextView;
import app.editor.FrameUtils;
import app.editor.StoragePaths;
import app.editor.FolderPaths;
import app.binding.DragListController;
import views.ViewUtils;
import ui.ViewInsertTask;

import com.woxthebox.draglistview.DragListView;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CutOutFramesTask implements Runnable {
    public final int mode;
    public final CutOutFramesActivity activity;

    public CutOutFramesTask(CutOutFramesActivity cutOutFramesActivity, int i) {
        this.mode = i;
        this.activity = cutOutFramesActivity;
    }

    @Override
    public final void run() {
        // i is 3 and becomes the LoadImagesRunnable mode in case 11; i2 starts at 0, is the loop
        // index in case 5 and becomes the DialogDismissHandler mode in case 11.
        final int i = 3;
        int i2 = 0;
        final CutOutFramesActivity cutOutFramesActivity = this.activity;
        switch (this.mode) {
            case 0:
                cutOutFramesActivity.binding.frameLayout.setVisibility(8);
                // Modes 0 and 12 do the same thing: hide frameLayout, then ask the activity for an
                // unlocked item.
                cutOutFramesActivity.findUnlockedItem();
                return;
            case 1:
                cutOutFramesActivity.binding.frameLayout.setVisibility(8);
                cutOutFramesActivity.binding.appCompatImageView8.setVisibility(0);
                return;
            case 2:
                cutOutFramesActivity.binding.linearLayout39.setVisibility(8);
                return;
            case 3:
                // The grid is sized from relativeLayout6's current width and height, which are
                // both 0 until that layout has been measured. Modes 3 and 6 are identical.
                cutOutFramesActivity.binding.appCompatImageView19.setImageBitmap(FrameUtils.createGridBitmap(CutOutFramesActivity.instance, cutOutFramesActivity.binding.relativeLayout6.getWidth(), cutOutFramesActivity.binding.relativeLayout6.getHeight()));
                return;
            case 4:
                cutOutFramesActivity.centerLayout();
                return;
            case 5:
                // Collects the stored font file names, then on the UI thread puts the fonts in use first
                CutOutFramesActivity cutOutFramesActivity2 = this.activity;
                AppCompatImageView appCompatImageView = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity2.getClass();
                ArrayList arrayList = new ArrayList();
                // The font directory and the font collection directory are created if absent; the
                // DCIM collection directory is only read if it already exists.
                File file = new File(StoragePaths.fontDirectory);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File file2 = new File(StoragePaths.fontCollectionDcim);
                File file3 = new File(StoragePaths.fontCollectionDirectory);
                if (!file3.exists()) {
                    file3.mkdirs();
                }
                File[] storedFonts = null;
                if (file.isDirectory()) {
                    File[] listFiles = file.listFiles();
                    // imageFiles keeps the raw listing of the font directory, which is null if the
                    // listing fails.
                    cutOutFramesActivity2.imageFiles = listFiles;
                    storedFonts = listFiles;
                }
                if (file3.isDirectory()) {
                    File[] listFiles2 = file3.listFiles();
                    // In storedNames, names from the collection directory come first, then names
                    // from the DCIM folder.
                    if (listFiles2 != null && listFiles2.length > 0) {
                        for (File file5 : listFiles2) {
                            arrayList.add(file5.getName());
                        }
                    }
                }
                if (file2.isDirectory()) {
                    File[] listFiles3 = file2.listFiles();
                    if (listFiles3 != null) {
                        int length = listFiles3.length;
                        while (i2 < length) {
                            arrayList.add(listFiles3[i2].getName());
                            i2++;
                        }
                    }
                }
                final CutOutFramesActivity uiActivity = cutOutFramesActivity2;
                final File[] fontFiles = storedFonts;
                final ArrayList storedNames = arrayList;
                // The canvas stickers are read on the UI thread, which puts the fonts in use first.
                uiActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList usedNames = new ArrayList();
                        if (fontFiles != null && fontFiles.length > 0) {
                            int childCount = uiActivity.binding.relativeLayout12.getChildCount();
                            if (childCount > 0) {
                                for (int i3 = 0; i3 < childCount; i3++) {
                                    View childAt = uiActivity.binding.relativeLayout12.getChildAt(i3);
                                    // A name is added for every sticker and stored font pair whose
                                    // names match, so two stickers using "a.ttf" put "a.ttf" in
                                    // the list twice.
                                    for (File file4 : fontFiles) {
                                        if (childAt instanceof StickerTextView) {
                                            String fontName = ((StickerTextView) childAt).getFontName();
                                            String name = file4.getName();
                                            if (fontName != null && fontName.equals(name)) {
                                                usedNames.add(file4.getName());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Fonts in use lead the list and all stored names follow; the combined
                        // list goes to TaskRunnable mode 14, which is called directly on the UI
                        // thread.
                        usedNames.addAll(storedNames);
                        new TaskRunnable(uiActivity, 14, usedNames).run();
                    }
                });
                return;
            case 6:
                cutOutFramesActivity.binding.appCompatImageView19.setImageBitmap(FrameUtils.createGridBitmap(CutOutFramesActivity.instance, cutOutFramesActivity.binding.relativeLayout6.getWidth(), cutOutFramesActivity.binding.relativeLayout6.getHeight()));
                return;
            case 7:
                CutOutFramesActivity cutOutFramesActivity3 = this.activity;
                AppCompatImageView appCompatImageView2 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity3.getClass();
                // Mode 7 only re-posts itself as mode 9 on the UI thread, so it can be started
                // from any thread.
                cutOutFramesActivity3.runOnUiThread(new CutOutFramesTask(cutOutFramesActivity3, 9));
                return;
            case 8:
                cutOutFramesActivity.binding.horizontalScrollView.smoothScrollTo(0, 0);
                return;
            case 9:
                // Picks the tool views out of the first row of the drag list
                DragListController dragListController = cutOutFramesActivity.fragment;
                dragListController.getClass();
                ArrayList arrayList2 = new ArrayList();
                ViewGroup listView = (DragListView) dragListController.mBinding.listView;
                ImageView shapeImage = null;
                ImageView eraseImage;
                ImageView overlayImage;
                if (listView != null) {
                    // Every lookup goes through the first child of the drag list, so the list must
                    // already hold at least one row.
                    shapeImage = listView.getChildAt(0).findViewById(2131363043);
                    eraseImage = ((DragListView) dragListController.mBinding.listView).getChildAt(0).findViewById(2131363075);
                    overlayImage = ((DragListView) dragListController.mBinding.listView).getChildAt(0).findViewById(2131361805);
                } else {
                    overlayImage = null;
                    eraseImage = null;
                }
                arrayList2.add(shapeImage);
                arrayList2.add(eraseImage);
                arrayList2.add(overlayImage);
                // The three views end up in shapeView, eraseView and overlayView; each is null
                // when the list view is absent.
                cutOutFramesActivity.shapeView = (View) arrayList2.get(0);
                cutOutFramesActivity.eraseView = (View) arrayList2.get(1);
                cutOutFramesActivity.overlayView = (View) arrayList2.get(2);
                return;
            case 10:
                CutOutFramesActivity cutOutFramesActivity4 = this.activity;
                AppCompatImageView appCompatImageView3 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity4.getClass();
                new TemplateLoadTask(cutOutFramesActivity4).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "0");
                return;
            case 11:
                // relativeLayout6 is captured into resultBitmap before any save work starts, and
                // radioChecked is read once here, so later radio changes do not affect this save.
                cutOutFramesActivity.resultBitmap = CutOutFramesActivity.captureViewBitmap(cutOutFramesActivity.binding.relativeLayout6);
                CutOutFramesActivity.captureViewBitmap(cutOutFramesActivity.binding.relativeLayout9);
                boolean z = cutOutFramesActivity.radioChecked;
                // Saving needs an open currentDialog. With one, a single-thread executor runs
                // LoadImagesRunnable mode 3 and a dismiss handler is set. Without one, the failure
                // string goes to RunnableWrapper mode 24 through a Handler on the current thread's
                // looper.
                if (cutOutFramesActivity.currentDialog != null) {
                    Executor newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    newSingleThreadExecutor.execute(new LoadImagesRunnable(i, cutOutFramesActivity, newSingleThreadExecutor, z));
                    cutOutFramesActivity.currentDialog.setOnDismissListener(new DialogDismissHandler(cutOutFramesActivity, i2));
                    return;
                }
                final String string = cutOutFramesActivity.getResources().getString(R.string.failed_to_save_image);
                new Handler().post(new RunnableWrapper(24, cutOutFramesActivity, string, false));
                return;
            case 12:
                cutOutFramesActivity.binding.frameLayout.setVisibility(8);
                cutOutFramesActivity.findUnlockedItem();
                return;
            default:
                LinearLayout linearLayout = cutOutFramesActivity.binding.linearLayout24;
                int i4 = FrameUtils.scaleWidth;
                // Inflates item_poster_text without a parent and fails at once, naming the
                // resource, if posterViewText is missing.
                View inflated = LayoutInflater.from(cutOutFramesActivity).inflate(R.layout.item_poster_text, (ViewGroup) null, false);
                TextView textView = (TextView) ViewUtils.findChildViewById(R.id.posterViewText, inflated);
                if (textView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(R.id.posterViewText)));
                }
                LinearLayout linearLayout2 = (LinearLayout) inflated;
                String str = FolderPaths.cameraDirectory;
                // The text uses the bundled fonts/f1.ttf asset, and ViewInsertTask mode 24 adds
                // the row to linearLayout24 on the UI thread.
                textView.setTypeface(Typeface.createFromAsset(cutOutFramesActivity.getAssets(), "fonts/f1.ttf"));
                cutOutFramesActivity.runOnUiThread(new ViewInsertTask(cutOutFramesActivity, linearLayout2, linearLayout, 24));
                return;
        }
    }
}
