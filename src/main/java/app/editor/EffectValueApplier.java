/*
 * Turns a slider position into the setting of one GPUImage filter. The filter sits in the
 * inherited target field. apply(progress) switches on the fixed effectType, casts target to the
 * matching filter class, and calls one or two setters. Most values come from
 * ProgressMapper.mapRange with a low and a high bound, but a few cases use integer math instead.
 * There are 29 numbered cases (0 to 28) plus a default. Since effectType never changes after
 * construction, an instance always drives the same setters.
 */
package app.editor;

import android.opengl.Matrix;

import app.core.ProgressMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Maps a slider progress onto one parameter of the GPUImage filter in target, chosen by effectType
 * (TaggedHolder picks the kind from the filter class). Every case casts target, so target must be
 * the filter type tied to effectType or a ClassCastException is thrown.
 */
public final class EffectValueApplier extends ProgressMapper {

   /**
    * Selects the switch case in apply: 0 to 28 pick a specific filter, and every other value,
    * negatives included, falls to the white-balance default.
    */
   public final int effectType;

   /**
    * Only records the effect kind; the superclass arguments are identical for every kind, so
    * instances differ only in effectType and in their target.
    */
   public EffectValueApplier(int type) {
      super(7, false);
      this.effectType = type;
   }

   /**
    * Each case sets its values and returns at once, so no case falls into the next; the default is
    * last and needs no return. Nothing is cached, so every call re-sends all values for its case.
    */
   @Override
   public final void apply(int progress) {
      switch (this.effectType) {
         case 0:
            ((GPUImageBilateralBlurFilter) this.target).setDistanceNormalizationFactor(ProgressMapper.mapRange(progress, 0.0F, 15.0F));
            return;
         case 1:
            ((GPUImageBrightnessFilter) this.target).setBrightness(ProgressMapper.mapRange(progress, -1.0F, 1.0F));
            return;
         case 2:
            // The same progress drives both radius and scale.
            ((GPUImageBulgeDistortionFilter) this.target).setRadius(ProgressMapper.mapRange(progress, 0.0F, 1.0F));
            ((GPUImageBulgeDistortionFilter) this.target).setScale(ProgressMapper.mapRange(progress, -1.0F, 1.0F));
            return;
         case 3:
            // Integer division happens before mapping, so the three elements are fed progress,
            // progress / 2 and progress / 3 rounded toward zero: progress 9 feeds 9, 4 and 3, and
            // progress 1 feeds 1, 0 and 0.
            float progress1 = mapRange(progress, 0.0F, 1.0F);
            float progress2 = mapRange(progress / 2, 0.0F, 1.0F);
            float progress3 = mapRange(progress / 3, 0.0F, 1.0F);
            ((GPUImageColorBalanceFilter) this.target).setMidtones(new float[]{progress1, progress2, progress3});
            return;
         case 4:
            ((GPUImageContrastFilter) this.target).setContrast(ProgressMapper.mapRange(progress, 0.0F, 2.0F));
            return;
         case 5:
            // Spacing and line width come from one progress, with ranges that differ by a factor
            // of ten.
            ((GPUImageCrosshatchFilter) this.target).setCrossHatchSpacing(ProgressMapper.mapRange(progress, 0.0F, 0.06F));
            ((GPUImageCrosshatchFilter) this.target).setLineWidth(ProgressMapper.mapRange(progress, 0.0F, 0.006F));
            return;
         case 6:
            // The emboss intensity builds the 3x3 ramp kernel: intensity 2 gives -4,-2,0 / -2,1,2 /
            // 0,2,4.
            ((GPUImageEmbossFilter) this.target).setIntensity(ProgressMapper.mapRange(progress, 0.0F, 4.0F));
            return;
         case 7:
            ((GPUImageExposureFilter) this.target).setExposure(ProgressMapper.mapRange(progress, -10.0F, 10.0F));
            return;
         // The cast is only to the shared 3x3 sampling base class, so any filter derived from it
         // can be driven through this case.
         case 8:
            ((GPUImage3x3TextureSamplingFilter) this.target).setLineSize(ProgressMapper.mapRange(progress, 0.0F, 5.0F));
            return;
         case 9:
            ((GPUImageGammaFilter) this.target).setGamma(ProgressMapper.mapRange(progress, 0.0F, 3.0F));
            return;
         case 10:
            ((GPUImageGaussianBlurFilter) this.target).setBlurSize(ProgressMapper.mapRange(progress, 0.0F, 1.0F));
            return;
         case 11:
            ((GPUImageGlassSphereFilter) this.target).setRadius(ProgressMapper.mapRange(progress, 0.0F, 1.0F));
            return;
         // Distance and slope receive the same mapped value, so this slider cannot set them
         // independently.
         case 12:
            ((GPUImageHazeFilter) this.target).setDistance(ProgressMapper.mapRange(progress, -0.3F, 0.3F));
            ((GPUImageHazeFilter) this.target).setSlope(ProgressMapper.mapRange(progress, -0.3F, 0.3F));
            return;
         // Shadows and highlights likewise move together from one value.
         case 13:
            ((GPUImageHighlightShadowFilter) this.target).setShadows(ProgressMapper.mapRange(progress, 0.0F, 1.0F));
            ((GPUImageHighlightShadowFilter) this.target).setHighlights(ProgressMapper.mapRange(progress, 0.0F, 1.0F));
            return;
         case 14:
            ((GPUImageHueFilter) this.target).setHue(ProgressMapper.mapRange(progress, 0.0F, 360.0F));
            return;
         case 15:
            ((GPUImageLuminanceThresholdFilter) this.target).setThreshold(ProgressMapper.mapRange(progress, 0.0F, 1.0F));
            return;
         case 16:
            ((GPUImageMonochromeFilter) this.target).setIntensity(ProgressMapper.mapRange(progress, 0.0F, 1.0F));
            return;
         case 17:
            ((GPUImageOpacityFilter) this.target).setOpacity(ProgressMapper.mapRange(progress, 0.0F, 1.0F));
            return;
         // The pixel size range starts at 1 rather than 0.
         case 18:
            ((GPUImagePixelationFilter) this.target).setPixel(ProgressMapper.mapRange(progress, 1.0F, 100.0F));
            return;
         // Color levels use integer math instead of mapRange. 49 * progress / 100 + 1 gives 1 at
         // progress 0, 25 at 50 and 50 at 100. The multiply comes before the divide so small
         // inputs still count: progress 3 gives 147 / 100 + 1 = 2.
         case 19:
            ((GPUImagePosterizeFilter) this.target).setColorLevels(49 * progress / 100 + 1);
            return;
         // Only the red channel follows the slider; green and blue are left untouched.
         case 20:
            ((GPUImageRGBFilter) this.target).setRed(ProgressMapper.mapRange(progress, 0.0F, 1.0F));
            return;
         // Builds a rotation about the z axis (0, 0, 1). progress * 360 / 100 is integer division
         // done before the float conversion, so progress 25 gives 90 degrees and progress 1 gives
         // 3, not 3.6.
         case 21:
            // Matrix.setRotateM writes all 16 entries, so a fresh array needs no prior setup.
            float[] matrix = new float[16];
            Matrix.setRotateM(matrix, 0, progress * 360 / 100, 0.0F, 0.0F, 1.0F);
            ((GPUImageTransformFilter) this.target).setTransform3D(matrix);
            return;
         case 22:
            ((GPUImageSaturationFilter) this.target).setSaturation(ProgressMapper.mapRange(progress, 0.0F, 2.0F));
            return;
         case 23:
            ((GPUImageSepiaToneFilter) this.target).setIntensity(ProgressMapper.mapRange(progress, 0.0F, 2.0F));
            return;
         case 24:
            ((GPUImageSharpenFilter) this.target).setSharpness(ProgressMapper.mapRange(progress, -4.0F, 4.0F));
            return;
         // Uses the same line-size range as case 8, but the cast here demands a Sobel edge filter.
         case 25:
            ((GPUImageSobelEdgeDetectionFilter) this.target).setLineSize(ProgressMapper.mapRange(progress, 0.0F, 5.0F));
            return;
         // Only the middle argument of setMin follows the slider; the first and last stay fixed at
         // 0 and 1.
         case 26:
            ((GPUImageLevelsFilter) this.target).setMin(0.0F, ProgressMapper.mapRange(progress, 0.0F, 1.0F), 1.0F);
            return;
         case 27:
            ((GPUImageSwirlFilter) this.target).setAngle(ProgressMapper.mapRange(progress, 0.0F, 2.0F));
            return;
         case 28:
            ((GPUImageVignetteFilter) this.target).setVignetteStart(ProgressMapper.mapRange(progress, 0.0F, 1.0F));
            return;
         // Catches every effectType outside 0 to 28, so an unknown kind still casts target as a
         // white-balance filter; the temperature spans 2000 to 8000.
         default:
            ((GPUImageWhiteBalanceFilter) this.target).setTemperature(ProgressMapper.mapRange(progress, 2000.0F, 8000.0F));
      }
   }
}
