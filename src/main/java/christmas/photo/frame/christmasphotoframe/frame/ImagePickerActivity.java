/*
 * Shows the device's images in a grid, optionally grouped into folders, lets the user pick images
 * or take a new photo, and hands the selection back to the caller. onCreate binds the views and
 * builds the configuration, either from the intent or as a fixed set for the cut-out flow. It then
 * wires a GridController to an ImagePickerAdapter for images and a GroupAdapter for folders. It
 * also fills a MultiPurposeHolder whose slots carry this activity, an ItemRecord for the pending
 * camera file, a main-thread Handler, and a PhotoHelper that owns the loader's single-thread
 * executor. onResume starts loadImages, which on older API levels waits for the storage
 * permission, and onImagesLoaded fills the grid; camera photos go through launchCamera and
 * onActivityResult. The selection leaves through removeMissingAndReturn and returnSelection, which
 * either finish with RESULT_OK or, in cut-out mode, prepare a bitmap and open the crop screen.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import app.gallery.adapter.MultiTypeListAdapter;

import app.messaging.MultiPurposeHolder;

import app.poster.PhotoHelper;

import tasks.LoadImagesRunnable;

import library.versions.DelegatingHolder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.overlay.LottieSourceHolder;
import app.sticker.overlay.DispatchHelper;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;

import com.facebook.shimmer.ShimmerFrameLayout;

import views.ViewUtils;

import helpers.DimenUtils;

import observers.GalleryObserver;

import binding.ActivityBinding;

import app.concurrent.DispatchTask;

import app.dispatch.MultiCallbackAdapter;

import app.util.SharedState;

import callbacks.ActionCallback;

import app.editor.MultiActionListener;
import app.editor.FrameGroup;
import app.editor.GroupAdapter;
import app.editor.InAppMessageDisplay;
import app.editor.ImageItem;
import app.editor.BackClickListener;
import app.editor.DoneClickListener;
import app.editor.ImagePickerAdapter;
import app.editor.GridController;
import app.editor.ToolItem;
import app.editor.FrameUtils;
import app.editor.MediaScanCallback;
import app.editor.ItemRecord;
import app.editor.EditorUtils;
import app.editor.StickerData;

import permissions.AdRequestBuilder;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImagePickerActivity extends BaseActivity {

    /**
     * Filled once in onCreate; the other methods cast its fields back to their widget types, so a
     * field keeps the view type that onCreate found for it.
     */
    public ActivityBinding binding;
    /**
     * Created in onCreate; its state adapter holds selectedItems, and its compact, label and
     * listener fields record whether a folder is open and which one, which updateToolbar,
     * onBackPressed and onResume read.
     */
    public GridController pickerManager;

    /**
     * Comes from the "ImagePickerConfig" extra or is built in cut-out mode. Its fields are read as
     * colours (category, title, description, subtitle, text), as labels (thumbPath, url,
     * imagePath) and as flags: locked shows the selected strip, visible shows the camera button,
     * animated turns on folder mode, and mirrored keeps the screen on.
     */
    public StickerData config;
    /**
     * Replaced by config.items in onCreate when config.locked is set, so the strip adapter and the
     * config then share one list.
     */
    public ArrayList selectedImages = new ArrayList();
    /**
     * Assigned in onCreate; loadImages, launchCamera and onActivityResult cast its slots, so any
     * call that reaches them before onCreate finishes would throw.
     */
    public MultiPurposeHolder pickerController;
    public GalleryObserver galleryObserver;
    public Handler handler;
    /**
     * Set to the most recently created picker in onCreate.
     */
    public static ImagePickerActivity instance;

    /**
     * A single LottieSourceHolder shared by every instance, created lazily by the first
     * constructor that runs.
     */
    public final LottieSourceHolder logger;

    public MultiTypeListAdapter selectedAdapter;
    /**
     * Holds this activity with argument 0; onCreate attaches it to the toolbar's back button.
     */
    public final BackClickListener backClickListener = new BackClickListener(this, 0);
    /**
     * Same listener class with argument 1; onCreate attaches it to the toolbar's camera button.
     */
    public final BackClickListener cameraClickListener = new BackClickListener(this, 1);
    public final DoneClickListener doneClickListener = new DoneClickListener(this);
    public final ActionCallback selectionListener = new ActionCallback(this, 1);
    public final MultiActionListener callback = new MultiActionListener(this, 1);
    /**
     * Read from the "IsFromCutOutActivity" extra; it replaces the whole config and changes what
     * returnSelection does with the chosen image.
     */
    public boolean isFromCutOutActivity;
    /**
     * Display size in pixels taken in onCreate; returnSelection scales the chosen bitmap to this
     * size.
     */
    public float screenHeight;
    public float screenWidth;

    public ImagePickerActivity() {
        if (LottieSourceHolder.instance == null) {
            LottieSourceHolder.instance = new LottieSourceHolder(23);
        }
        this.logger = LottieSourceHolder.instance;
    }


    /**
     * Starts the camera app so it writes a full-size photo into a new file, and stores that file's
     * path so onActivityResult can scan it.
     */
    public final void launchCamera() {
        int hasCamera = 0;
        // The int flag is 1 only when some installed activity can handle the capture action, and
        // the two ifs below split on it.
        if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(getPackageManager()) != null) {
            hasCamera = 1;
        }
        if (hasCamera == 0) {
            Context applicationContext = getApplicationContext();
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(applicationContext, applicationContext.getString(R.string.no_camera_error), 1).show();
        }
        if (hasCamera != 0) {
            MultiPurposeHolder multiPurposeHolder = this.pickerController;
            StickerData stickerData = this.config;
            Context applicationContext2 = getApplicationContext();
            // The ItemRecord in the holder's secondary slot outlives this call and carries the
            // photo path to onActivityResult.
            ItemRecord itemRecord = (ItemRecord) multiPurposeHolder.secondary;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            ToolItem toolItem = stickerData.background;
            String folderName = toolItem.name;
            // A non-absolute folder name is placed under the public DCIM directory.
            File file = toolItem.enabled ? new File(folderName) : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folderName);
            File photoFile = null;
            // When the folder is missing and cannot be created, file becomes null, intent becomes
            // null below, and the user sees the store-error toast.
            if (!file.exists() && !file.mkdirs()) {
                file = null;
            } else {
                // The prefix is "IMG_" followed by the time in yyyyMMdd_HHmmss form;
                // createTempFile adds its own unique digits and ".jpg", so two captures in the
                // same second still get different files.
                String prefix = EditorUtils.concatBuilder("IMG_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));
                try {
                    photoFile = File.createTempFile(prefix, ".jpg", file);
                } catch (IOException e) {
                    photoFile = null;
                }
                // From here file is either the new empty photo file or null when createTempFile
                // threw.
                file = photoFile;
            }
            if (file == null) {
                intent = null;
            } else {
                Context applicationContext3 = getApplicationContext();
                Locale locale = Locale.ENGLISH;
                // FileProvider resolves this authority, so it must equal the authority of a
                // provider the app declares, or getUriForFile throws.
                String authority = applicationContext3.getPackageName() + ".provider";
                Uri uriForFile = FileProvider.getUriForFile(applicationContext3, authority, file);
                // The path is recorded before the camera starts, because the result intent is not
                // read for the location.
                itemRecord.label = file.getAbsolutePath();
                // "output" is the MediaStore extra key that tells the camera where to write the
                // image.
                intent.putExtra("output", uriForFile);
                // Flag 65536 is MATCH_DEFAULT_ONLY. Each matching camera package gets read and
                // write access (flags 3) to the content URI, since a provider URI is unreadable to
                // other apps without a grant.
                Iterator<ResolveInfo> it = getPackageManager().queryIntentActivities(intent, 65536).iterator();
                while (it.hasNext()) {
                    grantUriPermission(it.next().activityInfo.packageName, uriForFile, 3);
                }
            }
            if (intent == null) {
                Toast.makeText(applicationContext2, applicationContext2.getString(R.string.camera_image_store_error), 1).show();
                return;
            } else {
                // Request code 101 is the only one onActivityResult acts on.
                startActivityForResult(intent, 101);
                return;
            }
        }
    }


    /**
     * Delivers the shared selection. Outside cut-out mode it finishes with RESULT_OK; in cut-out
     * mode it opens the crop screen for the first item only and leaves this activity open.
     */
    public final void returnSelection() {
        ArrayList<ImageItem> items = SharedState.getInstance().items;
        // A null or empty list, which removeMissingAndReturn can publish when every file is gone,
        // ends the call with nothing returned.
        if (items == null || items.isEmpty()) {
            return;
        }
        ImageItem imageItem = items.get(0);
        if (isFromCutOutActivity) {
            try {
                Bitmap decodeFile = BitmapFactory.decodeFile(imageItem.path);
                // Degrees read from the photo's orientation data; the matrix rotates the decoded
                // pixels so the image appears upright.
                int cameraPhotoOrientation = BaseActivity.getCameraPhotoOrientation(imageItem.path);
                Matrix matrix = new Matrix();
                matrix.postRotate(cameraPhotoOrientation);
                // The cut-out screen's preview image supplies the aspect ratio; without it nothing
                // is launched.
                if (CutOutFramesActivity.previewImage == null) {
                    return;
                }
                int pxToDp = util.ViewUtils.pxToDp(this, CutOutFramesActivity.previewImage.getWidth());
                int pxToDp2 = util.ViewUtils.pxToDp(this, CutOutFramesActivity.previewImage.getHeight());
                // Both sides are divided by their greatest common divisor: a 300×200 dp preview
                // has a gcd of 100 and yields "3:2" for the crop screen.
                int intValue = BigInteger.valueOf(pxToDp).gcd(BigInteger.valueOf(pxToDp2)).intValue();
                String str = (pxToDp / intValue) + ":" + (pxToDp2 / intValue);
                if (decodeFile == null) {
                    return;
                }
                // Builds an upright copy through the matrix, then scales it to the screen size,
                // and passes it to CropActivityTwo through this static field rather than through
                // the intent.
                FrameUtils.cachedBitmapK = util.ViewUtils.scaleBitmap(Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true), (int) screenWidth, (int) screenHeight);
                Intent intent = new Intent(this, CropActivityTwo.class);
                intent.putExtra("value", "image");
                intent.putExtra("fromStore", true);
                intent.putExtra("ratio", str);
                startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Intent intent2 = new Intent();
        // The list is published through the SharedState singleton, and the result intent itself
        // carries no data.
        SharedState.getInstance().items = items;

        setResult(RESULT_OK, intent2);
        finish();
    }

    /**
     * Replaces any running load: the old executor is shut down so it accepts no new task, and a
     * fresh single-thread executor runs LoadImagesRunnable with the holder-based callback.
     */
    public final void loadImages() {
        PhotoHelper photoHelper = (PhotoHelper) this.pickerController.quaternary;
        ExecutorService executorService = (ExecutorService) photoHelper.extra;
        if (executorService != null) {
            executorService.shutdown();
            photoHelper.extra = null;
        }
        MultiPurposeHolder multiPurposeHolder = this.pickerController;
        StickerData stickerData = this.config;
        boolean animated = stickerData.animated;
        ImagePickerActivity imagePickerActivity = (ImagePickerActivity) multiPurposeHolder.primary;
        // The holder's primary slot is cleared in onDestroy, so a load requested after that starts
        // nothing.
        if (imagePickerActivity != null) {
            imagePickerActivity.showLoading(true);
            MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(multiPurposeHolder, 28);
            // This check always passes here, because extra was cleared just above whenever it was
            // set.
            if (((ExecutorService) photoHelper.extra) == null) {
                photoHelper.extra = Executors.newSingleThreadExecutor();
            }
            ((ExecutorService) photoHelper.extra).execute(new LoadImagesRunnable(4, photoHelper, multiCallbackAdapter, animated));
        }
    }

    /**
     * Title rule: compact shows thumbPath; otherwise folder mode shows the open folder's label and
     * image mode shows url.
     */
    public final void updateToolbar() {
        TextView textView;
        ((ImagePickerToolbar) this.binding.toolbar).setTitle(this.pickerManager.compact ? this.pickerManager.settings.thumbPath : this.pickerManager.settings.animated ? this.pickerManager.label : this.pickerManager.settings.url);
        ImagePickerToolbar imagePickerToolbar = (ImagePickerToolbar) this.binding.toolbar;
        GridController gridController = this.pickerManager;
        boolean showDone = gridController.settings.locked;
        // The done button shows only in locked mode, and then when either the selected flag is set
        // or at least one image is picked; for example, locked with selected false and two picks
        // shows it.
        if (showDone && (gridController.settings.selected || !gridController.state.selectedItems.isEmpty())) {
            showDone = true;
        } else {
            showDone = false;
        }
        int visibility = 0;
        if (showDone) {
            textView = imagePickerToolbar.doneButton;
        } else {
            textView = imagePickerToolbar.doneButton;
            // 8 is View.GONE and 0 is View.VISIBLE.
            visibility = 8;
        }
        textView.setVisibility(visibility);
    }

    /**
     * Drops picked images whose files no longer exist and returns the rest through
     * returnSelection.
     */
    public final void removeMissingAndReturn() {
        MultiPurposeHolder multiPurposeHolder = this.pickerController;
        ImagePickerAdapter imagePickerAdapter = this.pickerManager.state;
        if (imagePickerAdapter != null) {
            ArrayList arrayList = imagePickerAdapter.selectedItems;
            if (arrayList != null && !arrayList.isEmpty()) {
                for (int i = 0; i < arrayList.size(); i++) {
                    if (!new File(((ImageItem) arrayList.get(i)).path).exists()) {
                        arrayList.remove(i);
                        // Stepping back re-checks index i after remove shifts the list:
                        // [a(missing), b] removes a, i goes to -1 then 0, and b is checked.
                        i--;
                    }
                }
            }
            // The list is edited in place, so the adapter's own selectedItems loses the missing
            // entries too.
            SharedState.getInstance().items = arrayList;
            ((ImagePickerActivity) multiPurposeHolder.primary).returnSelection();
            return;
        }
        // Reached only before onCreate has set the grid's state adapter.
        throw new IllegalStateException("Must call setupAdapters first!");
    }

    /**
     * Handles only a successful capture (request 101, result -1, which is RESULT_OK); a cancelled
     * capture leaves the stored path unused.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        MultiPurposeHolder multiPurposeHolder;
        DispatchTask dispatchTask;
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 101 && resultCode == -1) {
            multiPurposeHolder = this.pickerController;
            StickerData stickerData = this.config;
            dispatchTask = new DispatchTask(multiPurposeHolder, 29, stickerData);
            ItemRecord itemRecord = (ItemRecord) multiPurposeHolder.secondary;
            String str = itemRecord.label;
            // A null path is passed on as a null pick to the DispatchTask.
            if (str == null) {
                dispatchTask.onImagesPicked(null);
                return;
            } else {
                // Parsing a plain file path gives a URI whose getPath returns that same path,
                // which the scanner needs.
                Uri parse = Uri.parse(new File(str).toString());
                if (parse != null) {
                    // The scan adds the new photo to the media store; MediaScanCallback then
                    // carries the record, the task and the URI forward when the scan completes.
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[] {parse.getPath()}, null, new MediaScanCallback(itemRecord, dispatchTask, this, parse));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        GridController gridController = this.pickerManager;
        // In folder mode, with a folder's images on screen (compact false), back clears the grid
        // and the open folder instead of leaving; clearing listener also stops onResume from
        // reopening that folder.
        if (gridController.settings.animated && !gridController.compact) {
            gridController.setItems(null);
            updateToolbar();
            this.pickerManager.listener = null;
            return;
        }

        // 0 is RESULT_CANCELED.
        setResult(0);
        finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The grid is rebuilt for the new orientation, since this activity handles the change
        // itself rather than being recreated.
        this.pickerManager.setupGrid(newConfig.orientation);
    }

    /**
     * Each required view is looked up in turn, and i always holds the id being checked, so a
     * missing view skips the whole setup and the exception at the end names it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_image_picker, null, false);
        int i = R.id.adMobAdView;
        if (((LinearLayout) ViewUtils.findChildViewById(R.id.adMobAdView, inflate)) != null) {
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            i = R.id.admobLogo;
            if (((ImageView) ViewUtils.findChildViewById(R.id.admobLogo, inflate)) != null) {
                i = R.id.admobMediaView;
                if (((ImageView) ViewUtils.findChildViewById(R.id.admobMediaView, inflate)) != null) {
                    i = R.id.bannerFL;
                    LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(R.id.bannerFL, inflate);
                    if (linearLayout != null) {
                        i = R.id.btnsAdsLayout;
                        LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChildViewById(R.id.btnsAdsLayout, inflate);
                        if (linearLayout2 != null) {
                            i = R.id.nativeFL;
                            LinearLayout linearLayout3 = (LinearLayout) ViewUtils.findChildViewById(R.id.nativeFL, inflate);
                            if (linearLayout3 != null) {
                                i = R.id.nativeSmallAdd;
                                View findChild = ViewUtils.findChildViewById(R.id.nativeSmallAdd, inflate);
                                if (findChild != null) {
                                    DelegatingHolder bindView = DelegatingHolder.bindView(findChild);
                                    i = R.id.progressWheel;
                                    ProgressWheel progressWheel = (ProgressWheel) ViewUtils.findChildViewById(R.id.progressWheel, inflate);
                                    if (progressWheel != null) {
                                        i = R.id.rv_selected;
                                        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.rv_selected, inflate);
                                        if (recyclerView != null) {
                                            i = R.id.rv_selected_list;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewUtils.findChildViewById(R.id.rv_selected_list, inflate);
                                            if (recyclerView2 != null) {
                                                i = R.id.secondRow;
                                                if (((RelativeLayout) ViewUtils.findChildViewById(R.id.secondRow, inflate)) != null) {
                                                    i = R.id.selectedLay;
                                                    if (((RelativeLayout) ViewUtils.findChildViewById(R.id.selectedLay, inflate)) != null) {
                                                        i = R.id.selectedLayText;
                                                        if (((TextView) ViewUtils.findChildViewById(R.id.selectedLayText, inflate)) != null) {
                                                            i = R.id.selectedNum;
                                                            TextView textView = (TextView) ViewUtils.findChildViewById(R.id.selectedNum, inflate);
                                                            if (textView != null) {
                                                                i = R.id.thumbnailTxt;
                                                                if (((TextView) ViewUtils.findChildViewById(R.id.thumbnailTxt, inflate)) != null) {
                                                                    i = R.id.toolbar;
                                                                    ImagePickerToolbar imagePickerToolbar = (ImagePickerToolbar) ViewUtils.findChildViewById(R.id.toolbar, inflate);
                                                                    if (imagePickerToolbar != null) {
                                                                        this.binding = new ActivityBinding(relativeLayout, linearLayout, linearLayout2, linearLayout3, bindView, progressWheel, recyclerView, recyclerView2, textView, imagePickerToolbar);
                                                                        instance = this;
                                                                        Intent intent = getIntent();
                                                                        // A null intent leaves no config to read, so the
                                                                        // picker closes.
                                                                        if (intent == null) {
                                                                            finish();
                                                                            return;
                                                                        }
                                                                        this.config = (StickerData) intent.getParcelableExtra("ImagePickerConfig");

                                                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                                                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                                        screenWidth = displayMetrics.widthPixels;
                                                                        screenHeight = displayMetrics.heightPixels;
                                                                        isFromCutOutActivity = intent.getBooleanExtra("IsFromCutOutActivity", false);
                                                                        // Cut-out mode ignores the passed config and builds
                                                                        // a fixed one: dark toolbar, white text and icons,
                                                                        // folder mode on, camera hidden, strip hidden, a
                                                                        // done label, and camera photos stored in a
                                                                        // "ChristmasPhotoFrame" folder.
                                                                        if (isFromCutOutActivity) {
                                                                            StickerData stickerData = new StickerData();
                                                                            this.config = stickerData;
                                                                            stickerData.category = "#0D0D0E";
                                                                            this.config.title = "#0D0D0E";
                                                                            this.config.description = "#ffffff";
                                                                            this.config.subtitle = "#ffffff";
                                                                            this.config.text = "#f2f2f2";
                                                                            this.config.name = "#0D0D0E";
                                                                            this.config.enabled = false;
                                                                            this.config.locked = false;
                                                                            this.config.animated = true;
                                                                            this.config.visible = false;
                                                                            this.config.thumbPath = getString(R.string.recent_photos);
                                                                            this.config.url = getString(R.string.all_photos);
                                                                            this.config.imagePath = getString(R.string.done);
                                                                            this.config.fontName = getString(R.string.loading);
                                                                            this.config.textColor = 1;
                                                                            this.config.background = new ToolItem("ChristmasPhotoFrame");
                                                                            this.config.items = this.selectedImages;
                                                                            this.config.selected = true;
                                                                            this.config.mirrored = true;
                                                                        }
                                                                        if (this.config.mirrored) {
                                                                            // 128 is
                                                                            // WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
                                                                            getWindow().addFlags(128);
                                                                        }
                                                                        // 1024 is FLAG_FULLSCREEN, which hides the status
                                                                        // bar.
                                                                        getWindow().setFlags(1024, 1024);
                                                                        setContentView((RelativeLayout) binding.root);
                                                                        StickerData stickerData2 = this.config;
                                                                        // Locked mode shows the selected strip and a count
                                                                        // of the form picked/textColor; for example, 2 items
                                                                        // with textColor 5 read "2/5". Without locked mode
                                                                        // the strip and ad row are hidden.
                                                                        if (stickerData2.locked) {
                                                                            this.selectedImages = stickerData2.items;
                                                                            TextView textView2 = (TextView) binding.selectedNum;
                                                                            textView2.setText(this.selectedImages.size() + "/" + this.config.textColor);
                                                                            MultiActionListener adapterListener = new MultiActionListener(this, 1);
                                                                            MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(9);
                                                                            multiTypeListAdapter.context = this;
                                                                            multiTypeListAdapter.items = this.selectedImages;
                                                                            multiTypeListAdapter.callback = adapterListener;
                                                                            this.selectedAdapter = multiTypeListAdapter;
                                                                            a_2.y(0, (RecyclerView) binding.rvSelected);
                                                                            ((RecyclerView) binding.rvSelected).setAdapter(this.selectedAdapter);
                                                                        } else {
                                                                            ((LinearLayout) binding.btnsAdsLayout).setVisibility(8);
                                                                        }
                                                                        b_2.Q(this, (LinearLayout) binding.nativeFl, (ShimmerFrameLayout) ((DelegatingHolder) binding.nativeSmallAdd).delegate, "Native_Image_Picker", R.layout.admob_med_native_grid, null);
                                                                        // An empty colour string falls back to a default; a
                                                                        // non-empty string that Color.parseColor cannot read
                                                                        // throws IllegalArgumentException.
                                                                        getWindow().setStatusBarColor(TextUtils.isEmpty(this.config.title) ? Color.parseColor("#000000") : Color.parseColor(this.config.title));
                                                                        ((ProgressWheel) binding.progressWheel).setBarColor(TextUtils.isEmpty(this.config.text) ? Color.parseColor("#4CAF50") : Color.parseColor(this.config.text));
                                                                        StickerData gridConfig = this.config;
                                                                        GridController gridController = new GridController((RecyclerView) binding.rvSelectedList, gridConfig, getResources().getConfiguration().orientation);
                                                                        this.pickerManager = gridController;
                                                                        ActionCallback actionCallback = this.selectionListener;
                                                                        ArrayList arrayList = null;
                                                                        // Items are preselected only in locked mode when the
                                                                        // config list has entries.
                                                                        if (gridConfig.locked && !gridConfig.items.isEmpty()) {
                                                                            arrayList = gridConfig.items;
                                                                        }
                                                                        DispatchHelper dispatchHelper = gridController.items;
                                                                        Context gridContext = gridController.context;
                                                                        ImagePickerAdapter imagePickerAdapter = new ImagePickerAdapter(gridContext, dispatchHelper);
                                                                        // The adapter starts with empty image and selection
                                                                        // lists; the selection list is then seeded from the
                                                                        // config list.
                                                                        imagePickerAdapter.items = new ArrayList<>();
                                                                        ArrayList selectedItems = imagePickerAdapter.selectedItems = new ArrayList<>();
                                                                        imagePickerAdapter.context = gridContext;
                                                                        imagePickerAdapter.currentSelection = this.callback;
                                                                        imagePickerAdapter.settings = gridConfig;
                                                                        if (arrayList != null && !arrayList.isEmpty()) {
                                                                            selectedItems.addAll(arrayList);
                                                                        }
                                                                        gridController.state = imagePickerAdapter;
                                                                        // Folder clicks in the group adapter pass through
                                                                        // InAppMessageDisplay to selectionListener.
                                                                        InAppMessageDisplay groupListener = new InAppMessageDisplay(gridController, actionCallback);
                                                                        GroupAdapter groupAdapter = new GroupAdapter(gridContext, dispatchHelper);
                                                                        groupAdapter.groups = new ArrayList<>();
                                                                        groupAdapter.context = gridContext;
                                                                        groupAdapter.callback = groupListener;
                                                                        gridController.adapter = groupAdapter;
                                                                        GridController pickerGrid = this.pickerManager;
                                                                        MultiActionListener selectionChangedListener = new MultiActionListener(this, 1);
                                                                        ImagePickerAdapter pickerAdapter = pickerGrid.state;
                                                                        // The state adapter was assigned just above, so this
                                                                        // guard cannot fire on this path.
                                                                        if (pickerAdapter == null) {
                                                                            throw new IllegalStateException("Must call setupAdapters first!");
                                                                        }
                                                                        pickerAdapter.selectionListener = selectionChangedListener;
                                                                        PhotoHelper photoHelper = new PhotoHelper(this);
                                                                        // Holder slots: secondary keeps the pending camera
                                                                        // file path, tertiary a main-thread Handler,
                                                                        // quaternary the PhotoHelper that owns the loader
                                                                        // executor, and primary this activity, set last.
                                                                        MultiPurposeHolder multiPurposeHolder = new MultiPurposeHolder(15, false);
                                                                        multiPurposeHolder.secondary = new ItemRecord();
                                                                        multiPurposeHolder.tertiary = new Handler(Looper.getMainLooper());
                                                                        multiPurposeHolder.quaternary = photoHelper;
                                                                        this.pickerController = multiPurposeHolder;
                                                                        multiPurposeHolder.primary = this;
                                                                        ImagePickerToolbar toolbar = (ImagePickerToolbar) binding.toolbar;
                                                                        StickerData toolbarConfig = this.config;
                                                                        toolbar.setBackgroundColor(TextUtils.isEmpty(toolbarConfig.category) ? Color.parseColor("#212121") : Color.parseColor(toolbarConfig.category));
                                                                        // The first title follows folder mode; updateToolbar
                                                                        // later chooses from compact and the open folder's
                                                                        // label.
                                                                        toolbar.setTitle(toolbarConfig.animated ? toolbarConfig.thumbPath : toolbarConfig.url);
                                                                        toolbar.titleView.setTextColor(TextUtils.isEmpty(toolbarConfig.description) ? Color.parseColor("#FFFFFF") : Color.parseColor(toolbarConfig.description));
                                                                        toolbar.doneButton.setText(toolbarConfig.imagePath);
                                                                        toolbar.doneButton.setTextColor(TextUtils.isEmpty(toolbarConfig.description) ? Color.parseColor("#FFFFFF") : Color.parseColor(toolbarConfig.description));
                                                                        toolbar.backButton.setColorFilter(TextUtils.isEmpty(toolbarConfig.subtitle) ? Color.parseColor("#FFFFFF") : Color.parseColor(toolbarConfig.subtitle));
                                                                        toolbar.cameraButton.setColorFilter(TextUtils.isEmpty(toolbarConfig.subtitle) ? Color.parseColor("#FFFFFF") : Color.parseColor(toolbarConfig.subtitle));
                                                                        toolbar.cameraButton.setVisibility(toolbarConfig.visible ? 0 : 8);
                                                                        // At start the done button is shown only when both
                                                                        // locked and selected are set; updateToolbar later
                                                                        // also shows it once something is picked.
                                                                        if (toolbarConfig.locked && toolbarConfig.selected) {
                                                                            toolbar.doneButton.setVisibility(0);
                                                                        } else {
                                                                            toolbar.doneButton.setVisibility(8);
                                                                        }
                                                                        ((ImagePickerToolbar) binding.toolbar).setOnBackClickListener(this.backClickListener);
                                                                        ((ImagePickerToolbar) binding.toolbar).setOnCameraClickListener(this.cameraClickListener);
                                                                        ((ImagePickerToolbar) binding.toolbar).setOnDoneClickListener(this.doneClickListener);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and i still names the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stops the loader executor, detaches this activity from the holder so late loads and
     * callbacks do not reach it, unregisters the gallery observer and drops pending handler
     * messages.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        MultiPurposeHolder multiPurposeHolder = this.pickerController;
        if (multiPurposeHolder != null) {
            PhotoHelper photoHelper = (PhotoHelper) multiPurposeHolder.quaternary;
            ExecutorService executorService = (ExecutorService) photoHelper.extra;
            if (executorService != null) {
                executorService.shutdown();
                photoHelper.extra = null;
            }
            this.pickerController.primary = null;
        }
        if (this.galleryObserver != null) {
            getContentResolver().unregisterContentObserver(this.galleryObserver);
            this.galleryObserver = null;
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    /**
     * Code 102 is the storage request: if everything is granted the images load, otherwise the
     * picker closes. Code 103 launches the camera once everything is granted. An empty
     * grantResults array passes both loops and counts as granted.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied storage request (102) and any other code than 103 continue into the camera result check.
        storageResult:
        {
            if (requestCode == 102) {
                for (int result : grantResults) {
                    if (result != 0) {
                        // Any entry other than 0 (PERMISSION_GRANTED) counts as a denial; the
                        // message logs the array length and the first result.
                        Log.e("ImagePicker", "Permission not granted: results len = " + grantResults.length + " Result code = " + (grantResults.length > 0 ? (Object) Integer.valueOf(grantResults[0]) : "(empty)"));
                        finish();
                        break storageResult;
                    }
                }
                Log.d("ImagePicker", "Write External permission granted");
                loadImages();
                return;
            }
            if (requestCode != 103) {
                Log.d("ImagePicker", "Got unexpected permission result: " + requestCode);
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        for (int result : grantResults) {
            if (result != 0) {
                Log.e("ImagePicker", "Permission not granted: results len = " + grantResults.length + " Result code = " + (grantResults.length > 0 ? (Object) Integer.valueOf(grantResults[0]) : "(empty)"));
                return;
            }
        }
        Log.d("ImagePicker", "Camera permission granted");
        launchCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // In folder mode with a folder open, the folder's stored items are shown again instead of
        // reloading everything.
        if (this.config.animated) {
            FrameGroup frameGroup = this.pickerManager.listener;
            if (frameGroup != null) {
                restoreSelection(frameGroup.title, frameGroup.items);
                return;
            }
        }
        // On API 33 and above images load without the legacy write-storage permission; below that,
        // the load waits for the permission request.
        if (Build.VERSION.SDK_INT >= 33) {
            loadImages();
        } else {
            String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            DimenUtils.requestPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", new AdRequestBuilder(this, storagePermissions, false));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The null checks make repeated onStart calls reuse one handler and one registered
        // observer, both of which onDestroy clears.
        if (this.handler == null) {
            this.handler = new Handler();
        }
        if (this.galleryObserver == null) {
            this.galleryObserver = new GalleryObserver(this, this.handler);
            // false means only changes to the images collection URI itself are reported, not
            // changes to its descendants.
            getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, this.galleryObserver);
        }
    }

    /**
     * Shows a list in the grid under the given label. A null list keeps the current items, and
     * compact becomes false, so updateToolbar uses the label in folder mode.
     */
    public final void restoreSelection(String label, ArrayList list) {
        GridController gridController = this.pickerManager;
        ImagePickerAdapter imagePickerAdapter = gridController.state;
        if (list != null) {
            imagePickerAdapter.items.clear();
            imagePickerAdapter.items.addAll(list);
        }
        imagePickerAdapter.notifyDataSetChanged();
        // Spacing is applied again for the current column count before the image adapter is set
        // back on the recycler, which may have been showing the folder adapter.
        gridController.applySpacing(gridController.spanCount);
        gridController.recyclerView.setAdapter(gridController.state);
        gridController.label = label;
        gridController.compact = false;
        updateToolbar();
    }

    /**
     * The progress wheel and the image grid are shown one at a time; the banner is hidden in both
     * cases.
     */
    public final void showLoading(boolean show) {
        int visibility;
        ProgressWheel progressWheel = (ProgressWheel) binding.progressWheel;
        if (show) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        progressWheel.setVisibility(visibility);
        ((RecyclerView) binding.rvSelectedList).setVisibility(!show ? 0 : 8);
        ((LinearLayout) binding.bannerFl).setVisibility(8);
    }

    /**
     * The device's images and their folders, once loaded: folder mode shows the folder list,
     * otherwise all images.
     */
    public final void onImagesLoaded(ArrayList images, ArrayList folders) {
        showLoading(false);
        if (this.config.animated) {
            this.pickerManager.setItems(folders);
            updateToolbar();
        } else {
            // The null label is never shown here, because with folder mode off updateToolbar
            // titles the grid with url.
            restoreSelection(null, images);
        }
    }
}
