/*
 * Screen that shows a photo over a fixed background and sends it on to crop and eraser screens,
 * keeping the bitmaps in static fields so those screens and runnables can reach them. onCreate
 * binds the layout and takes the start bitmap from AdHelpers.cachedBitmap or the existing
 * defaultBitmap. It then posts two BackgroundSegmentRunnable tasks and wires the seek bar and five
 * click listeners by kind. openEditor passes the preview to CropActivity through
 * FrameUtils.cachedBitmapL, or passes the edited or default bitmap to EraserBgActivity under
 * request code 1024. onActivityResult then puts resultBitmap back into the preview.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads.AdHelpers;

import app.delegate.HslBinding;

import app.editor.FrameUtils;

import app.editor.GestureTouchListener;

import app.poster.PhotoHelper;

import app.ui.tagged.TaggedHolder;

import christmas.photo.frame.christmasphotoframe.R;

import views.ViewUtils;

public class BackGroundChangerActivity extends BaseActivity {
    /**
     * Static hand-off slots: resultBitmap is read back in onActivityResult, and defaultBitmap is
     * the start image and the eraser's source for option 2; both outlive any one instance of this
     * screen.
     */
    public static Bitmap resultBitmap;
    public static Bitmap defaultBitmap;
    public static Bitmap bitmapToEdit;
    /**
     * Reset to 1 in every onCreate.
     */
    public static int screen_type = 1;
    /**
     * Holds the most recently created instance, set in onCreate.
     */
    public static BackGroundChangerActivity backGroundChangerActivity;

    public ImageView preview;
    public HslBinding binding;
    public Bitmap bitmap;
    public Bitmap editedBitmap;
    /**
     * Display width, and display height less what PhotoHelper.dpToPx gives for 120, both in
     * pixels; together they size the background bitmap.
     */
    public int screenWidth;
    public int screenHeight;
    public ImageView bg;
    public boolean refresh = true;

    /**
     * Returns {inner, outer} versions of a blurred silhouette of src. The alpha channel is drawn
     * into a same-size bitmap through a NORMAL blur of radius borderSize, and that bitmap is then
     * scaled down and up by 2*borderSize and recentred. For a 100x80 src and borderSize 5, inner
     * holds a 90x70 copy drawn at (5,5) and outer a 110x90 copy drawn at (-5,-5), both clipped to
     * 100x80.
     */
    public static Bitmap[] getClippedBitmap(Bitmap src, int borderSize) {
        Bitmap copy = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Bitmap alphaMask = src.extractAlpha();
        Canvas c = new Canvas();
        c.setBitmap(copy);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter((float) borderSize, BlurMaskFilter.Blur.NORMAL));
        c.drawBitmap(alphaMask, 0.0f, 0.0f, paint);
        Bitmap innerBitmap = Bitmap.createBitmap(copy.getWidth(), copy.getHeight(), copy.getConfig());
        // borderSize must stay below half the smaller side; otherwise the target width or height
        // is zero or negative and createScaledBitmap throws IllegalArgumentException.
        Bitmap shrunk = Bitmap.createScaledBitmap(copy, copy.getWidth() - (borderSize * 2), copy.getHeight() - (borderSize * 2), true);
        Canvas innerCanvas = new Canvas();
        innerCanvas.setBitmap(innerBitmap);
        innerCanvas.drawBitmap(shrunk, (float) borderSize, (float) borderSize, null);
        Bitmap outerBitmap = Bitmap.createBitmap(copy.getWidth(), copy.getHeight(), copy.getConfig());
        Bitmap enlarged = Bitmap.createScaledBitmap(copy, copy.getWidth() + (borderSize * 2), copy.getHeight() + (borderSize * 2), true);
        Canvas outerCanvas = new Canvas();
        outerCanvas.setBitmap(outerBitmap);
        outerCanvas.drawBitmap(enlarged, (float) (-borderSize), (float) (-borderSize), null);
        return new Bitmap[]{innerBitmap, outerBitmap};
    }

    /**
     * Option 0 crops the bitmap shown in the preview, 1 erases the edited bitmap, 2 erases
     * defaultBitmap, and any other value does nothing. Both eraser paths hand the bitmap over
     * through the static EraserBgActivity.originalBitmap before starting the activity.
     */
    public final void openEditor(int option) {
        if (option != 0) {
            if (option != 1) {
                if (option == 2) {
                    EraserBgActivity.originalBitmap = defaultBitmap;
                    Intent intent = new Intent(this, EraserBgActivity.class);
                    intent.putExtra(FrameUtils.openFromKey, FrameUtils.openFromBgEraserKey);
                    startActivityForResult(intent, 1024);
                    return;
                }
                return;
            }
            EraserBgActivity.originalBitmap = this.editedBitmap;
            Intent intent = new Intent(this, EraserBgActivity.class);
            intent.putExtra(FrameUtils.openFromKey, FrameUtils.openFromBgEraserKey);
            startActivityForResult(intent, 1024);
            return;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) this.preview.getDrawable();
        // A preview with no drawable yet starts nothing; the bitmap travels through the static
        // FrameUtils.cachedBitmapL, which CropActivity.onCreate reads.
        if (bitmapDrawable != null) {
            FrameUtils.cachedBitmapL = bitmapDrawable.getBitmap();
            startActivity(new Intent(this, CropActivity.class));
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Accepts only RESULT_OK (-1) for the 1024 request code that openEditor uses, and keeps
        // the old edited bitmap when resultBitmap is null.
        if (i2 == -1 && i == 1024 && resultBitmap != null) {
            this.editedBitmap = resultBitmap;
            this.preview.setImageBitmap(this.editedBitmap);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(2131558428, null, false);
        int missingId;
        // Each required child id is looked up in turn, and missingId records the one being
        // checked. A break out of this block therefore leaves that id for the exception at the
        // end. Some lookups only prove that the view exists.
        bind:
        {
            missingId = 2131362506;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = 2131363036;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = 2131363110;
            LinearLayout defaultLayout = (LinearLayout) ViewUtils.findChildViewById(missingId, root);
            if (defaultLayout == null) {
                break bind;
            }
            missingId = 2131363111;
            AppCompatImageView saveButton = (AppCompatImageView) ViewUtils.findChildViewById(missingId, root);
            if (saveButton == null) {
                break bind;
            }
            missingId = 2131363117;
            LinearLayout cropLayout = (LinearLayout) ViewUtils.findChildViewById(missingId, root);
            if (cropLayout == null) {
                break bind;
            }
            missingId = 2131363121;
            AppCompatImageView backButton = (AppCompatImageView) ViewUtils.findChildViewById(missingId, root);
            if (backButton == null) {
                break bind;
            }
            missingId = 2131363125;
            LinearLayout editLayout = (LinearLayout) ViewUtils.findChildViewById(missingId, root);
            if (editLayout == null) {
                break bind;
            }
            missingId = R.id.preview;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = 2131363134;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = R.id.bg;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = 2131363291;
            LinearLayout bannerLayout = (LinearLayout) ViewUtils.findChildViewById(missingId, root);
            if (bannerLayout == null) {
                break bind;
            }
            missingId = 2131363327;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = 2131363342;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = 2131363369;
            FrameLayout frameContainer = (FrameLayout) ViewUtils.findChildViewById(missingId, root);
            if (frameContainer == null) {
                break bind;
            }
            missingId = 2131363515;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(missingId, root);
            if (progressBar == null) {
                break bind;
            }
            missingId = 2131363723;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = R.id.seek;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = 2131363870;
            View bannerView = ViewUtils.findChildViewById(missingId, root);
            if (bannerView == null) {
                break bind;
            }
            // The banner placeholder is wrapped in a TaggedHolder whose target is later cast to
            // ShimmerFrameLayout for the banner call.
            TaggedHolder shimmerHolder = TaggedHolder.bind(bannerView);
            missingId = 2131364097;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = 2131364131;
            if (ViewUtils.findChildViewById(missingId, root) == null) {
                break bind;
            }
            missingId = 2131364257;
            View upperView = ViewUtils.findChildViewById(missingId, root);
            if (upperView == null) {
                break bind;
            }
            missingId = 2131364259;
            View lowerView = ViewUtils.findChildViewById(missingId, root);
            if (lowerView == null) {
                break bind;
            }
            ConstraintLayout layout = (ConstraintLayout) root;
            this.binding = new HslBinding(layout, defaultLayout, saveButton, cropLayout, backButton, editLayout,
                    bannerLayout, frameContainer, progressBar, shimmerHolder, upperView, lowerView);
            setContentView(layout);
            backGroundChangerActivity = this;
            // A cached bitmap from AdHelpers replaces defaultBitmap; without one, the static value
            // left from earlier stays and may be null.
            if (AdHelpers.cachedBitmap != null) {
                defaultBitmap = AdHelpers.cachedBitmap;
            }
            this.bitmap = defaultBitmap;
            // Looked up again on the activity after setContentView, because the binding does not
            // hold these two views.
            this.bg = (ImageView) findViewById(R.id.bg);
            this.preview = (ImageView) findViewById(R.id.preview);
            android.support.v4.media.session.b_2.N(this, (LinearLayout) this.binding.bannerLayout,
                    (ShimmerFrameLayout) ((TaggedHolder) this.binding.shimmerHolder).target, "Banner_Bg_Remover_activity");
            // Two BackgroundSegmentRunnable kinds start here: kind 0 after 10 ms on the main
            // looper, and kind 3 through the preview's own queue.
            new Handler().postDelayed(new BackgroundSegmentRunnable(this, 0), 10);
            this.preview.post(new BackgroundSegmentRunnable(this, 3));
            this.preview.setOnTouchListener(new GestureTouchListener());
            ((SeekBar) findViewById(R.id.seek)).setOnSeekBarChangeListener(new EditorSeekBarListener(this, 0));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int i = displayMetrics.heightPixels;
            this.screenWidth = displayMetrics.widthPixels;
            // If dpToPx returned 360 for 120, a display 1920 pixels tall would give a screenHeight
            // of 1560.
            this.screenHeight = i - PhotoHelper.dpToPx(this, 120);
            screen_type = 1;
            // The background resource is decoded at the screen width and reduced height computed
            // just above, so this line must follow those assignments.
            this.bg.setImageBitmap(util.ViewUtils.loadScaledBitmap(this, R.drawable.second, this.screenWidth, this.screenHeight));
            ((AppCompatImageView) this.binding.backButton).setOnClickListener(new BackgroundChangerClickListener(this, 0));
            ((LinearLayout) this.binding.cropLayout).setOnClickListener(new BackgroundChangerClickListener(this, 1));
            ((LinearLayout) this.binding.editLayout).setOnClickListener(new BackgroundChangerClickListener(this, 2));
            ((LinearLayout) this.binding.defaultLayout).setOnClickListener(new BackgroundChangerClickListener(this, 3));
            ((AppCompatImageView) this.binding.saveButton).setOnClickListener(new BackgroundChangerClickListener(this, 4));
            // Success leaves here; only a break from the block reaches the throw.
            return;
        }
        // getResourceName turns the last checked id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
