/*
 * A RelativeLayout that zooms and pans its first child. Pinch gestures change a scale that is kept
 * between 1.35 and 2, and applyTransform copies that scale and the translation fields onto child
 * 0. The constructor sends touches to a ViewTouchListener built from this view, the value 6 and a
 * ScaleGestureDetector that calls back into onScale.
 */
package christmas.photo.frame.christmasphotoframe.mirror;

import app.touch.ViewTouchListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.RelativeLayout;

public class Mirror2D_2Layer extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {
  public float scale ;
  public float lastScaleFactor ;

  public float touchStartX, touchStartY;
  public float translationX, translationY;

  public int layerCount=1;
  public float pivotX =0f;
  public float pivotY =0f;
  public Mirror2D_2Layer(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Starting at 1.36 keeps the initial scale inside the range that onScale clamps to.
    scale = 1.36f; // Default scale
    lastScaleFactor = 1.40f; // Default last scale factor
    touchStartX = 0f;
    touchStartY = 0f;
    translationX = 0f;
    translationY = 0f;
    pivotX =0f;
    pivotY =0f;
    ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
    setOnTouchListener(new ViewTouchListener(this, 6, scaleGestureDetector));
  }

  /**
   * Needs a child at index 0. onScale only updates the scale field, so the child changes size only
   * when this method runs.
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
    // A factor whose sign differs from the previous one is dropped and lastScaleFactor is reset to
    // 0, so the next factor is accepted. For example, 1.36 × 1.1 = 1.496 is kept, while 1.36 × 2 =
    // 2.72 is clamped to 2.
    if (lastScaleFactor == 0 || sameSign) {
      scale *= scaleFactor;
      scale = Math.max(1.35f, Math.min(scale, 2f));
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
