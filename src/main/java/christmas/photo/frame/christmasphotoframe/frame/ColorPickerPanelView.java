/*
 * Draws a colour swatch with three layers. A border rectangle is painted in borderColor, a
 * PatternDrawable covers the inner rectangle, and the chosen colour is painted over the same inner
 * area, so a translucent colour lets the pattern show through. onSizeChanged builds the rectangles
 * and the pattern from the padding and the screen density. The setters store a value and
 * invalidate to redraw.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import editor.PatternDrawable;

public class ColorPickerPanelView extends View {
   public final Paint borderPaint;
   public final Paint colorPaint;
   public RectF borderRect;
   public RectF innerRect;

   public PatternDrawable patternDrawable;

   /**
    * Screen density read in the constructor; onSizeChanged passes 5 times it to PatternDrawable,
    * e.g. density 2 gives 10.
    */
   public float density = 1F;
   public int borderColor = -9539986;
   public int color = -16777216;

   public ColorPickerPanelView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.borderPaint = new Paint();
      this.colorPaint = new Paint();
      this.density = this.getContext().getResources().getDisplayMetrics().density;
   }

   public int getBorderColor() {
      return this.borderColor;
   }

   public int getColor() {
      return this.color;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // Relies on onSizeChanged having built borderRect and innerRect; the drawing order is
      // border, then pattern, then colour.
      RectF inner = this.innerRect;
      this.borderPaint.setColor(this.borderColor);
      canvas.drawRect(this.borderRect, this.borderPaint);
      PatternDrawable pattern = this.patternDrawable;
      if (pattern != null) {
         pattern.draw(canvas);
      }

      this.colorPaint.setColor(this.color);
      canvas.drawRect(inner, this.colorPaint);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Takes both spec sizes as they are, whatever the measure mode.
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      this.setMeasuredDimension(width, height);
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      this.borderRect = new RectF();
      RectF rect = this.borderRect;
      rect.left = (float)this.getPaddingLeft();
      rect.right = (float)(width - this.getPaddingRight());
      rect.top = (float)this.getPaddingTop();
      rect.bottom = (float)(height - this.getPaddingBottom());
      rect = this.borderRect;
      // Insets by 1 px on each side so that a 1 px border shows, e.g. 100x50 with no padding gives
      // a border of 0,0,100,50 and an inner area of 1,1,99,49.
      this.innerRect = new RectF(rect.left + 1F, rect.top + 1F, rect.right - 1F, rect.bottom - 1F);
      // The pattern is rebuilt on each size change and bounded to the inner rectangle, rounded to
      // whole pixels.
      this.patternDrawable = new PatternDrawable((int)(density * 5.0f));
      this.patternDrawable.setBounds(Math.round(this.innerRect.left),
              Math.round(this.innerRect.top),
              Math.round(this.innerRect.right),
              Math.round(this.innerRect.bottom));
   }

   public void setBorderColor(int borderColor) {
      // Invalidates so the new border colour is drawn on the next pass.
      this.borderColor = borderColor;
      this.invalidate();
   }

   public void setColor(int color) {
      this.color = color;
      this.invalidate();
   }
}
