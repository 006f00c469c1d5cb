package res;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * Styleable attribute sets read by the app's own views. loadingViewAttrs is LoadingView's set:
 * index 0 is the loading renderer kind.
 */
public final class AttrIds {
    public static final int[] loadingViewAttrs = R.styleable.LoadingView;
}
