/*
 * Full-screen image viewer that binds a ZoomageView, a banner LinearLayout and a shimmer holder
 * into a PhotoHelper, then loads the image named by the intent's "path" extra into the ZoomageView
 * with Glide. The b_2.t() result decides whether the shimmer is hidden or the banner and shimmer
 * are passed to b_2.N with the "Banner_Full_Screen" key. A missing required child ends onCreate
 * with a NullPointerException naming its resource.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.poster.PhotoHelper;
import app.ui.tagged.TaggedHolder;
import views.ViewUtils;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jsibbold.zoomage.ZoomageView;

public class FullScreenActivity extends BaseActivity {
    /**
     * Null when the intent carries no "path" extra.
     */
    public String imagePath;
      public PhotoHelper binding;

      @Override
      public final void onCreate(Bundle savedInstanceState) {
            // The fullscreen window flag is set before the content view is attached, so the first
            // layout already hides the status bar.
            super.onCreate(savedInstanceState);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            View view = getLayoutInflater().inflate(2131558437, null, false);
            // Each required child is looked up in turn; the id of the first missing one is reported below.
            int missingId = 2131362962;
            ZoomageView zoomageView = (ZoomageView) ViewUtils.findChildViewById(2131362962, view);
            if (zoomageView != null) {
                  missingId = 2131363291;
                  LinearLayout bannerLayout = (LinearLayout) ViewUtils.findChildViewById(2131363291, view);
                  if (bannerLayout != null) {
                        missingId = 2131363447;
                        View shimmerView = ViewUtils.findChildViewById(2131363447, view);
                        if (shimmerView != null) {
                              // TaggedHolder.bind wraps the included shimmer layout; its target is
                              // later cast to ShimmerFrameLayout.
                              TaggedHolder shimmerBinding = TaggedHolder.bind(shimmerView);
                              missingId = 2131363723;
                              if ((RelativeLayout) ViewUtils.findChildViewById(2131363723, view) != null) {
                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                    // The code below reads target, holder and extra back as the
                                    // ZoomageView, the banner LinearLayout and the shimmer holder,
                                    // so this argument order must stay in step with those casts.
                                    binding = new PhotoHelper(rootLayout, zoomageView, bannerLayout, shimmerBinding, 17);
           setContentView(rootLayout);

            if (android.support.v4.media.session.b_2.t()) {
                  ((ShimmerFrameLayout) ((TaggedHolder) binding.extra).target).setVisibility(View.GONE);
            } else {
                  android.support.v4.media.session.b_2.N(
                          this,
                          (LinearLayout) binding.holder,
                          (ShimmerFrameLayout) ((TaggedHolder) binding.extra).target,
                            "Banner_Full_Screen"
                  );
            }
            imagePath= getIntent().getStringExtra("path");
            // Using the application context ties the Glide request to the application rather than
            // this activity, so the load is not cancelled automatically when the activity is
            // destroyed.
            Glide.with(getApplicationContext())
                   .load(imagePath)
                   .into((ZoomageView) binding.target);
                                    return;
                              }
                        }
                  }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
}
