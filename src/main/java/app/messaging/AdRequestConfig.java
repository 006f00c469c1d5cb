package app.messaging;

import android.view.View;

/**
 * Holder of a screen's looked-up views; which constructor built it tells the screen. Callers cast
 * each slot to its view class.
 */
public final class AdRequestConfig {
    public final int kind;
    public final View root;
    public final View rootView;
    public final View editText;
    public final View textColor;
    public final View btnPromoNext;
    public final View listView;
    public final View view2;
    public final View view3;
    public final View animationView;
    public final View imageView;
    public final View progressBar;
    public final View tabLayout;
    public final View viewPager;

    /**
     * The text style dialog: its root, the text field, the colour and next buttons, the font list
     * and two separators.
     */
    public AdRequestConfig(View root, View editText, View textColor, View btnPromoNext, View listView, View view2, View view3) {
        this.kind = 0;
        this.root = root;
        this.rootView = root;
        this.editText = editText;
        this.textColor = textColor;
        this.btnPromoNext = btnPromoNext;
        this.listView = listView;
        this.view2 = view2;
        this.view3 = view3;
        this.animationView = null;
        this.imageView = null;
        this.progressBar = null;
        this.tabLayout = null;
        this.viewPager = null;
    }

    /**
     * The frame selection screen: root, the animated and plain buttons, the progress bar and the
     * tab layout with its pager.
     */
    public AdRequestConfig(View rootView, View animationView, View imageView, View progressBar, View tabLayout, View viewPager, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.rootView = rootView;
        this.animationView = animationView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.editText = null;
        this.textColor = null;
        this.btnPromoNext = null;
        this.listView = null;
        this.view2 = null;
        this.view3 = null;
    }
}
