/*
 * Shows one frame chosen by folder and position: it binds the layout's views, sizes the preview
 * card from a saved aspect ratio, loads a thumbnail with Glide and downloads the full image into
 * app-internal storage. onCreate does all of this in order, and the view lookup must succeed first
 * because every later step reaches its views through the binding field. Folder, position and frame
 * number come from the launching Intent's extras. Without extras, only the ad call, the two button
 * listeners and the back callback are set up. Both buttons share one click listener class, told
 * apart by an int argument.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import app.backgrounds.click.ListenerRegistry;

import app.poster.PhotoHelper;

import library.versions.DelegatingHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import consent.dialog.ActivityPhotoDetailBinding;

import app.dispatch.MultiCallbackAdapter;

import app.editor.DownloadFrameClickListener;
import app.editor.FrameUtils;
import app.editor.MultiActionListener;

import views.ViewUtils;

import download.DownloadBuilder;

import download.DownloadRequest;

import java.io.File;
import java.util.Locale;

public class DownloadFrameActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled from the FOLDERNAME and FRAMENUMBER extras; both stay null when the activity starts
     * without extras.
     */
    public String folderName, frameNumber;
    /**
     * From the POSITION extra; Bundle.getInt gives 0 when the key is absent, so a missing extra
     * means position 0 rather than a failure.
     */
    public int position;
    /**
     * Set only after every required view is found; later code casts its fields back to concrete
     * view types.
     */
    public ActivityPhotoDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attach false, so the root's XML layout params are not
        // applied; setContentView attaches it below.
        View view = getLayoutInflater().inflate(2131558432, null, false);

        // Look up the layout's views; missingId holds the id being looked up
        int missingId = 2131362477;
        // Each lookup first stores its id in missingId, so if a view is absent, falling out of the
        // ifs reaches the throw with exactly that id. When all views are found, the binding is
        // built and break findViews skips the throw. Several views are only checked for presence
        // and are not kept.
        findViews:
        {
            CardView cardView = (CardView) ViewUtils.findChildViewById(2131362477, view);
            if (cardView != null) {
                missingId = 2131363037;
                ImageView downloadButton = (ImageView) ViewUtils.findChildViewById(2131363037, view);
                if (downloadButton != null) {
                    missingId = 2131363042;
                    ImageView backButton = (ImageView) ViewUtils.findChildViewById(2131363042, view);
                    if (backButton != null) {
                        missingId = 2131363074;
                        ImageView photoView = (ImageView) ViewUtils.findChildViewById(2131363074, view);
                        if (photoView != null) {
                            missingId = 2131363291;
                            LinearLayout adContainer = (LinearLayout) ViewUtils.findChildViewById(2131363291, view);
                            if (adContainer != null) {
                                missingId = 2131363313;
                                if ((RelativeLayout) ViewUtils.findChildViewById(2131363313, view) != null) {
                                    missingId = 2131363445;
                                    View adHolderView = ViewUtils.findChildViewById(2131363445, view);
                                    if (adHolderView != null) {
                                        // The holder wraps the found view, and its delegate is
                                        // later cast to ShimmerFrameLayout for the call after the
                                        // extras block.
                                        DelegatingHolder adHolder = DelegatingHolder.bindView(adHolderView);
                                        missingId = 2131363544;
                                        if ((ProgressBar) ViewUtils.findChildViewById(2131363544, view) != null) {
                                            missingId = 2131363629;
                                            if ((RelativeLayout) ViewUtils.findChildViewById(2131363629, view) != null) {
                                                missingId = 2131363720;
                                                if ((RelativeLayout) ViewUtils.findChildViewById(2131363720, view) != null) {
                                                    missingId = 2131364076;
                                                    if ((RelativeLayout) ViewUtils.findChildViewById(2131364076, view) != null) {
                                                        missingId = 2131364217;
                                                        TextView firstText = (TextView) ViewUtils.findChildViewById(2131364217, view);
                                                        if (firstText != null) {
                                                            missingId = 2131364194;
                                                            TextView secondText = (TextView) ViewUtils.findChildViewById(2131364194, view);
                                                            if (secondText != null) {
                                                                // The cast assumes the inflated layout's top view is
                                                                // a RelativeLayout.
                                                                RelativeLayout root = (RelativeLayout) view;
                                                                binding = new ActivityPhotoDetailBinding(root, cardView,
                                                                        downloadButton, backButton, photoView, adContainer,
                                                                        adHolder, firstText, secondText, 4);
                                                                setContentView(root);
                                                                break findViews;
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
                }
            }
            // Reached only by falling out of the nested ifs; getResourceName turns the stored id
            // into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }

        // Get data
        if (getIntent().getExtras() != null) {
            folderName = getIntent().getExtras().getString("FOLDERNAME");
            position = getIntent().getExtras().getInt("POSITION");
            frameNumber = getIntent().getExtras().getString("FRAMENUMBER");

            // Domain and path are joined into one format pattern whose placeholders take
            // folderName and position. Locale.ENGLISH keeps any formatted number in ASCII digits
            // whatever the device locale. urlImage is the one downloaded, and getLinkImageThumb is
            // the one Glide shows.
            String urlImage = String.format(Locale.ENGLISH,
                    FrameUtils.domain + FrameUtils.framePath, folderName, position);
            String getLinkImageThumb = String.format(Locale.ENGLISH,
                    FrameUtils.domain + FrameUtils.frameThumbPath, folderName, position);

            // Set Height
            String ratio = utils.ViewUtils.preferences.getString("ratio", "3:4");
            // The ratio defaults to 3:4 when nothing is saved; an empty saved value skips resizing
            // and leaves the card at its layout height.
            if (!ratio.isEmpty()) {
                // Width always fills the parent and only the height changes. Each height is about
                // 180 dp times the ratio's second number over its first. For example, 3:4 gives
                // 180 × 4 / 3 = 240 dp, and 16:9 gives 101.25, used as 101. The new params are
                // LinearLayout.LayoutParams, so they suit a card whose parent is a LinearLayout.
                switch (ratio) {
                    case "1:1":
                        ((CardView) binding.cardView).setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                PhotoHelper.dpToPx(DownloadFrameActivity.this, 180))
                        );
                        break;
                    case "16:9":
                        ((CardView) binding.cardView).setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                PhotoHelper.dpToPx(DownloadFrameActivity.this, 101))
                        );
                        break;
                    case "16:7":
                        ((CardView) binding.cardView).setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                PhotoHelper.dpToPx(DownloadFrameActivity.this, 80))
                        );
                        break;
                    case "9:16":
                        ((CardView) binding.cardView).setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                PhotoHelper.dpToPx(DownloadFrameActivity.this, 320))
                        );
                        break;
                    case "2:1":
                        ((CardView) binding.cardView).setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                PhotoHelper.dpToPx(DownloadFrameActivity.this, 90))
                        );
                        break;
                    case "3:2":
                        ((CardView) binding.cardView).setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                PhotoHelper.dpToPx(DownloadFrameActivity.this, 120)));
                        break;
                    case "2:3":
                        ((CardView) binding.cardView).setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                PhotoHelper.dpToPx(DownloadFrameActivity.this, 270))
                        );
                        break;
                    case "3:1":
                        ((CardView) binding.cardView).setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                PhotoHelper.dpToPx(DownloadFrameActivity.this, 60))
                        );
                        break;
                    case "3:4":
                        ((CardView) binding.cardView).setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                PhotoHelper.dpToPx(DownloadFrameActivity.this, 240))
                        );
                        break;
                    case "4:3":
                        ((CardView) binding.cardView).setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                PhotoHelper.dpToPx(DownloadFrameActivity.this, 135))
                        );
                        break;
                    // Any ratio not listed above, such as 5:4, gets 140 dp.
                    default:
                        ((CardView) binding.cardView).setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                PhotoHelper.dpToPx(DownloadFrameActivity.this, 140))
                        );
                        break;
                }
            }

            // Set image
            Glide.with(DownloadFrameActivity.this).load(getLinkImageThumb).into((ImageView) binding.photoView);

            // Set PathImage
            String pathFile = getFilesDir().getAbsolutePath() + "/" + folderName + "/";
            // One folder per folderName under the app's internal files directory; every downloaded
            // position of that folder lands in it.
            File file = new File(pathFile);
            // mkdir creates only this last level, which is enough because the parent is the files
            // directory itself.
            if (!file.exists()) file.mkdir();
            // The leading dot gives a hidden-style name; for example, position 3 gives
            // .image_3.png, so the same position always maps to the same file name.
            String imageName = ".image_" + position + ".png";

            // The request saves urlImage into the folder under imageName.
            DownloadRequest prdDownloader = DownloadBuilder
                    .create(urlImage, file.getPath(), imageName)
                    .build();

            // The progress listener is attached before start so it is already in place when the
            // download begins; the 0 and 27 are passed to those helper classes as given.
            prdDownloader.progressListener = new MultiActionListener(this, 0);
            prdDownloader.start(new MultiCallbackAdapter(this, 27));
        }

        // Runs whether or not extras were present, with the container, the holder's delegate as a
        // ShimmerFrameLayout, the string Native_Download_Frame and the ad_unifield layout.
        android.support.v4.media.session.b_2.Q(DownloadFrameActivity.this, (LinearLayout) binding.adContainer,
                (ShimmerFrameLayout) ((DelegatingHolder) binding.adHolder).delegate,
                "Native_Download_Frame", R.layout.ad_unifield, null);

        ((ImageView) binding.backButton).setOnClickListener(new DownloadFrameClickListener(this, 0));
        ((ImageView) binding.downloadButton).setOnClickListener(new DownloadFrameClickListener(this, 1));

        // addCallback without a LifecycleOwner keeps the callback registered until it is removed;
        // ListenerRegistry has to be an OnBackPressedCallback for this call to compile.
        getOnBackPressedDispatcher().addCallback(new ListenerRegistry(this, 10));
    }
}
