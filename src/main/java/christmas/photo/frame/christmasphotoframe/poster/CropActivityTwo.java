/*
 * A second crop screen whose bitmap comes from FrameUtils.cachedBitmapK for "image" or from
 * CutOutFramesActivity.cachedBitmap for "sticker", with the "ratio" extra applied through
 * applyRatio. A list of ratio choices is shown only for stickers. When CutOutFramesActivity holds
 * both a main and a cut bitmap and the crop view has an image, the crop is locked to that
 * activity's scale ratio and switched to the custom shape. A cut-out result for request 368 is
 * loaded at screen size and written to disk by saveBitmap. onDestroy clears the shared static
 * bitmaps that onCreate reads.
 */
package christmas.photo.frame.christmasphotoframe.poster;

import app.actions.CropActionListener;
import app.actions.DelayedCropTask;

import cropratio.CropRatioAdapter;

import app.backgrounds.click.ListenerRegistry;

import app.binding.RecyclerAdapterBridge;

import androidx.core.content.ContextCompat;

import app.databinding.ActivityBinding;

import app.editor.EditorUtils;
import app.editor.FrameUtils;
import app.editor.StoragePaths;

import androidx.core.graphics.drawable.DrawableCompat;

import app.poster.PhotoHelper;

import app.shapes.CropShape;

import app.tasks.SaveBitmapTask;

