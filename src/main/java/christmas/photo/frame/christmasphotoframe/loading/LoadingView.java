/*
 * An ImageView whose constructor reads a styled attribute array and passes its first integer
 * entry, defaulting to 0, to FontStorage.create before calling setLoadingRenderer. The overridden
 * attach, detach and visibility callbacks pass through to ImageView.
 */
package christmas.photo.frame.christmasphotoframe.loading;

import res.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import renderer.FontStorage;
import renderer.LoadingDrawable;
import renderer.SegmentationListener;
import renderer.SplashAdCallback;

public class LoadingView extends ImageView {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute reading, font setup and renderer setup share one try block. An exception at
        // any step is printed and swallowed, so inflation still returns a view with plain
        // ImageView behaviour.
        try {
            TypedArray array = context.obtainStyledAttributes(attrs, AttrIds.loadingViewAttrs);
            FontStorage.create(context, array.getInt(0, 0));

            setLoadingRenderer(null);

            array.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            getVisibility();
        }
    }

    public void setLoadingRenderer(SplashAdCallback callback) {
        new LoadingDrawable(new SegmentationListener());

        // Always throws a NullPointerException.
        throw null;
    }
}
