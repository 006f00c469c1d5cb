package app.editor;

import android.opengl.Matrix;

import app.core.ProgressMapper;

/**
 * Maps a slider progress onto one parameter of the filter in target, chosen by effectType. Every
 * case casts target, so target must be the filter type tied to effectType or a ClassCastException
 * is thrown.
 */
public final class EffectValueApplier extends ProgressMapper {

   public final int effectType;

   public EffectValueApplier(int type) {
      super(7, false);
      this.effectType = type;
   }

   @Override
   public final void apply(int progress) {
      switch (this.effectType) {
         case 0:
            app.filter.RangeEffect rangeEffect = (app.filter.RangeEffect)this.target;
            rangeEffect.range = ProgressMapper.mapRange(progress, 0.0F, 15.0F);
            rangeEffect.update(rangeEffect.range, rangeEffect.offset);
            return;
         case 1:
            app.filter.PanEffect panEffect = (app.filter.PanEffect)this.target;
            panEffect.pan = ProgressMapper.mapRange(progress, -1.0F, 1.0F);
            panEffect.update(panEffect.pan, panEffect.tilt);
            return;
         case 2:
            app.filter.VignetteEffect vignetteEffect = (app.filter.VignetteEffect)this.target;
            vignetteEffect.radius = ProgressMapper.mapRange(progress, 0.0F, 1.0F);
            vignetteEffect.update(vignetteEffect.radius, vignetteEffect.softness);
            // The same progress drives both radius and strength, with one update call for each
            // pair.
            app.filter.VignetteEffect vignetteEffect2 = (app.filter.VignetteEffect)this.target;
            vignetteEffect2.strength = ProgressMapper.mapRange(progress, -1.0F, 1.0F);
            vignetteEffect2.update(vignetteEffect2.strength, vignetteEffect2.feather);
            return;
         case 3:
            app.filter.ColorBalanceEffect colorBalanceEffect = (app.filter.ColorBalanceEffect)this.target;
            float progress1 = mapRange(progress, 0.0F, 1.0F);
            // Integer division truncates before mapping, so progress 7 feeds 3 and 2 into the
            // second and third channels, which move in coarser steps than the first.
            float progress2 = mapRange(progress / 2, 0.0F, 1.0F);
            float progress3 = mapRange(progress / 3, 0.0F, 1.0F);
            colorBalanceEffect.balance = new float[]{progress1, progress2, progress3};
            colorBalanceEffect.setValues(colorBalanceEffect.tone, colorBalanceEffect.balance);
            return;
         case 4:
            app.filter.ContrastEffect contrastEffect = (app.filter.ContrastEffect)this.target;
            contrastEffect.contrast = ProgressMapper.mapRange(progress, 0.0F, 2.0F);
            contrastEffect.update(contrastEffect.contrast, contrastEffect.brightness);
            return;
         case 5:
            ((app.filter.GrainEffect)this.target).setAmount(ProgressMapper.mapRange(progress, 0.0F, 0.06F));
            // Grain is set twice from one progress, through setAmount and the grain field, with
            // ranges that differ by a factor of ten.
            app.filter.GrainEffect grainEffect = (app.filter.GrainEffect)this.target;
            grainEffect.grain = ProgressMapper.mapRange(progress, 0.0F, 0.006F);
            grainEffect.update(grainEffect.grain, grainEffect.seed);
            return;
         case 6:
            app.filter.ShadowEffect shadowEffect = (app.filter.ShadowEffect)this.target;
            shadowEffect.radius = ProgressMapper.mapRange(progress, 0.0F, 4.0F);
            float mapRange = -shadowEffect.radius;
            // Builds a 3x3 ramp from the radius. Radius 2 gives -4,-2,0 / -2,1,2 / 0,2,4; at
            // radius 0 every entry but the centre 1 is zero.
            shadowEffect.kernel = new float[] {-2.0F * shadowEffect.radius, mapRange, 0.0F, mapRange, 1.0F, shadowEffect.radius, 0.0F, shadowEffect.radius, 2.0F * shadowEffect.radius};
            shadowEffect.setKernel(new app.filter.KernelEffectParams(shadowEffect.size, shadowEffect.kernel, 2));
            return;
         case 7:
            app.filter.BrightnessEffect brightnessEffect = (app.filter.BrightnessEffect)this.target;
            brightnessEffect.brightness = ProgressMapper.mapRange(progress, -10.0F, 10.0F);
            brightnessEffect.update(brightnessEffect.brightness, brightnessEffect.contrast);
            return;
         case 8:
            ((app.filter.ScaleEffect)this.target).setAmount(ProgressMapper.mapRange(progress, 0.0F, 5.0F));
            return;
         case 9:
            app.filter.SaturationEffect saturationEffect = (app.filter.SaturationEffect)this.target;
            saturationEffect.saturation = ProgressMapper.mapRange(progress, 0.0F, 3.0F);
            saturationEffect.update(saturationEffect.saturation, saturationEffect.lightness);
            return;
         case 10:
            app.filter.BlurEffect blurEffect = (app.filter.BlurEffect)this.target;
            blurEffect.radius = ProgressMapper.mapRange(progress, 0.0F, 1.0F);
            // The radius is assigned before the TaskRunnable is built from blurEffect.
            blurEffect.setKernel(new TaskRunnable(blurEffect, 20));
            return;
         case 11:
            app.filter.HueEffect hueEffect = (app.filter.HueEffect)this.target;
            hueEffect.hue = ProgressMapper.mapRange(progress, 0.0F, 1.0F);
            hueEffect.update(hueEffect.hue, hueEffect.saturation);
            return;
         case 12:
            app.filter.TiltShiftEffect tiltShiftEffect = (app.filter.TiltShiftEffect)this.target;
            tiltShiftEffect.focusX = ProgressMapper.mapRange(progress, -0.3F, 0.3F);
            tiltShiftEffect.update(tiltShiftEffect.focusX, tiltShiftEffect.focusWidth);
            app.filter.TiltShiftEffect tiltShiftEffect2 = (app.filter.TiltShiftEffect)this.target;
            tiltShiftEffect2.focusY = ProgressMapper.mapRange(progress, -0.3F, 0.3F);
            tiltShiftEffect2.update(tiltShiftEffect2.focusY, tiltShiftEffect2.focusHeight);
            return;
         case 13:
            app.filter.SharpenEffect sharpenEffect = (app.filter.SharpenEffect)this.target;
            sharpenEffect.sharpness = ProgressMapper.mapRange(progress, 0.0F, 1.0F);
            sharpenEffect.update(sharpenEffect.sharpness, sharpenEffect.radius);
            app.filter.SharpenEffect sharpenEffect2 = (app.filter.SharpenEffect)this.target;
            sharpenEffect2.threshold = ProgressMapper.mapRange(progress, 0.0F, 1.0F);
            sharpenEffect2.update(sharpenEffect2.threshold, sharpenEffect2.edge);
            return;
         case 14:
            app.filter.RotationEffect rotationEffect = (app.filter.RotationEffect)this.target;
            rotationEffect.angle = ProgressMapper.mapRange(progress, 0.0F, 360.0F);
            // The angle is wrapped with % 360 and converted to radians, so the top value 360
            // becomes 0 and 90 becomes about 1.571.
            rotationEffect.update((float)Math.PI * (rotationEffect.angle % 360.0F) / 180.0F, rotationEffect.zoom);
            return;
         case 15:
            ((app.filter.ExposureEffect)this.target).setAmount(ProgressMapper.mapRange(progress, 0.0F, 1.0F));
            return;
         case 16:
            app.filter.WarmthEffect warmthEffect = (app.filter.WarmthEffect)this.target;
            // Warmth is passed straight to update and not kept in a field.
            warmthEffect.update(ProgressMapper.mapRange(progress, 0.0F, 1.0F), warmthEffect.tint);
            return;
         case 17:
            app.filter.TintEffect tintEffect = (app.filter.TintEffect)this.target;
            tintEffect.tint = ProgressMapper.mapRange(progress, 0.0F, 1.0F);
            tintEffect.update(tintEffect.tint, tintEffect.intensity);
            return;
         case 18:
            app.filter.PixelateEffect pixelateEffect = (app.filter.PixelateEffect)this.target;
            pixelateEffect.pixelSize = ProgressMapper.mapRange(progress, 1.0F, 100.0F);
            pixelateEffect.update(pixelateEffect.pixelSize, pixelateEffect.pixelDepth);
            return;
         case 19:
            app.filter.PosterizeEffect posterizeEffect = (app.filter.PosterizeEffect)this.target;
            // Multiplying before dividing keeps integer truncation to one step: progress 0 gives 1
            // level, 50 gives 25, 100 gives 50.
            posterizeEffect.levels = 49 * progress / 100 + 1;
            posterizeEffect.update(posterizeEffect.levels, posterizeEffect.mode);
            return;
         case 20:
            app.filter.FadeEffect fadeEffect = (app.filter.FadeEffect)this.target;
            fadeEffect.fade = ProgressMapper.mapRange(progress, 0.0F, 1.0F);
            // The new fade value is stored even while disabled, but it reaches update only when
            // the effect is enabled.
            if (fadeEffect.enabled) {
               fadeEffect.update(fadeEffect.fade, fadeEffect.color);
            }
            return;
         case 21:
            float[] matrix = new float[16];
            // Integer degrees about the z axis: progress 25 gives 90, progress 1 gives 3. The
            // matrix is a fresh 16-float 4x4 each call.
            Matrix.setRotateM(matrix, 0, progress * 360 / 100, 0.0F, 0.0F, 1.0F);
            app.filter.MatrixEffect matrixEffect = (app.filter.MatrixEffect)this.target;
            matrixEffect.matrix = matrix;
            matrixEffect.setKernel(new app.filter.KernelEffectParams(matrixEffect.size, matrix, 3));
            return;
         case 22:
            app.filter.GammaEffect gammaEffect = (app.filter.GammaEffect)this.target;
            gammaEffect.gamma = ProgressMapper.mapRange(progress, 0.0F, 2.0F);
            gammaEffect.update(gammaEffect.gamma, gammaEffect.channel);
            return;
         case 23:
            app.filter.EdgeEffect edgeEffect = (app.filter.EdgeEffect)this.target;
            edgeEffect.strength = ProgressMapper.mapRange(progress, 0.0F, 2.0F);
            edgeEffect.update(edgeEffect.strength, edgeEffect.threshold);
            return;
         case 24:
            app.filter.OffsetEffect offsetEffect = (app.filter.OffsetEffect)this.target;
            offsetEffect.offsetX = ProgressMapper.mapRange(progress, -4.0F, 4.0F);
            offsetEffect.update(offsetEffect.offsetX, offsetEffect.offsetY);
            return;
         case 25:
            float amount = ProgressMapper.mapRange(progress, 0.0F, 5.0F);
            ((app.filter.ScaleEffect)((app.filter.EffectGroup)this.target).effects.get(1)).setAmount(amount);
            return;
         case 26:
            app.filter.LevelsEffect levelsEffect = (app.filter.LevelsEffect)this.target;
            levelsEffect.black = ProgressMapper.mapRange(progress, 0.0F, 1.0F);
            levelsEffect.update(levelsEffect.black, levelsEffect.white);
            return;
         case 27:
            app.filter.CurveEffect curveEffect = (app.filter.CurveEffect)this.target;
            curveEffect.strength = ProgressMapper.mapRange(progress, 0.0F, 2.0F);
            curveEffect.update(curveEffect.strength, curveEffect.contrast);
            return;
         case 28:
            app.filter.NoiseEffect noiseEffect = (app.filter.NoiseEffect)this.target;
            noiseEffect.noise = ProgressMapper.mapRange(progress, 0.0F, 1.0F);
            noiseEffect.update(noiseEffect.noise, noiseEffect.seedValue);
            return;
         default:
            ((app.filter.TemperatureEffect)this.target).setAmount(ProgressMapper.mapRange(progress, 2000.0F, 8000.0F));
      }
   }
}