import util.ViewUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.poster.crop.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CropActivityTwo extends BaseActivity {
    public Animation slideInAnimation, fadeInAnimation;
    public ActivityBinding binding;
    public Bitmap bitmap;

    /**
     * Screen size less 104 dp of height, set in onCreate and used as the target size when loading
     * a cut-out result.
     */
    public float availableHeight;
    public float availableWidth;
    public String ratio;
    /**
     * Both fields hold the same CutOutFramesActivity.instance, read once in onCreate.
     */
    public CutOutFramesActivity cutOutActivity, cutOutSource;

    public CropRatioAdapter frameAdapter;
    /**
     * Parallel to nameArray by index, eight entries each; the first two positions use the same
     * drawable.
     */
    public final int[] frameDrawables =
            {2131231796,
                    2131231796,
                    2131231709,
                    2131231710,
                    2131231711,
                    2131231712,
                    2131231713,
                    2131231714};
    public final int[] selectedDrawables =
            {2131231796,
                    2131231796,
                    2131231709,
                    2131231710,
                    2131231711,
                    2131231712,
                    2131231713,
                    2131231714};
    public String sourceType;
    /**
     * Labels use the "W:H" form that applyRatio parses; "Custom" is the first entry.
     */
    public final String[] nameArray =
            {"Custom",
                    "1:1",
                    "2:3",
                    "3:2",
                    "3:4",
                    "4:3",
                    "4:5",
                    "5:4"};


    public long timestamp = 0L;
    /**
     * Set to "NONE" in onCreate when the custom cut-out shape is applied.
     */
    public String selectedShape = "";

    /**
     * Writes the bitmap as a timestamped PNG under "tempimage" in the folder stored in
     * preferences, by default the app's own folder (nothing stores another). If that folder cannot
     * be created, nothing is written. The single-thread executor is handed to the task that runs
     * on it.
     */
    public final void saveBitmap(Bitmap bitmap) {
        int mode = FrameUtils.mode;
        String string = utils.ViewUtils.preferences.getString(null, StoragePaths.appRootDirectory);
        File file5 = new File(string, "/tempimage");
        if (file5.exists() || file5.mkdirs()) {
            String fileName = EditorUtils.concat("Photo_" + System.currentTimeMillis(), ".png");
            String path = a_2.v(new StringBuilder().append(file5.getPath()), File.separator, fileName);
            File file6 = new File(path);
            // A new single-thread executor is created on every call.
            Executor newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            newSingleThreadExecutor.execute(new SaveBitmapTask(this, file6, bitmap, newSingleThreadExecutor, 16, false));
        }
    }

    /**
     * A null string leaves the crop view unchanged, and an empty one unlocks the aspect ratio.
     * Otherwise the string must be two integers split by a colon, such as "3:4", which locks the
     * box to 3:4. With no colon, split[1] throws ArrayIndexOutOfBoundsException, and non-numbers
     * throw NumberFormatException; neither is caught here, so the exception reaches onCreate.
     */
    public final void applyRatio(String str) {
        if (str != null) {
            if (str.isEmpty()) {
                ((CropImageView) binding.cropImageView).setFixedAspectRatio(false);
                return;
            }
            String[] split = str.split(":");
            int parseInt = Integer.parseInt(split[0]);
            int parseInt2 = Integer.parseInt(split[1]);

            ((CropImageView) binding.cropImageView).setFixedAspectRatio(true);

            ((CropImageView) binding.cropImageView).setAspectRatio(parseInt, parseInt2);
        }

    }

    /**
     * Only request 368 is handled. A result of -1 (RESULT_OK) with a Uri under
     * "CUTOUT_EXTRA_RESULT" is loaded, scaled to the available area and saved. A missing intent or
     * Uri does nothing. Result 3680 is ignored silently, and any other non-OK result prints a
     * message. A load failure shows a toast.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 368) {
            if (resultCode != -1) {
                if (resultCode != 3680) {
                    System.out.print("User cancelled the CutOut screen");
                }
            } else {
                Uri extraOutput = intent != null ? (Uri) intent.getParcelableExtra("CUTOUT_EXTRA_RESULT") : null;
                if (extraOutput != null) {
                    try {
                        saveBitmap(PhotoHelper.loadScaledBitmap(this, extraOutput, this.availableWidth, this.availableHeight));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, R.string.can_not_load_image, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    }


    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView((LinearLayout) binding.root);


        // This first visibility only depends on the static cut-out bitmaps; it is decided again
        // below once the crop view may hold an image.
        if (CutOutFramesActivity.mainBitmap == null || CutOutFramesActivity.cutBitmap == null) {
            ((RelativeLayout) binding.shapeButton).setVisibility(View.GONE);
        } else {
            ((RelativeLayout) binding.shapeButton).setVisibility(View.VISIBLE);
        }
        ((RelativeLayout) binding.shapeButton).setOnClickListener(new CropActionListener(this, 2));

        this.cutOutActivity = this.cutOutSource = CutOutFramesActivity.instance;
        ((RelativeLayout) binding.contentLayout).setVisibility(View.INVISIBLE);
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772026);
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130771989);
        ((RelativeLayout) binding.contentLayout).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.contentLayout).startAnimation(slideInAnimation);
        // For "image" the ratio comes only from the intent, so the ratio list is hidden. For
        // "sticker" the list is shown so another ratio can be picked. A recycled cached sticker
        // leaves bitmap unset.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("value") != null && getIntent().getExtras().getString("value").equals("image")) {
            ratio = getIntent().getExtras().getString("ratio");
            sourceType = "image";
            bitmap = FrameUtils.cachedBitmapK;
            ((RecyclerView) binding.ratioList).setVisibility(View.GONE);
            applyRatio(ratio);


        } else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("value") != null && getIntent().getExtras().getString("value").equals("sticker")) {
            ratio = getIntent().getExtras().getString("ratio");
            sourceType = "sticker";
            if (!CutOutFramesActivity.cachedBitmap.isRecycled()) {
                bitmap = CutOutFramesActivity.cachedBitmap;
            }
            ((RecyclerView) binding.ratioList).setVisibility(View.VISIBLE);
            applyRatio(ratio);

        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, a 1080x1920 screen where 104 dp is 312 px gives 1080 by 1608.
        this.availableWidth = displayMetrics.widthPixels;
        this.availableHeight = displayMetrics.heightPixels - ViewUtils.dpToPx(this, 104);


        if (bitmap != null) {
            ((CropImageView) binding.cropImageView).setImageBitmap(bitmap);
        }


        // Also hides the shape button when no image reached the crop view.
        if (CutOutFramesActivity.mainBitmap == null || CutOutFramesActivity.cutBitmap == null
                ||
                ((CropImageView) binding.cropImageView).imageBitmap == null) {
            ((RelativeLayout) binding.shapeButton).setVisibility(View.GONE);
        } else {
            ((RelativeLayout) binding.shapeButton).setVisibility(View.VISIBLE);
        }

        ((AppCompatImageView) binding.closeButton).setOnClickListener(new CropActionListener(this, 0));
        ((AppCompatImageView) binding.doneButton).setOnClickListener(new CropActionListener(this, 1));
        ((RecyclerView) binding.ratioList).setHasFixedSize(true);
        // The adapter receives the three parallel eight-entry arrays, and this activity.
        frameAdapter = new CropRatioAdapter(frameDrawables, selectedDrawables, nameArray, this);
        a_2.y(0, (RecyclerView) binding.ratioList);
        ((RecyclerView) binding.ratioList).setAdapter(frameAdapter);
        // When only the cut bitmap exists, DelayedCropTask is posted on the list to run after 2000
        // ms.
        if (CutOutFramesActivity.mainBitmap == null && CutOutFramesActivity.cutBitmap != null) {

            RecyclerView recyclerView = (RecyclerView) binding.ratioList;
            recyclerView.postDelayed(new DelayedCropTask(this, 0), 2000L);
        }


        // The bridge is attached after the adapter is created, so it is in place before the list
        // is used.
        this.frameAdapter.cropBinding = new RecyclerAdapterBridge(this);

        // With both cut-out bitmaps and an image present, the crop box is fixed to
        // CutOutFramesActivity.scaleWidth:scaleHeight and uses the custom shape. This overrides
        // any ratio applied from the intent above. FrameUtils.cutBitmap is given the same bitmap
        // reference.
        if (!(CutOutFramesActivity.mainBitmap == null || CutOutFramesActivity.cutBitmap == null)) {
            if (((CropImageView) binding.cropImageView).imageBitmap != null) {
                CropImageView cropImageView = (CropImageView) binding.cropImageView;
                cropImageView.setFixedAspectRatio(true);
                ((CropImageView) binding.cropImageView).setAspectRatio(
                        CutOutFramesActivity.scaleWidth,
                        CutOutFramesActivity.scaleHeight
                );
                ((CropImageView) binding.cropImageView).setCropShape(CropShape.CUSTOM_SHAPE);
                FrameUtils.cutBitmap = CutOutFramesActivity.cutBitmap;
                // Start with no shape selected
                selectedShape = "NONE";
                ((AppCompatImageView) binding.previewImage).setVisibility(View.GONE);
                ((CropImageView) binding.cropImageView).setVisibility(View.VISIBLE);
                ((AppCompatTextView) binding.shapeLabel).setTextColor(getResources().getColor(2131100401));
                DrawableCompat.setTint(((AppCompatImageView) binding.shapeIcon).getDrawable(), ContextCompat.getColor(this, 2131100401));

            }
        }
        // Back presses go through the dispatcher to a ListenerRegistry holding this activity.
        getOnBackPressedDispatcher().addCallback(new ListenerRegistry(this, 12));

    }

    /**
     * Clearing the static bitmaps means the next time this screen opens, the shape button stays
     * hidden unless CutOutFramesActivity sets both bitmaps again.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        CutOutFramesActivity.mainBitmap = null;
        CutOutFramesActivity.cutBitmap = null;
    }
}
