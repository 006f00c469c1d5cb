/*
 * A RelativeLayout that zooms and pans its first child. Pinch gestures change a scale that is kept
 * between 1.9 and 2.8, and applyTransform copies that scale and the translation fields onto child
 * 0. The constructor sends touches to a ViewTouchListener built from this view, the value 7 and a
 * ScaleGestureDetector that calls back into onScale.
 */
package christmas.photo.frame.christmasphotoframe.mirror;

import app.touch.ViewTouchListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.RelativeLayout;

public class Mirror2D_3L extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {
  public float scale ;
  public float lastScaleFactor ;

  public float touchStartX, touchStartY;
  public float translationX, translationY;

  public int layerCount=1;
  public float  pivotX =0f;
  public float  pivotY =0f;

  public Mirror2D_3L(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Starting at 1.95 places the initial scale inside the clamp range of 1.9 to 2.8.
    scale = 1.95f; // Default scale
    lastScaleFactor = 1.95f; // Default last scale factor
    touchStartX = 0;
    touchStartY = 0;
    translationX = 0;
    translationY = 0;
    pivotX =0f;
    pivotY =0f;
    ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
    setOnTouchListener(new ViewTouchListener(this, 7, scaleGestureDetector));
  }

  /**
   * Needs a child at index 0. Scale and translation reach the child only through this call, not
   * through onScale itself.
   */
  public final void applyTransform() {
    getChildAt(0).setScaleX(scale);
    getChildAt(0).setScaleY(scale);
    getChildAt(0).setTranslationX(translationX);
    getChildAt(0).setTranslationY(translationY);
  }

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    float scaleFactor = detector.getScaleFactor();
    boolean sameSign = Math.signum(scaleFactor) == Math.signum(lastScaleFactor);
    // A factor whose sign flips from the last one is skipped, and lastScaleFactor becomes 0 so the
    // next one is taken. For example, 1.95 × 1.2 = 2.34 is kept, while 1.95 × 0.9 = 1.755 is
    // raised to 1.9.
    if (lastScaleFactor == 0 || sameSign) {
      scale *= scaleFactor;
      scale = Math.max(1.9f, Math.min(scale, 2.8f));
      lastScaleFactor = scaleFactor;
    } else {
      lastScaleFactor = 0;
    }
    return true;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    return true;
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector detector) {
  }
}
