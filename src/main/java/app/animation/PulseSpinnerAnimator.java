/*
 * Animates a single shape sprite with keyframes that depend on the integer type given at
 * construction. createAnimator fills a SpriteAnimatorBuilder with keyframe fractions and values
 * for one property, or two for types 4 and 5, then sets a duration and easing and builds the
 * animator. The one-argument constructor also sets the starting scale, and for type 2 the starting
 * alpha. The two-argument constructor sets only the type.
 */
package app.animation;

import android.animation.ValueAnimator;

import app.spinner.animation.SpriteAnimatorBuilder;
import app.spinner.sprite.FloatProperty;
import app.spinner.sprite.IntProperty;
import app.spinner.sprite.ShapeSprite;
import app.spinner.sprite.Sprite;

public final class PulseSpinnerAnimator extends ShapeSprite
{
	/**
	 * Chooses both the keyframe set in createAnimator and the starting state in the one-argument
	 * constructor.
	 */
	public final int type;

	/**
	 * Sets only the type, so scale and alpha keep the ShapeSprite starting values instead of the
	 * zero scale the one-argument constructor applies.
	 */
	public PulseSpinnerAnimator(int type, boolean i)
	{
		super(0);
		this.type = type;
	}

	@Override
	public final ValueAnimator createAnimator()
	{
		IntProperty intProperty = Sprite.ALPHA;
		FloatProperty floatProperty = Sprite.SCALE;
		// The case order in the source has no effect on matching, so case 4 written after default
		// is still reached for type 4.
		switch (type)
		{
			case 0:
			{
				Float[] floats = new Float[3];
				// The chained assignment stores 0.0f in both floats[0] and valueOf, and valueOf is
				// reused for the last keyframe, giving the values 0, 1, 0.
				Float valueOf = floats[0] =  0.0f;
				float[] fractions = {0.0f, 0.5f, 1.0f};
				SpriteAnimatorBuilder holder = new SpriteAnimatorBuilder(this);
				floats[1] = 1.0f;
				floats[2] = valueOf;//floats=[0.0f,1.0f,0.0f] (ondalik sayilar)
				holder.ofFloat(fractions, floatProperty, floats);
				holder.duration = 2000;
				// The easing is given the same fractions as the keyframes, so it works segment by
				// segment with those keyframes.
				holder.easing(fractions);
				return holder.build();
			}
			case 1:
			{
				Float[] floats = new Float[3];
				Float valueOf = floats[0] =  0.0f;
				float[] fractions = {0.0f, 0.5f, 1.0f};
				SpriteAnimatorBuilder holder = new SpriteAnimatorBuilder(this);
				floats[1] = 1.0f;
				floats[2] = valueOf;
				holder.ofFloat(fractions, floatProperty, floats);
				// Same scale pulse as case 0, only shorter: 1200 ms instead of 2000 ms.
				holder.duration = 1200;
				holder.easing(fractions);
				return holder.build();
			}
			case 2:
			{
				Float[] floats = new Float[3];
				Float valueOf = floats[0] =  0.0f;
				float[] fractions = {0.0f, 0.5f, 1.0f};
				SpriteAnimatorBuilder holder = new SpriteAnimatorBuilder(this);
				floats[1] = 1.0f;
				floats[2] = valueOf;//floats=[0.0f,1.0f,0.0f] (ondalik sayilar)
				holder.ofFloat(fractions, floatProperty, floats);
				holder.duration = 2000;
				holder.easing(fractions);
				return holder.build();
			}
			case 5:
			{
				float[] fractions = {0.0f, 0.5f, 1.0f};
				SpriteAnimatorBuilder h = new SpriteAnimatorBuilder(this);
				Integer[] x = new Integer[3];
				x[0] = 0;
				// Rotation about X reaches -180 by the halfway point and holds there, while
				// rotation about Y stays at 0 until halfway and then turns to -180. The result is
				// a flip about one axis followed by a flip about the other.
				Integer num = -180;
				x[1] = num;
				x[2] = num;
				Integer[] y = new Integer[3];
				y[0] = 0;
				y[1] = 0;
				y[2] = num;
				h.ofInt(fractions, Sprite.ROTATE_X, x);
				h.ofInt(fractions, Sprite.ROTATE_Y, y);
				h.duration = 1200;
				h.easing(fractions);
				return h.build();
			}
			case 3:
			{
				// Alpha stays 0 until 39% of the cycle, jumps to 255 at 40%, and fades to 0 by the
				// end. With a 1200 ms cycle the flash appears at about 480 ms.
				float[] fractions = {0.0f, 0.39f, 0.4f, 1.0f};
				SpriteAnimatorBuilder holder = new SpriteAnimatorBuilder(this);
				Integer[] numArr = new Integer[4];
				Integer valueOf = 0;
				numArr[0] =  valueOf;
				numArr[1] =  valueOf;
				numArr[2] =  255;
				numArr[3] =  valueOf;
				holder.ofInt(fractions, intProperty, numArr);
				holder.duration = 1200;
				holder.easing(fractions);
				return holder.build();
			}
			default:
			{
				// Scale rises to 1 at 40%, falls back to 0 at 80%, then rests at 0 for the last
				// 20%. Of a 1400 ms cycle, that rest is about 280 ms.
				Float[] floats = new Float[4];
				Float valueOf = floats[0] = 0.0f;
				float[] fractions = {0.0f, 0.4f, 0.8f, 1.0f};
				SpriteAnimatorBuilder holder = new SpriteAnimatorBuilder(this);
				floats[1] = 1.0f;
				floats[2] = valueOf;
				floats[3] = valueOf;
				holder.ofFloat(fractions, floatProperty, floats);
				holder.duration = 1400;
				holder.easing(fractions);
				return holder.build();
			}
			case 4:
			{
				float[] fractions = {0.0f, 1.0f};
				SpriteAnimatorBuilder h = new SpriteAnimatorBuilder(this);
				h.ofFloat(fractions, floatProperty, new Float[]{0.0f, 1.0f});
				// Alpha falls from 255 to 0 over the same span in which scale grows from 0 to 1,
				// so the shape fades out as it expands.
				h.ofInt(fractions, intProperty, new Integer[]{255, 0});
				h.duration = 1000;
				h.easing(fractions);
				return h.build();
			}
		}

	}

	/**
	 * Sets the type and the starting scale of 0, so the sprite is invisible until its animation
	 * scales it up.
	 */
	public PulseSpinnerAnimator(int type)
	{
		super(0);
		this.type = type;
		switch (type)
		{
			case 2:
			{
				// Type 2 also starts at alpha 153, which is 60% of 255, so its pulse is drawn
				// partly transparent.
				setAlpha(153);
				setScale(0.0f);
				return;
			}
			case 4:
			{
				setScale(0.0f);
				return;
			}
			case 6:
			{
				setScale(0.0f);
				return;
			}
			default:
			{
				setScale(0.0f);
			}
		}
	}
}
