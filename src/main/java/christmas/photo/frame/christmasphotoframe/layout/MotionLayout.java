/*
 * Activity that builds a motion-trail picture. A picture handed in through the static sourceBitmap
 * is shown first. Once a second picture comes back as the static resultBitmap, redraw stamps faded
 * copies of it in a line from (centerX, centerY) and then draws the picture itself there. onCreate
 * closes the screen unless sourceBitmap is set, then sets up three seek bars for angle, copy count
 * and opacity, each given the shared listener type with its own code. hasImage decides whether
 * onResume shows the plain resultBitmap or the built rotatedBitmap.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.editor.DripView;
import christmas.photo.frame.christmasphotoframe.editor.MotionView;

import com.facebook.shimmer.ShimmerFrameLayout;

import crash.CrashReportHandler;
import display.DisplayType;
import util.ViewUtils;

public class MotionLayout extends BaseActivity {
    public LinearLayout bannerLayout;
    public MotionView motionView;
    public DripView dripView;
    public SeekBar angleBar;
    public TextView angleText;
    public SeekBar copyCountBar;
    public TextView copyCountText;
    public SeekBar alphaBar;
    public TextView alphaText;

    public ImageView optionImage;
    /**
     * Trail direction in radians as redraw reads it; redraw copies it into angleRadians first, so
     * the value 0 lays the copies out to the right.
     */
    public double angle = 0.0D;
    /**
     * Only used by the constructor to seed angleRadians with about 0.5236, which redraw overwrites
     * with angle before drawing.
     */
    public final double angleDegrees = 30.0D;
    public double angleRadians;
    /**
     * Point where redraw draws the returned picture's top-left corner; the trail copies are offset
     * from it.
     */
    public int centerX;
    public int centerY;
    /**
     * Static, so another screen can hand a picture back through it; onActivityResult takes it as
     * the overlay.
     */
    public static Bitmap resultBitmap;
    public Bitmap rotatedBitmap;
    public Matrix transformMatrix;
    public Matrix inverseMatrix;
    /**
     * Static input picture that must be set before this activity starts; each redraw starts from a
     * new mutable copy of it.
     */
    public static Bitmap sourceBitmap;
    public int copyCount;
    /**
     * Paint alpha of the trail copies on the 0–255 scale; the alpha bar shows it as a 0–100
     * percent.
     */
    public int alpha;
    public int mirrorMode;
    /**
     * Becomes true only after a picture comes back in onActivityResult; until then redraw draws
     * nothing.
     */
    public boolean hasImage;
    public int selectedIndex;
    public Bitmap sourceOverlay;

    static {
        // dp from the system density: this runs before the activity has resources.
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(Math.round(30 * density), Math.round(30 * density));
        int margin = Math.round(5 * density);
        params.setMargins(margin, margin, margin, margin);
    }

    public MotionLayout() {
        angleRadians = Math.toRadians(angleDegrees);
        rotatedBitmap = null;
        transformMatrix = null;
        inverseMatrix = null;
        copyCount = 2;
        alpha = 200;
        mirrorMode = 0;
        hasImage = false;
        selectedIndex = 0;
        sourceOverlay = null;
        // The bars start null so each if block in onCreate finds and sets up its bar.
        copyCountBar = null;
        alphaBar = null;
        angleBar = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        (this).setContentView(R.layout.motion_activity);
        // The default handler covers uncaught exceptions on every thread of the process, not only
        // this screen.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, 1));
        bannerLayout = (LinearLayout) (this).findViewById(R.id.ads_framelayout);
        ShimmerFrameLayout bannerShimmer = (ShimmerFrameLayout) this.findViewById(R.id.layout_shimmer_banner);
        android.support.v4.media.session.b_2.N(this, this.bannerLayout, bannerShimmer, "Banner_Motion");
        ProgressBar progressBar = (ProgressBar) this.findViewById(R.id.mainProgressBar);
        this.motionView = (MotionView) (this).findViewById(R.id.brushView);
        this.motionView = (MotionView) (this).findViewById(R.id.brushView);
        this.dripView = (DripView) this.findViewById(R.id.reusultImage);
        ImageView adBtn2 = (ImageView) this.findViewById(R.id.ic_ads2);
        this.optionImage = (ImageView) this.findViewById(R.id.optionImage);
        // No picture was handed over when the screen is brought back after its process was gone.
        if (sourceBitmap == null) {
            finish();
            return;
        }
        this.motionView.setImageBitmap(sourceBitmap);
        this.motionView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        this.motionView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, progressBar, 0));
        if (this.angleBar == null) {
            this.angleBar = (SeekBar) this.findViewById(R.id.motion_seekbar_rotation);
            this.angleText = (TextView) this.findViewById(R.id.txt_rotation);
            this.angleBar.setMax(360);
            this.angleBar.setProgress(0);
            this.angleText.setText("0");
            this.angleBar.setOnSeekBarChangeListener(new MotionSeekBarListener(this, 0));
        }
        if (this.copyCountBar == null) {
            this.copyCountBar = (SeekBar) this.findViewById(R.id.motion_seekbar_copy);
            this.copyCountText = (TextView) this.findViewById(R.id.txt_copy);
            // Range 0 to 50, starting at 2 to match copyCount; at 0 redraw draws only the picture
            // itself, with no trail.
            this.copyCountBar.setMax(50);
            this.copyCountBar.setProgress(2);
            this.copyCountText.setText("2");
            this.copyCountBar.setOnSeekBarChangeListener(new MotionSeekBarListener(this, 1));
        }
        if (this.alphaBar == null) {
            this.alphaBar = (SeekBar) this.findViewById(R.id.motion_seekbar_alpha);
            this.alphaText = (TextView) this.findViewById(R.id.txt_alpha);
            this.alphaBar.setMax(100);
            // Integer division turns the 0–255 alpha into a percent: 200 * 100 / 255 = 78, so the
            // bar and its text start at 78.
            int alphaPercent = this.alpha * 100 / 255;
            this.alphaText.setText(alphaPercent + "");
            this.alphaBar.setProgress(alphaPercent);
            this.alphaBar.setOnSeekBarChangeListener(new MotionSeekBarListener(this, 2));
        }
        this.optionImage.setOnClickListener(new MotionAdClickListener(this));
        this.findViewById(R.id.ic_ads2).setOnClickListener(new MotionAdClickListener2(this));
        this.findViewById(R.id.layout_back_motion).setOnClickListener(new MotionBackClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.dripView.setImageBitmap(this.hasImage ? this.rotatedBitmap : resultBitmap);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only a successful result for request 1024, with a picture
        // waiting in resultBitmap, turns the overlay on.
        if (resultCode == -1 && requestCode == 1024 && resultBitmap != null) {
            this.sourceOverlay = resultBitmap;
            // At this point rotatedBitmap still holds the previous trail, or null on the first
            // pick; the redraw below replaces it.
            this.dripView.setImageBitmap(this.rotatedBitmap);
            this.hasImage = true;
            this.redraw(0.0F, 0.0F);
        }

    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only gets touches no view handled; each one rebuilds the whole
        // picture, and returning true marks it consumed.
        this.redraw(event.getX(), event.getY());
        return true;
    }

    /**
     * Needs sourceOverlay to be non-null, which hasImage ensures because onActivityResult sets the
     * overlay before setting the flag.
     */
    public final void redraw(float touchX, float touchY) {
        this.angleRadians = this.angle;
        if (this.hasImage) {
            Bitmap base = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas baseCanvas = new Canvas(base);
            Bitmap overlaySource = this.sourceOverlay;
            int overlayAlpha = this.alpha;
            // Drawing the overlay into a blank bitmap through a Paint with setAlpha bakes the
            // opacity in; alpha 200 keeps about 78%.
            Bitmap overlay = Bitmap.createBitmap(overlaySource.getWidth(), overlaySource.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas overlayCanvas = new Canvas(overlay);
            Paint paint = new Paint();
            paint.setAlpha(overlayAlpha);
            overlayCanvas.drawBitmap(overlaySource, 0.0F, 0.0F, paint);
            double cos = Math.cos(this.angleRadians);
            double sin = Math.sin(this.angleRadians);
            int count = this.copyCount;
            // This check also keeps 180 / count from dividing by zero when the copy bar is at 0.
            if (count > 0) {
                // Draw translucent copies of the overlay along the motion direction
                int step = ViewUtils.dpToPx(this, 180 / count);
                // Counting down draws the farthest copy first, so nearer copies cover it. With
                // angle 0, count 2 and a step of s px, copies land at centerX + 2s and then
                // centerX + s.
                for (int index = this.copyCount; index > 0; --index) {
                    double copyX = this.centerX;
                    double offset = index * step;
                    double copyY = this.centerY;
                    // y is subtracted because screen y grows downward, so a positive angle sends
                    // the trail upward; the casts truncate toward zero.
                    baseCanvas.drawBitmap(overlay, (int) (copyX + offset * cos), (int) (copyY - offset * sin), null);
                }
            }
            // Drawn last and without a Paint, so the picture sits at full opacity on top of its
            // trail.
            baseCanvas.drawBitmap(this.sourceOverlay, this.centerX, this.centerY, null);
            this.rotatedBitmap = base;
            this.dripView.setImageBitmap(this.rotatedBitmap);
        }
    }
}
