/*
 * Builds the settings screen. onCreate inflates the layout, checks each required view in turn and
 * binds them into an ActivityPhotoDetailBinding, or throws with the name of the first missing
 * view. Once bound, it shows a version label and asks b_2.Q to fill the native-ad container. It
 * then gives five views a SettingsClickListener, with codes 0 to 4 picking the action; going by
 * the binding field names, these are back, share, terms, privacy and language.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import consent.dialog.ActivityPhotoDetailBinding;
import library.versions.DelegatingHolder;
import views.ViewUtils;

public class SettingsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set only after all required views are found; null if onCreate throws.
     */
    public ActivityPhotoDetailBinding binding;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent; the root must be a RelativeLayout, as cast below.
        View views = getLayoutInflater().inflate(2131558443, null, false);
        // id is updated before each lookup, so the exception at the end names the lookup that
        // returned null.
        int id = 2131363108;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(id, views);
        if (appCompatImageView != null) {
            id = 2131363231;
            // This view is only checked for presence and is not passed to the binding; the same
            // holds for 2131363647 and 2131364233.
            if ((LinearLayout) ViewUtils.findChildViewById(id, views) != null) {
                id = 2131363232;
                LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(id, views);
                if (linearLayout != null) {
                    // The root is cast before its remaining children are checked, so a root of
                    // another type throws ClassCastException rather than the missing-view error.
                    RelativeLayout relativeLayout = (RelativeLayout) views;
                    id = 2131363234;
                    LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChildViewById(id, views);
                    if (linearLayout2 != null) {
                        id = 2131363235;
                        LinearLayout linearLayout3 = (LinearLayout) ViewUtils.findChildViewById(id, views);
                        if (linearLayout3 != null) {
                            id = 2131363237;
                            LinearLayout linearLayout4 = (LinearLayout) ViewUtils.findChildViewById(id, views);
                            if (linearLayout4 != null) {
                                id = 2131363291;
                                LinearLayout linearLayout5 = (LinearLayout) ViewUtils.findChildViewById(id, views);
                                if (linearLayout5 != null) {
                                    id = 2131363447;
                                    View view = ViewUtils.findChildViewById(id, views);
                                    if (view != null) {
                                        // The ad placeholder is wrapped in a DelegatingHolder; its
                                        // delegate is later cast to ShimmerFrameLayout for the
                                        // native-ad call.
                                        DelegatingHolder delegatingHolder = DelegatingHolder.bindView(view);
                                        id = 2131363647;
                                        if ((RelativeLayout) ViewUtils.findChildViewById(id, views) != null) {
                                            id = 2131364159;
                                            TextView textView = (TextView) ViewUtils.findChildViewById(id, views);
                                            if (textView != null) {
                                                id = 2131364233;
                                                if ((TextView) ViewUtils.findChildViewById(id, views) != null) {
                                                    binding = new ActivityPhotoDetailBinding(relativeLayout, appCompatImageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, delegatingHolder, textView, 5);
                                                    setContentView(relativeLayout);

                                                    // The label is a string resource followed by a fixed
                                                    // " 13.0" suffix; it is not read from the package
                                                    // info.
                                                    String version = getResources().getString(2131886912) + " 13.0";

                                                    ((TextView) this.binding.versionText).setText(version);

                                                    // Same native-ad call as the share screen, with the
                                                    // placement name "Native_Settings_Screen" and the
                                                    // same layout resource.
                                                    b_2.Q(this, (LinearLayout) this.binding.bannerContainer, (ShimmerFrameLayout) ((DelegatingHolder) this.binding.adHolder).delegate, "Native_Settings_Screen", 2131558928, null);


                                                    ((AppCompatImageView) this.binding.backButton).setOnClickListener(new SettingsClickListener(this, 0));
                                                    ((LinearLayout) this.binding.shareRow).setOnClickListener(new SettingsClickListener(this, 1));
                                                    ((LinearLayout) this.binding.termsRow).setOnClickListener(new SettingsClickListener(this, 2));
                                                    ((LinearLayout) this.binding.privacyRow).setOnClickListener(new SettingsClickListener(this, 3));
                                                    ((LinearLayout) this.binding.languageRow).setOnClickListener(new SettingsClickListener(this, 4));


                                                    // Returning here skips the throw below, which only
                                                    // the failed lookups reach.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id that failed into a readable name for the message.
        String resourceName = views.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
