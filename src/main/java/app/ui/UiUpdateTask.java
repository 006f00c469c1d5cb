/*
 * Fills the filter screen's horizontal strip with one tappable preview per filter, on the UI
 * thread, once the filter list is ready. run takes the names, kinds and default values from the
 * ProgressBinding and the locks from a separate list, all indexed by the same position. Helper
 * methods resolve each lock, load each asset thumbnail and build each GPU filter with its preset
 * parameters, one of which uses a generated lookup table. Only kind 25 does anything.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

import app.editor.FilterClickListener;
import app.editor.FilterEffectsTask;
import app.editor.FilterItemView;
import app.editor.StickerDownloadTask;
import app.editor.UnlockAction;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.FilterEffectsActivity;
import constraints.tracker.ProgressBinding;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * The UI-thread step of FilterEffectsTask's list build (kind 25): one FilterItemView per built
 * filter goes into the filter screen's strip, each with its filter, default value, index and lock
 * state (from the lock list, NONE where it holds no entry); then the progress bar hides.
 */
public final class UiUpdateTask implements Runnable {
    public final Object task;
    public final Object data;
    public final Object extra;
    public final int kind;

    /**
     * task is the FilterEffectsTask whose activity owns the strip, data is the ProgressBinding,
     * and extra is the lock list. The boolean is not stored.
     */
    public UiUpdateTask(Object task, Object data, Object extra, int kind, boolean unused) {
        this.task = task;
        this.data = data;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25: {
                FilterEffectsActivity activity = ((FilterEffectsTask) task).activity;
                ProgressBinding filters = (ProgressBinding) data;
                List locks = (List) extra;
                LinearLayout strip = (LinearLayout) activity.binding.filterList;
                // Clearing first makes a second run replace the strip's items instead of adding a
                // second copy of them.
                strip.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(activity);
                // The name list sets the count. typeList and valueList are read at the same index,
                // so each must hold at least as many entries.
                for (int i = 0; i < filters.nameList.size(); i++) {
                    FilterItemView item = new FilterItemView(activity);
                    // With attachToRoot true, inflate returns item itself, so the lookups below
                    // search the children just added to it.
                    View content = inflater.inflate(R.layout.pf_item_effect_filter, item, true);
                    item.imageView = (ImageView) content.findViewById(R.id.gpu_image_filter);
                    item.labelContainer = (RelativeLayout) content.findViewById(R.id.relative_root_item_effects);
                    item.titleView = (TextView) content.findViewById(R.id.text_item_effects);
                    item.selectionView = content.findViewById(R.id.viewEffectSelected);
                    // Every item starts with its selection mark hidden, so no filter shows as
                    // chosen.
                    item.selectionView.setVisibility(View.INVISIBLE);
                    item.activity = activity;
                    item.owner = activity;
                    String name = (String) filters.nameList.get(i);
                    item.effectName = name;
                    item.setTitle(name);
                    item.setIndex(i);
                    StickerDownloadTask type = (StickerDownloadTask) filters.typeList.get(i);
                    item.effectTarget = type;
                    // createFilter switches on the kind, so a null entry in typeList throws here.
                    item.filter = createFilter(activity, type);
                    item.defaultAdjuster = (Integer) filters.valueList.get(i);
                    item.unlockAction = lockOf(locks, i);
                    loadThumb(activity, item.imageView, name);
                    item.setOnClickListener(new FilterClickListener(item));
                    strip.addView(item);
                }
                ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
                return;
            }
            default:
                return;
        }
    }

    /** The lock at the given position of the saved lock list; NONE where the list has none. */
    private static UnlockAction lockOf(List locks, int index) {
        // For example, with three locks, index 5 gives NONE. A stored string such as "NONE" goes
        // through valueOf, and text that matches no constant also ends as NONE.
        if (locks == null || index >= locks.size() || locks.get(index) == null) {
            return UnlockAction.NONE;
        }
        Object lock = locks.get(index);
        // Entries that are already of the enum type are returned as they are; anything else is
        // matched by its string form.
        if (lock instanceof UnlockAction) {
            return (UnlockAction) lock;
        }
        try {
            return UnlockAction.valueOf(String.valueOf(lock));
        } catch (IllegalArgumentException e) {
            return UnlockAction.NONE;
        }
    }

    /** Shows the preview image assets/effects/NAME.jpg (spaces removed) when it is shipped. */
    private static void loadThumb(Context context, ImageView imageView, String name) {
        // Spaces are dropped from the name, so "Smooth Toon" opens effects/SmoothToon.jpg. A
        // missing asset or a failed read leaves the image view as it was inflated.
        try (InputStream in = context.getAssets().open("effects/" + name.replace(" ", "") + ".jpg")) {
            Bitmap thumb = BitmapFactory.decodeStream(in);
            // decodeStream gives null for data it cannot decode, and then nothing is set.
            if (thumb != null) {
                imageView.setImageBitmap(thumb);
            }
        } catch (Exception ignored) {
            // no preview shipped for this filter
        }
    }

    /** A 512x512 lookup table of 8x8 tiles of 64x64 cells that maps every colour to itself. */
    private static Bitmap identityLookup() {
        int[] pixels = new int[512 * 512];
        for (int y = 0; y < 512; y++) {
            for (int x = 0; x < 512; x++) {
                // x and y each pick one of 8 tiles. The tile number, 0..63, is the blue level, and
                // the position inside the tile gives the red level (from x) and the green level
                // (from y).
                int blue = (y / 64) * 8 + (x / 64);
                // Each level 0..63 is scaled to 0..255 as level*255/63 with integer division. At
                // x=70, y=130 the tile is 2*8+1=17, so red is 6*255/63=24, green is 2*255/63=8 and
                // blue is 17*255/63=68. At x=y=511 all three channels are 255.
                int red = (x % 64) * 255 / 63;
                int green = (y % 64) * 255 / 63;
                pixels[y * 512 + x] = 0xff000000 | (red << 16) | (green << 8) | (blue * 255 / 63);
            }
        }
        // The array is in row-major order: index y*512+x matches a stride of 512.
        return Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888);
    }

    /** The GPU filter of a filter kind, with its starting parameters. */
    private static GPUImageFilter createFilter(Context context, StickerDownloadTask type) {
        // Kinds not listed fall through to a plain GPUImageFilter, which draws the photo
        // unchanged.
        switch (type) {
            case CONTRAST:
                // Contrast and gamma start at 2.0 and brightness at 1.5, away from the library's
                // neutral values of 1.0, 1.0 and 0.0. Saturation 1.0 and exposure 0.0 below start
                // at values that leave the photo as it is.
                return new GPUImageContrastFilter(2.0f);
            case GAMMA:
                return new GPUImageGammaFilter(2.0f);
            case INVERT:
                return new GPUImageColorInvertFilter();
            case PIXELATION:
                return new GPUImagePixelationFilter();
            case HUE:
                return new GPUImageHueFilter(90.0f);
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(1.5f);
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case SHARPEN:
                return new GPUImageSharpenFilter();
            case EMBOSS:
                return new GPUImageEmbossFilter();
            case POSTERIZE:
                return new GPUImagePosterizeFilter();
            case SATURATION:
                return new GPUImageSaturationFilter(1.0f);
            case EXPOSURE:
                return new GPUImageExposureFilter(0.0f);
            case HIGHLIGHT_SHADOW:
                // Shadows 0.0 and highlights 1.0 are this filter's no-change settings, as is RGB
                // at 1, 1, 1.
                return new GPUImageHighlightShadowFilter(0.0f, 1.0f);
            case MONOCHROME:
                return new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
            case RGB:
                return new GPUImageRGBFilter(1.0f, 1.0f, 1.0f);
            case WHITE_BALANCE:
                // A temperature of 5000 with tint 0 is the white-balance filter's neutral point.
                return new GPUImageWhiteBalanceFilter(5000.0f, 0.0f);
            case VIGNETTE: {
                PointF centerPoint = new PointF();
                centerPoint.x = 0.5f;
                centerPoint.y = 0.5f;
                // The centre is (0.5, 0.5) in texture coordinates. The darkening, black here,
                // ramps in between 0.3 and 0.75 of the distance from that centre.
                return new GPUImageVignetteFilter(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
            }
            case TONE_CURVE: {
                GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
                // Four control points bend the curve into an S: 0.25 maps to 0.18 and 0.75 maps to
                // 0.82. Darks get darker and lights get lighter while both ends stay fixed, which
                // raises contrast.
                toneCurve.setRgbCompositeControlPoints(new PointF[]{new PointF(0.0f, 0.0f),
                        new PointF(0.25f, 0.18f), new PointF(0.75f, 0.82f), new PointF(1.0f, 1.0f)});
                return toneCurve;
            }
            case LOOKUP_AMATORKA: {
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                // The lookup filter is given the generated table instead of an image asset.
                lookup.setBitmap(identityLookup());
                return lookup;
            }
            case CROSSHATCH:
                return new GPUImageCrosshatchFilter();
            case DILATION:
                return new GPUImageDilationFilter();
            case KUWAHARA:
                return new GPUImageKuwaharaFilter();
            case RGB_DILATION:
                return new GPUImageRGBDilationFilter();
            case SKETCH:
                return new GPUImageSketchFilter();
            case TOON:
                return new GPUImageToonFilter();
            case SMOOTH_TOON:
                return new GPUImageSmoothToonFilter();
            case BULGE_DISTORTION:
                return new GPUImageBulgeDistortionFilter();
            case LAPLACIAN:
                return new GPUImageLaplacianFilter();
            case SWIRL: {
                GPUImageSwirlFilter swirl = new GPUImageSwirlFilter();
                // Radius and centre are in texture coordinates, so the swirl is centred on the
                // image.
                swirl.setRadius(0.5f);
                swirl.setAngle(1.0f);
                swirl.setCenter(new PointF(0.5f, 0.5f));
                return swirl;
            }
            case FALSE_COLOR:
                return new GPUImageFalseColorFilter();
            case COLOR_BALANCE:
                return new GPUImageColorBalanceFilter();
            case LEVELS_FILTER_MIN: {
                GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
                levels.setMin(0.0f, 3.0f, 1.0f);
                return levels;
            }
            case HALFTONE:
                return new GPUImageHalftoneFilter();
            default:
                return new GPUImageFilter();
        }
    }
}
