/*
 * Sets up a spinner as a container of sprites, where the integer type decides which children
 * exist, their start delays, how they are placed inside the square clipped from the bounds, and
 * how they are drawn. createChildren builds the child sprites, and configureChildren staggers
 * their animation delays. onBoundsChange lays each child out inside Sprite.clipSquare of the new
 * bounds. drawChildren rotates each child for type 3, and createAnimator spins the whole container
 * for type 0. Every other type falls back to the SpriteContainer behaviour.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import app.spinner.animation.SpriteAnimatorBuilder;
import app.spinner.sprite.Sprite;
import app.spinner.sprite.SpriteContainer;

public final class SpinnerKitDrawable extends SpriteContainer
{
	public final int type;

	public SpinnerKitDrawable(int type)
	{
		super();
		this.type = type;
	}

	private final void prepareChildren(Sprite... children)
	{
	}

	@Override
	public void drawChildren(Canvas canvas)
	{
		switch (type)
		{
			case 3:
			{
				// Type 3: the four children share one quadrant whose pivot sits at the square's
				// centre, and rotating child i by i*90+45 degrees places them at 45, 135, 225 and
				// 315 degrees around that centre.
				Rect bounds = Sprite.clipSquare(getBounds());
				for (int i = 0; i < getChildCount(); i++)
				{
					// Saving the canvas and restoring it to the saved count keeps each rotation to
					// one child. Without the restore, the rotations would add up from child to
					// child.
					int save = canvas.save();
					canvas.rotate((i * 90) + 45, bounds.centerX(), bounds.centerY());//rotasyon
					getChildAt(i).draw(canvas);
					canvas.restoreToCount(save);
				}
				break;
			}
			default:
			{
				super.drawChildren(canvas);
				break;
			}
		}
	}

	@Override
	public ValueAnimator createAnimator()
	{
		// For type 0 the whole container turns from 0 to 360 degrees over 2000 ms. All other types
		// use the animator from SpriteContainer.
		if (type == 0)
		{
			float[] fractions = {0.0f, 1.0f};
			SpriteAnimatorBuilder h = new SpriteAnimatorBuilder(this);
			h.ofInt(fractions, Sprite.ROTATE, new Integer[]{0, 360});//rotate=0->360
			h.duration = 2000;
			// A linear interpolator keeps the speed constant, so there is no slowdown where one
			// turn ends and the next begins.
			h.interpolator = new LinearInterpolator();
			return h.build();
		}
		return super.createAnimator();
	}

	@Override
	public void configureChildren(Sprite... children)
	{
		switch (type)
		{
			case 2:
			{
				// The second child starts 1000 ms late, which is half of the 2000 ms pulse of
				// PulseSpinnerAnimator types 0 and 2, so the two pulses alternate.
				children[1].animationDelay = 1000;
				return;
			}
			case 0:
			{
				children[1].animationDelay = 1000;
				return;
			}
			case 4:
			{
				// i is incremented before the multiply, so the delays are 200, 400, 600 and so on.
				// The first child waits 200 ms rather than 0.
				int length = children.length;
				int i = 0;
				while (i < length)
				{
					Sprite objectAnimator = children[i];
					i++;
					objectAnimator.animationDelay = i * 200;
				}
				return;
			}
			case 5:
			{
				int length = children.length;
				int i = 0;
				while (i < length)
				{
					Sprite objectAnimator = children[i];
					i++;
					objectAnimator.animationDelay = i * 200;
				}
				return;
			}
			case 6:
			{
				// The first child keeps its own delay, and the other two follow 160 ms and 320 ms
				// later.
				children[1].animationDelay = 160;
				children[2].animationDelay = 320;
				return;
			}
			default:
				return;
		}
	}

	@Override
	public void onBoundsChange(Rect rect)
	{
		switch (type)
		{
			case 1:
			{
				super.onBoundsChange(rect);
				Rect bounds = Sprite.clipSquare(rect);
				// Type 1 makes a 3x3 grid, where i%3 is the column and i/3 is the row. On a 100 px
				// square each cell is 33 px, so child 4 gets (33,33)-(66,66). Truncating to int
				// leaves a 1 px gap at the right and bottom.
				int width = (int) (bounds.width() * 0.33f);
				int height = (int) (bounds.height() * 0.33f);
				for (int i = 0; i < getChildCount(); i++)
				{
					int i2 = i % 3;
					int i3 = i / 3;
					int i4 = (i2 * width) + bounds.left;
					int i5 = (i3 * height) + bounds.top;
					getChildAt(i).setDrawBounds(i4, i5, i4 + width, i5 + height);
				}
				return;
			}
			case 0:
			{
				super.onBoundsChange(rect);
				Rect bounds = Sprite.clipSquare(rect);
				// Type 0 places two squares, each 60% of the side, against the right edge, one at
				// the top and one at the bottom. On a 100 px square they are (40,0,100,60) and
				// (40,40,100,100), so they overlap in the middle.
				int width = (int) (bounds.width() * 0.6f);
				Sprite first = getChildAt(0);
				int i7 = bounds.right;
				int i8 = bounds.top;
				first.setDrawBounds(i7 - width, i8, i7, i8 + width);
				Sprite second = getChildAt(1);
				int i9 = bounds.right;
				int i10 = bounds.bottom;
				second.setDrawBounds(i9 - width, i10 - width, i9, i10);
				return;
			}
			case 8:
			{
				super.onBoundsChange(rect);
				Rect bounds = Sprite.clipSquare(rect);
				// Type 8 splits the width into one column per child and draws each bar 3/25 of the
				// side wide, inset by a fifth of its column. With side 100 and 5 children the
				// column is 20, the bar 12, and child 2 spans 44..56.
				int width = bounds.width() / getChildCount();
				int i7 = ((bounds.width() / 5) * 3) / 5;
				for (int i = 0; i < getChildCount(); i++)
				{
					Sprite child = getChildAt(i);
					int i10 = bounds.left + (i * width);
					int i11 = i10 + (width / 5);
					child.setDrawBounds(i11, bounds.top, i11 + i7, bounds.bottom);
				}
				return;
			}
			case 6:
			{
				super.onBoundsChange(rect);
				Rect bounds = Sprite.clipSquare(rect);
				// Type 6 draws dots of side/4, centred vertically, each starting at i/3 of the
				// side. On a 120 px square the dots are 30 px tall with left edges at 0, 40 and
				// 80.
				int width = bounds.width() / 8;
				int centerY = bounds.centerY() - width;
				int centerY2 = bounds.centerY() + width;
				for (int i = 0; i < getChildCount(); i++)
				{
					int i3 = bounds.left + ((bounds.width() * i) / 3);
					getChildAt(i).setDrawBounds(i3, centerY, i3 + (width * 2), centerY2);
				}
				return;
			}
			case 3:
			{
				super.onBoundsChange(rect);
				Rect bounds = Sprite.clipSquare(rect);
				// All children get the top-left quadrant plus 1 px, and the pivot is set at its
				// bottom-right corner, which lies at the square's centre, for the rotations in
				// drawChildren.
				int min = Math.min(bounds.width(), bounds.height());
				int i2 = bounds.left;
				int i3 = min / 2;
				int i4 = i2 + i3 + 1;
				int i5 = bounds.top + i3 + 1;
				for (int i6 = 0; i6 < getChildCount(); i6++)
				{
					Sprite child = getChildAt(i6);
					child.setDrawBounds(bounds.left, bounds.top, i4, i5);
					Rect rect3 = child.drawBounds;
					child.pivotX = rect3.right;
					child.pivotY = rect3.bottom;
				}
				return;
			}
			case 7:
			{
				// Unlike the other cases, super receives the clipped square rather than the raw
				// rect. Each child then gets a quarter-side square at the top-left corner.
				Rect bounds = Sprite.clipSquare(rect);
				super.onBoundsChange(bounds);
				for (int i = 0; i < getChildCount(); i++)
				{
					Sprite child = getChildAt(i);
					int i3 = bounds.left;
					int i6 = bounds.top;
					child.setDrawBounds(i3, i6, (bounds.width() / 4) + i3, i6 + (bounds.height() / 4));
				}
				return;
			}
			default:
			{
				super.onBoundsChange(rect);
			}
		}
	}

	@Override
	public final Sprite[] createChildren()
	{
		int[] delays;
		Sprite[] children;
		switch (type)
		{
			case 7:
			{
				// Type 7 returns two CornerSprite children, built with the arguments 0 and 3.
				return new Sprite[]{new CornerSprite(0), new CornerSprite(3)};
			}
			case 3:
			{
				// Type 3 makes four RectSprite(1) children that start fully transparent and
				// rotated by -180, with delays of 0, 300, 600 and 900 ms.
				int i2 = 4;
				children = new RectSprite[i2];
				RectSprite arcRotateAnimatorDelegate;
				for (int x = 0; x < i2; x++)
				{
					arcRotateAnimatorDelegate = new RectSprite(1);
					arcRotateAnimatorDelegate.setAlpha(0);
					arcRotateAnimatorDelegate.rotate = -180;
					children[x] = arcRotateAnimatorDelegate;
					arcRotateAnimatorDelegate.animationDelay = x * 300;
				}
				break;
			}
			case 1:
				// The delays follow grid cells row by row. Index 6 (bottom-left) starts at 0, the
				// diagonal 0, 4, 8 starts at 200, and index 2 (top-right) starts at 400, so the
				// wave runs from bottom-left to top-right.
				delays = new int[]{200, 300, 400, 100, 200, 300, 0, 100, 200};
				children = new RectSprite[delays.length];
				for (int i2 = 0; i2 < 9; i2++)
				{
					RectSprite objectAnimator = new RectSprite(0);
					objectAnimator.animationDelay = delays[i2];
					children[i2] = objectAnimator;
				}
				break;
			case 4:
				// Types 4 and 6 each get three pulse sprites, and configureChildren then staggers
				// their delays.
				return new Sprite[]{new PulseSpinnerAnimator(4), new PulseSpinnerAnimator(4), new PulseSpinnerAnimator(4)};
			case 5:
				return new Sprite[]{new DotSprite(), new DotSprite(), new DotSprite()};
			case 6:
				return new Sprite[]{new PulseSpinnerAnimator(6), new PulseSpinnerAnimator(6), new PulseSpinnerAnimator(6)};
			case 0:
				return new Sprite[]{new PulseSpinnerAnimator(0), new PulseSpinnerAnimator(0)};
			case 2:
				return new Sprite[]{new PulseSpinnerAnimator(2), new PulseSpinnerAnimator(2)};
			default:
			{
				// Every other type gets five RectSprite(3) bars at 40% vertical scale, with delays
				// running from 600 to 1000 ms in steps of 100.
				children = new RectSprite[5];
				for (int i8 = 0; i8 < 5; i8++)
				{
					RectSprite arcRotateAnimatorDelegate2 = new RectSprite(3);
					arcRotateAnimatorDelegate2.scaleY = 0.4f;
					children[i8] = arcRotateAnimatorDelegate2;
					arcRotateAnimatorDelegate2.animationDelay = i8 * 100 + 600;
				}
				return children;
			}
		}
		return children;
	}
}
