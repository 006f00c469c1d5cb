/*
 * Drives a color-splash editor. A source photo is turned grayscale, tinted from a color palette,
 * and painted onto through a shared SplashView whose brush size and radius come from two seek
 * bars. The editor state lives in static fields (the view, both bitmaps, the stroke list and the
 * seek bars), so separate listener classes such as ActionClickListener can reset it without
 * holding this instance. onCreate must run first. It checks that every required view exists and
 * fills HslBinding. It then loads a banner unless b_2.t() is true, and closes the screen when no
 * source bitmap is available. A purchase receiver registered in onCreate is removed in onDestroy,
 * and updatePremium hides the banner area.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import app.editor.adapter.ColorItem2;
import app.editor.adapter.ColorPaletteAdapter;
import app.editor.adapter.ColorPickListener;

import ads.AdsListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.draw.SplashBrushView;
import christmas.photo.frame.christmasphotoframe.editor.SplashView;

import app.collage.CollageUtils;

import com.facebook.shimmer.ShimmerFrameLayout;

import crash.CrashReportHandler;

import app.delegate.HslBinding;

import app.ui.tagged.TaggedHolder;

import app.ads.AdHelpers;

import app.sticker.overlay.RunnableWrapper;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.Vector;

public class SplashLayout extends BaseActivity implements SeekBar.OnSeekBarChangeListener, ColorPickListener, AdsListener {

    public static SeekBar radiusSeekBar;
    public static SplashBrushView brushView;
    public static SeekBar brushSizeSeekBar;
    /**
     * Stroke history for the splash view. It is replaced with an empty Vector on each onCreate and
     * cleared when the color tab is reselected.
     */
    public static Vector brushStrokes;
    /**
     * Grayscale copy of originalBitmap, possibly tinted. Each palette pick or tab reset rebuilds
     * it from originalBitmap, so tints never stack.
     */
    public static Bitmap filteredBitmap;
    /**
     * Source photo. Being static, it keeps its value across instances, which is why onCreate can
     * still find it when AdHelpers.cachedBitmap is null.
     */
    public static Bitmap originalBitmap;
    /**
     * Display width in pixels, taken from the default display in onCreate.
     */
    public static int screenWidth;
    public static SplashView splashView;
    public HslBinding viewHolder;
    public RunnableWrapper runnable;
    /**
     * Each picked color is appended, including repeats of the same color.
     */
    public final ArrayList selectedItems = new ArrayList();

    /**
     * Draws the source through a color matrix with saturation 0 into a new bitmap of the same
     * size. The source is left unchanged and the result is mutable, which lets onColorPicked draw
     * onto it. ARGB_4444 keeps 4 bits per channel, so the output has at most 16 levels per channel
     * even when the source had 256.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        int width = bmpOriginal.getWidth();
        int height = bmpOriginal.getHeight();
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        c.drawBitmap(bmpOriginal, 0.0f, 0.0f, paint);
        return bmpGrayscale;
    }

    // Builds the error reported when a view is missing from the inflated layout
    private static NullPointerException missingView(View root, int id) {
        // Resources.getResourceName throws if the id is unknown, so this helper itself fails for
        // ids that are not in the app's resources.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Both values of isColor lead to the same steps. A grayscale copy is rebuilt, tinted in place
     * with the chosen color, handed to splashView as its color layer, and the color is recorded.
     */
    @Override
    public void onColorPicked(ColorItem2 color) {
        if (color.isColor) {
            filteredBitmap = toGrayscale(originalBitmap);
            Canvas canvas = new Canvas(filteredBitmap);
            Paint paint = new Paint();
            // The matrix multiplies each channel by the matching channel of the picked color
            // divided by 256, with no offsets. For 0xFFFF8000 the factors are R 255/256, G
            // 128/256, B 0 and A 255/256, so a gray pixel of 200 becomes about (199, 100, 0).
            paint.setColorFilter(new ColorMatrixColorFilter(new float[]{((float) ((color.color >> 16) & 255)) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((float) ((color.color >> 8) & 255)) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((float) (color.color & 255)) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((float) ((color.color >> 24) & 255)) / 256.0f, 0.0f}));
            // The bitmap is drawn onto its own canvas through the filter, so the tint replaces its
            // gray pixels in place.
            canvas.drawBitmap(filteredBitmap, 0.0f, 0.0f, paint);
            splashView.colorBitmap = filteredBitmap;
            // The new bitmap is assigned first and then pushed into the view's drawing state
            // before the redraw is requested.
            splashView.updateColorBitmap();
            splashView.refresh();
            this.selectedItems.add(color);
            return;
        }

        filteredBitmap = toGrayscale(originalBitmap);
        Canvas canvas = new Canvas(filteredBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new float[]{((float) ((color.color >> 16) & 255)) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((float) ((color.color >> 8) & 255)) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((float) (color.color & 255)) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((float) ((color.color >> 24) & 255)) / 256.0f, 0.0f}));
        canvas.drawBitmap(filteredBitmap, 0.0f, 0.0f, paint);
        splashView.colorBitmap = filteredBitmap;
        splashView.updateColorBitmap();
        splashView.refresh();
        this.selectedItems.add(color);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1 && requestCode == 2) {
            return;
        }
        if (!(data == null || data.getData() == null)) {
            if (requestCode == 3) {
                data.getData();
                return;
            }
        }
    }

    /**
     * The layout is inflated by hand. Every required child is looked up by id before anything is
     * shown, and the first missing one aborts creation with a NullPointerException naming its
     * resource.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, and later cast to RelativeLayout, so its root
        // must be a RelativeLayout.
        View root = getLayoutInflater().inflate(2131558724, null, false);
        View shimmerView = ViewUtils.findChildViewById(2131362356, root);
        if (shimmerView == null) {
            throw missingView(root, 2131362356);
        }
        // The shimmer view is wrapped so its target can later be cast to ShimmerFrameLayout for
        // banner loading and hiding.
        TaggedHolder shimmerHolder = TaggedHolder.bind(shimmerView);
        if (ViewUtils.findChildViewById(R.id.brush, root) == null) {
            throw missingView(root, R.id.brush);
        }
        if (ViewUtils.findChildViewById(2131362563, root) == null) {
            throw missingView(root, 2131362563);
        }
        if (ViewUtils.findChildViewById(2131362569, root) == null) {
            throw missingView(root, 2131362569);
        }
        if (ViewUtils.findChildViewById(R.id.scratchImageView, root) == null) {
            throw missingView(root, R.id.scratchImageView);
        }
        if (ViewUtils.findChildViewById(R.id.iv_cancel, root) == null) {
            throw missingView(root, R.id.iv_cancel);
        }
        // Only views kept in locals like this one go into HslBinding. The others are only checked
        // here and are looked up again by id after setContentView.
        ImageView colorTabIcon = (ImageView) ViewUtils.findChildViewById(2131362892, root);
        if (colorTabIcon == null) {
            throw missingView(root, 2131362892);
        }
        if (ViewUtils.findChildViewById(R.id.iv_tools, root) == null) {
            throw missingView(root, R.id.iv_tools);
        }
        ImageView secondTabIcon = (ImageView) ViewUtils.findChildViewById(2131362905, root);
        if (secondTabIcon == null) {
            throw missingView(root, 2131362905);
        }
        ImageView thirdTabIcon = (ImageView) ViewUtils.findChildViewById(2131362909, root);
        if (thirdTabIcon == null) {
            throw missingView(root, 2131362909);
        }
        if (ViewUtils.findChildViewById(R.id.iv_color, root) == null) {
            throw missingView(root, R.id.iv_color);
        }
        if (ViewUtils.findChildViewById(R.id.ll_color, root) == null) {
            throw missingView(root, R.id.ll_color);
        }
        if (ViewUtils.findChildViewById(R.id.iv_image, root) == null) {
            throw missingView(root, R.id.iv_image);
        }
        if (ViewUtils.findChildViewById(R.id.iv_catFilter, root) == null) {
            throw missingView(root, R.id.iv_catFilter);
        }
        if (ViewUtils.findChildViewById(2131362943, root) == null) {
            throw missingView(root, 2131362943);
        }
        LinearLayout bannerContainer = (LinearLayout) ViewUtils.findChildViewById(R.id.container, root);
        if (bannerContainer == null) {
            throw missingView(root, R.id.container);
        }
        if (ViewUtils.findChildViewById(2131363255, root) == null) {
            throw missingView(root, 2131363255);
        }
        if (ViewUtils.findChildViewById(2131363257, root) == null) {
            throw missingView(root, 2131363257);
        }
        if (ViewUtils.findChildViewById(2131363266, root) == null) {
            throw missingView(root, 2131363266);
        }
        if (ViewUtils.findChildViewById(2131363275, root) == null) {
            throw missingView(root, 2131363275);
        }
        ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(2131363540, root);
        if (progressBar == null) {
            throw missingView(root, 2131363540);
        }
        RecyclerView colorList = (RecyclerView) ViewUtils.findChildViewById(2131363584, root);
        if (colorList == null) {
            throw missingView(root, 2131363584);
        }
        if (ViewUtils.findChildViewById(R.id.r8, root) == null) {
            throw missingView(root, R.id.r8);
        }
        if (ViewUtils.findChildViewById(2131363655, root) == null) {
            throw missingView(root, 2131363655);
        }
        if (ViewUtils.findChildViewById(2131363657, root) == null) {
            throw missingView(root, 2131363657);
        }
        if (ViewUtils.findChildViewById(R.id.r10, root) == null) {
            throw missingView(root, R.id.r10);
        }
        if (ViewUtils.findChildViewById(R.id.r12, root) == null) {
            throw missingView(root, R.id.r12);
        }
        RelativeLayout colorPanel = (RelativeLayout) ViewUtils.findChildViewById(2131363673, root);
        if (colorPanel == null) {
            throw missingView(root, 2131363673);
        }
        if (ViewUtils.findChildViewById(2131363705, root) == null) {
            throw missingView(root, 2131363705);
        }
        if (ViewUtils.findChildViewById(2131363708, root) == null) {
            throw missingView(root, 2131363708);
        }
        if (ViewUtils.findChildViewById(2131363712, root) == null) {
            throw missingView(root, 2131363712);
        }
        if (ViewUtils.findChildViewById(2131363723, root) == null) {
            throw missingView(root, 2131363723);
        }
        if (ViewUtils.findChildViewById(R.id.eraserseekbar, root) == null) {
            throw missingView(root, R.id.eraserseekbar);
        }
        if (ViewUtils.findChildViewById(R.id.rediusseekbar, root) == null) {
            throw missingView(root, R.id.rediusseekbar);
        }
        TextView colorTabText = (TextView) ViewUtils.findChildViewById(2131363980, root);
        if (colorTabText == null) {
            throw missingView(root, 2131363980);
        }
        TextView secondTabText = (TextView) ViewUtils.findChildViewById(2131363987, root);
        if (secondTabText == null) {
            throw missingView(root, 2131363987);
        }
        TextView thirdTabText = (TextView) ViewUtils.findChildViewById(2131363989, root);
        if (thirdTabText == null) {
            throw missingView(root, 2131363989);
        }
        // The cast fails unless the layout's root element is a RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) root;
        HslBinding viewHolder = new HslBinding();
        viewHolder.shimmerHolder = shimmerHolder;
        viewHolder.colorTabIcon = colorTabIcon;
        viewHolder.secondTabIcon = secondTabIcon;
        viewHolder.thirdTabIcon = thirdTabIcon;
        viewHolder.bannerContainer = bannerContainer;
        viewHolder.progressBar = progressBar;
        viewHolder.colorList = colorList;
        viewHolder.colorPanel = colorPanel;
        viewHolder.colorTabText = colorTabText;
        viewHolder.secondTabText = secondTabText;
        viewHolder.thirdTabText = thirdTabText;
        // The binding is stored before any listener is attached, because ActionClickListener's
        // splash branch reads the tab views from it.
        this.viewHolder = viewHolder;
        setContentView(rootLayout);
        // This replaces the process-wide default handler, so it covers uncaught exceptions on
        // every thread, not only this screen's.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, 1));
        // This instance is passed as the listener, and that is how updatePremium can be reached.
        // It is unregistered in onDestroy.
        CollageUtils.registerPurchaseReceiver(this, this);
        // When b_2.t() is true, no banner is requested and the shimmer placeholder is hidden.
        // Otherwise a banner tagged "Banner_Splash" loads into the container with the shimmer as
        // its placeholder.
        if (!b_2.t()) {
            b_2.N(this,
                    (LinearLayout) this.viewHolder.bannerContainer,
                    (ShimmerFrameLayout) ((TaggedHolder) this.viewHolder.shimmerHolder).target,
                    "Banner_Splash");
        } else {
            ((ShimmerFrameLayout) ((TaggedHolder) this.viewHolder.shimmerHolder).target).setVisibility(View.GONE);
        }
        brushView = findViewById(R.id.brush);
        // A new empty list replaces any strokes left in the static field by an earlier instance.
        brushStrokes = new Vector();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        splashView = findViewById(R.id.scratchImageView);
        // If AdHelpers.bitmap is null, originalBitmap keeps whatever it held before. With neither
        // (a screen brought back after its process was gone), there is nothing to paint on.
        if (AdHelpers.cachedBitmap != null) {
           originalBitmap=AdHelpers.cachedBitmap;
        }
        // finish() is called with no source photo. The return skips the rest of setup, so no seek
        // bar or click listener is wired on that path.
        if (originalBitmap == null) {
            finish();
            return;
        }
        filteredBitmap = toGrayscale(originalBitmap);
        radiusSeekBar= findViewById(R.id.rediusseekbar);
        brushSizeSeekBar = findViewById(R.id.eraserseekbar);
        // Progress ranges are 0 to 100 for the radius and 0 to 240 for the size. onProgressChanged
        // maps these to a radius of (progress + 10) / scale and a size of 15 + progress, so 15 to
        // 255.
        radiusSeekBar.setMax(100);
        brushSizeSeekBar.setMax(240);
        // Initial positions come from splashView's current values, truncated to int. Because the
        // listeners are attached only afterwards, these calls do not reach onProgressChanged.
        radiusSeekBar.setProgress((int) splashView.brushRadius);
        brushSizeSeekBar.setProgress((int) splashView.brushSize);
        radiusSeekBar.setOnSeekBarChangeListener(this);
        brushSizeSeekBar.setOnSeekBarChangeListener(this);
        splashView.reset();
        // A Handler built with no arguments uses the current thread's looper, here the main
        // thread, so the posted runnable runs after onCreate returns.
        Handler splashHandler = new Handler();
        runnable=  new RunnableWrapper(this, 6, splashHandler);
        splashHandler.post(this.runnable);
        a_2.y(0, (RecyclerView) this.viewHolder.colorList);
        ((RecyclerView) this.viewHolder.colorList).setAdapter(new ColorPaletteAdapter(this));
        ((RecyclerView) this.viewHolder.colorList).setVisibility(View.VISIBLE);
        // iv_image and r12 share the same listener class.
        findViewById(R.id.iv_image).setOnClickListener(new SplashClickListener(this));
        findViewById(R.id.iv_cancel).setOnClickListener(new SplashCloseListener(this));
        findViewById(R.id.r12).setOnClickListener(new SplashClickListener(this));
        findViewById(R.id.r8).setOnClickListener(new SplashThemeOneListener(this));
        findViewById(R.id.r10).setOnClickListener(new SplashThemeTwoListener(this));
        findViewById(R.id.iv_catFilter).setOnClickListener(new SplashTintBitmapListener(this));
        findViewById(R.id.iv_color).setOnClickListener(new EmptyClickListener());
        // Mode 2 falls to ActionClickListener's default branch, which resets this screen to the
        // color tab.
        findViewById(R.id.ll_color).setOnClickListener(new ActionClickListener(this, 2));
        findViewById(R.id.iv_tools).setOnClickListener(new SplashProgressListener());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This balances the registration in onCreate, which happens before the early finish()
        // path, so it is needed even when setup stopped early.
        CollageUtils.unregisterPurchaseReceiver(this, this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both seek bars share this listener, so the view id picks which brush property changes.
        int id = seekBar.getId();
        if (id == R.id.eraserseekbar) {
            brushView.showShape = false;
            brushView.setShapeRadiusRatio(SplashLayout.splashView.brushRadius);
            ((Paint) brushView.paintHolder.paint).setAlpha(brushSizeSeekBar.getProgress());
            brushView.invalidate();
            // Offset of 15 keeps the brush from reaching zero size. For example, progress 100
            // gives 115.
            SplashLayout.splashView.brushSize = 15 + progress;
            SplashLayout.splashView.updateBrush();
        } else if (id == R.id.rediusseekbar) {
            radiusSeekBar.getProgress();
            // Dividing by the view's scale keeps the on-screen radius steady while zoomed. For
            // example, progress 40 at scale 2 gives (40 + 10) / 2 = 25.
            SplashLayout.splashView.brushRadius = ((float) (radiusSeekBar.getProgress() + 10)) / splashView.scale;
            SplashLayout.splashView.updateBrush();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Paint paint = new Paint(1);
        paint.setColor(Color.GREEN);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Hides both the banner container and the shimmer placeholder, so neither is left showing.
     */
    @Override
    public void updatePremium() {
        ((LinearLayout) this.viewHolder.bannerContainer).setVisibility(View.GONE);
        ((ShimmerFrameLayout) ((TaggedHolder) this.viewHolder.shimmerHolder).target).setVisibility(View.GONE);
    }
}
