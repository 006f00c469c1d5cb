/*
 * Bundles the image picker screen's views into one holder whose fields are all final. The
 * constructor stores each argument in the field of the same name and does no lookup or null check,
 * so a null argument stays null for good.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerToolbar;
import library.versions.DelegatingHolder;

/**
 * Views of the image picker screen that the activity reads; the progress wheel is kept as a View.
 */
public final class ActivityBinding {
    public final RelativeLayout root;
    public final LinearLayout bannerFl;
    public final LinearLayout btnsAdsLayout;
    public final LinearLayout nativeFl;
    /**
     * This is the library type DelegatingHolder, not an Android view.
     */
    public final DelegatingHolder nativeSmallAdd;
    /**
     * Typed only as View, so a caller that needs the wheel's own methods must cast it.
     */
    public final View progressWheel;
    public final RecyclerView rvSelected;
    public final RecyclerView rvSelectedList;
    public final TextView selectedNum;
    public final ImagePickerToolbar toolbar;

    /**
     * Parameters follow the field order. Swapping two arguments of the same type, such as the
     * three LinearLayouts or the two RecyclerViews, still compiles but binds the wrong view.
     */
    public ActivityBinding(RelativeLayout root, LinearLayout bannerFl, LinearLayout btnsAdsLayout, LinearLayout nativeFl, DelegatingHolder nativeSmallAdd, View progressWheel, RecyclerView rvSelected, RecyclerView rvSelectedList, TextView selectedNum, ImagePickerToolbar toolbar) {
        this.root = root;
        this.bannerFl = bannerFl;
        this.btnsAdsLayout = btnsAdsLayout;
        this.nativeFl = nativeFl;
        this.nativeSmallAdd = nativeSmallAdd;
        this.progressWheel = progressWheel;
        this.rvSelected = rvSelected;
        this.rvSelectedList = rvSelectedList;
        this.selectedNum = selectedNum;
        this.toolbar = toolbar;
    }
}
