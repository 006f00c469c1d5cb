/*
 * Assigns SavedPhotoActivity's BindView fields from a root view and clears them again on unbind.
 * ButterKnife.bind(activity) finds this class by its name and calls the constructor with the
 * activity's window view. unbind drops the stored target first, so a second call finds it null and
 * returns at once.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public class SavedPhotoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled; null once unbind has run.
     */
    private SavedPhotoActivity target;

    /**
     * Each lookup searches the given view by id and casts the result to the field's type.
     * Utils.findRequiredViewAsType throws an exception naming the field, using the quoted
     * description, when a view is missing or has the wrong type. The layout therefore must contain
     * all of these ids, or binding fails inside onCreate.
     */
    public SavedPhotoActivity_ViewBinding(SavedPhotoActivity savedPhotoActivity, View view) {
        this.target = savedPhotoActivity;
        // Field and id names can differ, as here btnBack is bound to image_back and linear_ad to
        // layoutAdRecommendedSave; the id is what matters for the lookup.
        savedPhotoActivity.btnBack = Utils.findRequiredViewAsType(view, R.id.image_back, "field 'btnBack'", ImageView.class);
        savedPhotoActivity.btnHome = Utils.findRequiredViewAsType(view, R.id.btnHome, "field 'btnHome'", ImageView.class);
        savedPhotoActivity.btnShareFacebook = Utils.findRequiredViewAsType(view, R.id.btnShareFacebook, "field 'btnShareFacebook'", RelativeLayout.class);
        savedPhotoActivity.btnShareGooglePlus = Utils.findRequiredViewAsType(view, R.id.btnShareGooglePlus, "field 'btnShareGooglePlus'", RelativeLayout.class);
        savedPhotoActivity.btnShareInstagram = Utils.findRequiredViewAsType(view, R.id.btnShareInstagram, "field 'btnShareInstagram'", RelativeLayout.class);
        savedPhotoActivity.btnShareMessageDefault = Utils.findRequiredViewAsType(view, R.id.btnShareMessageDefault, "field 'btnShareMessageDefault'", RelativeLayout.class);
        savedPhotoActivity.btnShareMessageFacebook = Utils.findRequiredViewAsType(view, R.id.btnShareMessageFacebook, "field 'btnShareMessageFacebook'", RelativeLayout.class);
        savedPhotoActivity.btnShareMessageMore = Utils.findRequiredViewAsType(view, R.id.btnShareMessageMore, "field 'btnShareMessageMore'", RelativeLayout.class);
        savedPhotoActivity.btnShareTwitter = Utils.findRequiredViewAsType(view, R.id.btnShareTwitter, "field 'btnShareTwitter'", RelativeLayout.class);
        savedPhotoActivity.iconShareFacebook = Utils.findRequiredViewAsType(view, R.id.iconShareFacebook, "field 'iconShareFacebook'", ImageView.class);
        savedPhotoActivity.iconShareGooglePlus = Utils.findRequiredViewAsType(view, R.id.iconShareGooglePlus, "field 'iconShareGooglePlus'", ImageView.class);
        savedPhotoActivity.iconShareInstagram = Utils.findRequiredViewAsType(view, R.id.iconShareInstagram, "field 'iconShareInstagram'", ImageView.class);
        savedPhotoActivity.iconShareMessageDefault = Utils.findRequiredViewAsType(view, R.id.iconShareMessageDefault, "field 'iconShareMessageDefault'", ImageView.class);
        savedPhotoActivity.iconShareMessageFacebook = Utils.findRequiredViewAsType(view, R.id.iconShareMessageFacebook, "field 'iconShareMessageFacebook'", ImageView.class);
        savedPhotoActivity.iconShareMessageMore = Utils.findRequiredViewAsType(view, R.id.iconShareMessageMore, "field 'iconShareMessageMore'", ImageView.class);
        savedPhotoActivity.iconShareTwitter = Utils.findRequiredViewAsType(view, R.id.iconShareTwitter, "field 'iconShareTwitter'", ImageView.class);
        savedPhotoActivity.imagePhotoSaved = Utils.findRequiredViewAsType(view, R.id.image_photo_saved, "field 'imagePhotoSaved'", ImageView.class);
        savedPhotoActivity.linear_ad = Utils.findRequiredViewAsType(view, R.id.layoutAdRecommendedSave, "field 'linear_ad'", LinearLayout.class);
        savedPhotoActivity.mainViewSavePhoto = Utils.findRequiredViewAsType(view, R.id.mainViewSavePhoto, "field 'mainViewSavePhoto'", LinearLayout.class);
        savedPhotoActivity.textPhotoPath = Utils.findRequiredViewAsType(view, R.id.text_save_path, "field 'textPhotoPath'", TextView.class);
        savedPhotoActivity.image_app = Utils.findRequiredViewAsType(view, R.id.image_app, "field 'image_app'", ImageView.class);
        savedPhotoActivity.rcview_moreapp = Utils.findRequiredViewAsType(view, R.id.rcview_moreapp, "field 'rcview_moreapp'", RecyclerView.class);
        savedPhotoActivity.relative_most_popular_app = Utils.findRequiredViewAsType(view, R.id.relative_most_popular_app, "field 'relative_most_popular_app'", RelativeLayout.class);
        savedPhotoActivity.cardSavePhoto = Utils.findRequiredViewAsType(view, R.id.cardSavePhoto, "field 'cardSavePhoto'", CardView.class);
        savedPhotoActivity.shimmer_300 = Utils.findRequiredViewAsType(view, R.id.shimmer_300, "field 'shimmer_300'", ShimmerFrameLayout.class);
    }

    /**
     * Clears every bound view field so the activity stops holding its views. It can be called
     * safely more than once.
     */
    @Override
    public void unbind() {
        SavedPhotoActivity savedPhotoActivity = this.target;
        if (savedPhotoActivity == null) {
            return;
        }
        // The target is cleared before the fields are, so a repeat call returns early at the null
        // check above.
        this.target = null;
        // Any code that reads these fields after unbind will see null, including callbacks such as
        // the Glide target or the delayed dialog runnable.
        savedPhotoActivity.btnBack = null;
        savedPhotoActivity.btnHome = null;
        savedPhotoActivity.btnShareFacebook = null;
        savedPhotoActivity.btnShareGooglePlus = null;
        savedPhotoActivity.btnShareInstagram = null;
        savedPhotoActivity.btnShareMessageDefault = null;
        savedPhotoActivity.btnShareMessageFacebook = null;
        savedPhotoActivity.btnShareMessageMore = null;
        savedPhotoActivity.btnShareTwitter = null;
        savedPhotoActivity.iconShareFacebook = null;
        savedPhotoActivity.iconShareGooglePlus = null;
        savedPhotoActivity.iconShareInstagram = null;
        savedPhotoActivity.iconShareMessageDefault = null;
        savedPhotoActivity.iconShareMessageFacebook = null;
        savedPhotoActivity.iconShareMessageMore = null;
        savedPhotoActivity.iconShareTwitter = null;
        savedPhotoActivity.imagePhotoSaved = null;
        savedPhotoActivity.linear_ad = null;
        savedPhotoActivity.mainViewSavePhoto = null;
        savedPhotoActivity.textPhotoPath = null;
        savedPhotoActivity.image_app = null;
        savedPhotoActivity.rcview_moreapp = null;
        savedPhotoActivity.relative_most_popular_app = null;
        savedPhotoActivity.cardSavePhoto = null;
        savedPhotoActivity.shimmer_300 = null;
    }

}
