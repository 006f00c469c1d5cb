/*
 * Sets up the focus-blur editor: onCreate reads the static cached picture, ends the screen at once
 * if it is missing, writes it to a PNG in the cache directory and exposes it as a FileProvider uri
 * for LayoutRunnable 0. A second posted runnable then hands originalBitmap and blurredBitmap to
 * the BlurView. A single BlurSeekListener serves all three seek bars and tells them apart by
 * comparing with the static fields. The shape preview is visible only while a bar is being
 * dragged. blurBitmap makes a cheap blur by shrinking and growing the picture.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.AdHelpers;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.draw.SplashBrushView;
import christmas.photo.frame.christmasphotoframe.editor.BlurView;

/**
 * Focus-blur screen: the picture from AdHelpers.cachedBitmap is blurred, and the brush brings the
 * sharp picture back. Save returns the result through AdHelpers.cachedBitmap with result "done"
 * (LayoutActionTask type 3). The views and bitmaps are static because the listener classes and
 * ZoomScaleListener read them without an instance.
 */
public class BlurLayout extends BaseActivity {

    /**
     * Static, so a second instance of the screen overwrites these for every reader.
     */
    public static BlurView blurView;
    public static Bitmap defaultBitmap;
    public static Bitmap originalBitmap;
    public static Bitmap blurredBitmap;
    public static Bitmap maskBitmap;
    public static SeekBar blurSeekBar;
    public static SeekBar radiusSeekBar;
    public static SeekBar brushSizeSeekBar;
    public static SplashBrushView shapeView;
    public ImageView blurIcon;
    public ImageView originalIcon;
    public TextView blurText;
    public TextView originalText;
    /**
     * Starts false and is not changed by the code here.
     */
    public boolean originalMode = false;
    /**
     * The blur bar's progress at the start of a drag, recorded before the confirm dialog appears.
     */
    public int lastProgress;
    public ProgressDialog progressDialog;
    /**
     * The FileProvider uri of the PNG copy written in onCreate.
     */
    public Uri imageUri;
    public View imageContainer;
    public LinearLayout linear_ad;
    public ShimmerFrameLayout shimmerBanner;

    /**
     * Blurs by shrinking and growing back with filtering; a larger radius shrinks further.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        // The factor is at least 1; for example radius 10 gives round(5) = 5, so a 1000x800
        // picture shrinks to 200x160 and grows back to 1000x800. A radius of 1 rounds to 1, which
        // yields an unblurred copy.
        int factor = Math.max(1, Math.round(radius / 2.0f));
        // Clamping to 1 keeps a tiny picture from giving a zero size, which createScaledBitmap
        // rejects.
        int width = Math.max(1, bitmap.getWidth() / factor);
        int height = Math.max(1, bitmap.getHeight() / factor);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_blur);
        linear_ad = (LinearLayout) findViewById(R.id.linear_ad);
        shimmerBanner = (ShimmerFrameLayout) findViewById(R.id.shimmerBanner);
        b_2.N(this, linear_ad, shimmerBanner, "Banner_Blur");
        progressDialog = new ProgressDialog(this);
        imageContainer = findViewById(R.id.imageContainer);
        blurView = (BlurView) findViewById(R.id.blurView);
        shapeView = (SplashBrushView) findViewById(R.id.shapeView);
        blurIcon = (ImageView) findViewById(R.id.blurIcon);
        originalIcon = (ImageView) findViewById(R.id.originalIcon);
        blurText = (TextView) findViewById(R.id.blurText);
        originalText = (TextView) findViewById(R.id.originalText);
        blurSeekBar = (SeekBar) findViewById(R.id.blurSeekBar);
        radiusSeekBar = (SeekBar) findViewById(R.id.radiusSeekBar);
        brushSizeSeekBar = (SeekBar) findViewById(R.id.brushSizeSeekBar);
        // One instance serves all three bars and branches on which bar called it.
        BlurSeekListener seekListener = new BlurSeekListener(this);
        blurSeekBar.setOnSeekBarChangeListener(seekListener);
        radiusSeekBar.setOnSeekBarChangeListener(seekListener);
        brushSizeSeekBar.setOnSeekBarChangeListener(seekListener);
        findViewById(R.id.imageViewSave).setOnClickListener(new BlurLayoutClickListener(this, 0));
        findViewById(R.id.imageViewClose).setOnClickListener(new BlurLayoutClickListener(this, 1));
        findViewById(R.id.originalTab).setOnClickListener(new BlurLayoutClickListener(this, 2));
        findViewById(R.id.blurTab).setOnClickListener(new BlurLayoutClickListener(this, 3));
        findViewById(R.id.imageViewReset).setOnClickListener(new BlurLayoutClickListener(this, 4));
        // Ends the screen before any file work if no picture was cached.
        defaultBitmap = AdHelpers.cachedBitmap;
        if (defaultBitmap == null) {
            finish();
            return;
        }
        // LayoutRunnable decodes the picture at the container's size from a content uri, which it
        // also queries for the file name.
        try {
            File file = new File(getCacheDir(), "blur_source.png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            defaultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The authority must match a provider declared for this package; otherwise
            // getUriForFile throws, and the catch below ends the screen.
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        imageContainer.post(new LayoutRunnable(this, 0));
        // Queued on the same view after LayoutRunnable 0, so it runs after it; it only shows
        // something if originalBitmap is set by then.
        imageContainer.post(new Runnable() {
            @Override
            public void run() {
                if (originalBitmap != null) {
                    blurView.setImageBitmap(originalBitmap);
                    blurView.currentBitmap = blurredBitmap;
                    blurView.updateBitmap();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog left showing while its activity is destroyed leaks its window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Blur strength asks before re-blurring (BlurLayoutDialogListener); radius and brush size act
     * at once.
     */
    public static final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final BlurLayout blur;

        public BlurSeekListener(BlurLayout blur) {
            this.blur = blur;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar == brushSizeSeekBar) {
                // Dividing by the zoom keeps the on-screen brush steady; for example progress 30
                // at scale 2 gives (30 + 50) / 2 = 40.
                blurView.brushSize = (progress + 50) / blurView.currentScale;
                shapeView.setShapeRadiusRatio((progress + 50) / blurView.currentScale);
                blurView.updateBrush();
            } else if (seekBar == radiusSeekBar) {
                // With scaleFactor reset to 1, the preview radius is simply progress + 10, so
                // progress 20 gives 30.
                blurView.scaleFactor = 1.0f;
                shapeView.setShapeRadiusRatio((progress + 10) / blurView.scaleFactor);
                blurView.updateBlur();
                blurView.refreshView();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (seekBar == blurSeekBar) {
                blur.lastProgress = seekBar.getProgress();
            }
            // Every bar shows the shape preview while it is dragged, and onStopTrackingTouch hides
            // it again.
            shapeView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            shapeView.setVisibility(View.GONE);
            if (seekBar == blurSeekBar) {
                // The +1 keeps the radius at 1 or more; it is stored before the user answers the
                // dialog.
                blurView.blurRadius = seekBar.getProgress() + 1;
                new AlertDialog.Builder(blur)
                        .setMessage(R.string.blur_apply)
                        .setPositiveButton(android.R.string.ok, new BlurLayoutDialogListener(blur, 0))
                        .setNegativeButton(android.R.string.cancel, new BlurLayoutDialogListener(blur, 1))
                        .show();
            }
        }
    }
}
