/*
 * Runs the app's home screen: it binds the menu views, fills a horizontal list of other apps from
 * a network request, loads a native ad, and sends each menu tap through an interstitial ad before
 * navigating. A tap stores a code in pendingAction and shows the frame ad; when that ad completes,
 * NavigationListener reads the code and either opens a screen or starts the image picker. The
 * picker result reaches onActivityResult, which keeps the returned intent, maps its request code
 * to pickMode and shows the second ad, whose listener calls openPickedImages to start the matching
 * editor. pendingAction, pickMode and pickedIntent are the state shared by these steps, and each
 * is read only when an ad callback fires.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.PrefsStore;
import common.util.AppUtils;

import christmas.photo.frame.christmasphotoframe.MainApplication;
import christmas.photo.frame.christmasphotoframe.AppConstants;
import christmas.photo.frame.christmasphotoframe.AppState;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.RateDialog;
import christmas.photo.frame.christmasphotoframe.model.MoreAppItem;
import christmas.photo.frame.christmasphotoframe.adutils.AdController;
import christmas.photo.frame.christmasphotoframe.adutils.AdLoader;
import christmas.photo.frame.christmasphotoframe.adutils.AdConfig;
import christmas.photo.frame.christmasphotoframe.imagepicker.ui.imagepicker.ImagePicker;
import christmas.photo.frame.christmasphotoframe.utils.OverlayUtils;
import util.ViewUtils;
import christmas.photo.frame.christmasphotoframe.overlay.OverlayFragment;
import christmas.photo.frame.christmasphotoframe.picker.model.PickedImage;
import christmas.photo.frame.christmasphotoframe.ui.adapter.MoreAppAdapter;
import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HomeActivity extends AppCompatActivity {
    // Home action to run once the interstitial ad is done
    int pendingAction = 0;
    /**
     * Working copy of the persisted "rate" counter, read and incremented only by the exit button.
     */
    int rateCount = 0;
    /**
     * Shared by the share and privacy buttons, so a tap on either blocks both for 1000 ms.
     */
    private long lastClickTime = 0;
    // Editor to open with the images returned by the picker
    int pickMode = 0;
    /**
     * Data intent of the latest onActivityResult, overwritten on every result and null when that
     * result carried no data.
     */
    Intent pickedIntent;

    RelativeLayout storyAdLayout;
    ImageView appLogo;
    TextView appTitle;
    TextView appDesc;
    ImageView slideImage;
    ScrollView scrollMainHome;
    TextView moreAppsLabel;
    ProgressBar moreAppsProgress, progressBar;
    RecyclerView moreAppsRecycler;
    ImageView moreAppImage, frameButton, myCreationButton, shareButton, privacyButton;
    View singleEditorLayout, collegeLayout, mirrorLayout, scrapBookLayout;
    LinearLayout adLayout;
    ShimmerFrameLayout shimmerLayout;
    AdController frameAdHelper;
    AdController collageAdHelper;
    /**
     * Created by loadMoreApps and stopped in onDestroy; stays null if loading never started.
     */
    private RequestQueue moreAppsQueue;

    public HomeActivity() {
        new MainApplication();
    }

    /**
     * Must run after setContentView and before setClickListeners and loadMoreApps, because both
     * use these fields without null checks.
     */
    private void bindViews() {
        frameButton = findViewById(R.id.imgframe);
        myCreationButton = findViewById(R.id.btn_my_creation);
        shareButton = findViewById(R.id.btnshareapp);
        privacyButton = findViewById(R.id.btnprivacypolicy);
        moreAppsLabel = findViewById(R.id.txtmoreapps);
        adLayout = findViewById(R.id.linear_ad);
        slideImage = findViewById(R.id.imgslide);
        moreAppsRecycler = findViewById(R.id.rcview_moreapp);
        moreAppsProgress = findViewById(R.id.pb_moreapp);
        progressBar = findViewById(R.id.progress);
        scrollMainHome = findViewById(R.id.main_home);
        moreAppImage = findViewById(R.id.img_more_app);
        singleEditorLayout = findViewById(R.id.layout_single_editor);
        collegeLayout = findViewById(R.id.layout_college);
        mirrorLayout = findViewById(R.id.layout_mirror);
        scrapBookLayout = findViewById(R.id.layout_scrapbook);
        storyAdLayout = findViewById(R.id.showStoryAd);
        appLogo = findViewById(R.id.imgAppLogo);
        appTitle = findViewById(R.id.txtAppTitle);
        appDesc = findViewById(R.id.txtAppDesc);
        shimmerLayout = findViewById(R.id.shimmer_300);
        AppUtils.applyClickEffect(this, frameButton);
        AppUtils.applyClickEffect(this, myCreationButton);
        AppUtils.applyClickEffect(this, shareButton);
        AppUtils.applyClickEffect(this, privacyButton);
        AppUtils.applyClickEffect(this, storyAdLayout);
        AppUtils.applyClickEffect(this, singleEditorLayout);
        AppUtils.applyClickEffect(this, collegeLayout);
        AppUtils.applyClickEffect(this, mirrorLayout);
        AppUtils.applyClickEffect(this, scrapBookLayout);
        // Loops the attention animation on the more-apps image only; the other views get just the
        // click effect.
        Animation myAnim2 = AnimationUtils.loadAnimation(this, R.anim.ad_button_anim);
        moreAppImage.setAnimation(myAnim2);
    }

    /**
     * Shows the progress bar, then POSTs the package name as "app_id" and expects a JSON array of
     * MoreAppItem in reply.
     */
    private void loadMoreApps() {
        moreAppsProgress.setVisibility(View.VISIBLE);
        StringRequest jsonStringRequest = new StringRequest(Request.Method.POST, AppConstants.API_BASE_URL + "getapps", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Any delivered response, even an empty one, reveals the label and hides the
                // spinner before the body is parsed.
                moreAppsLabel.setVisibility(View.VISIBLE);
                moreAppsProgress.setVisibility(View.GONE);
                if (response != null) {
                    try {
                        // An empty body leaves the list without an adapter and keeps the previous
                        // "ALL_APPS" value in PrefsStore.
                        if (!response.equals("")) {
                            MoreAppItem[] itemAppss = new Gson().fromJson(response, MoreAppItem[].class);

                            List items = Arrays.asList(itemAppss);
                            // The raw JSON is stored only after Gson parsed it, so a malformed
                            // reply throws first and is never saved.
                            PrefsStore.putString("ALL_APPS", response);

                            MoreAppAdapter moreAppsAdapter = new MoreAppAdapter(HomeActivity.this, items);
                            moreAppsRecycler.setAdapter(moreAppsAdapter);
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error both the spinner and the label are hidden, so the
                // section disappears.
                moreAppsProgress.setVisibility(View.GONE);
                moreAppsLabel.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap hashMap = new HashMap();
                hashMap.put("app_id", getPackageName());
                return hashMap;
            }
        };
        // Response caching is turned off, so each screen creation asks the server again.
        jsonStringRequest.setShouldCache(false);
        // Each call builds a new queue and keeps it in the field that onDestroy stops.
        moreAppsQueue = Volley.newRequestQueue(this);
        moreAppsQueue.add(jsonStringRequest);
    }

    /**
     * The lambdas read frameAdHelper when tapped, not when created, so onCreate can assign the ad
     * helpers after this method runs.
     */
    private void setClickListeners() {
        // Records the action before showing the ad; with no network the code stays set but only
        // the no-network dialog appears.
        frameButton.setOnClickListener(view -> {
            pendingAction = 1;
            if (AppUtils.getInstance().isNetworkAvailable(this)) {
                Bundle bundle = new Bundle();
                bundle.putString("FrameButtonClick", "frameClick");
                FirebaseAnalytics.getInstance(HomeActivity.this).logEvent("FrameButtonClick", bundle);
                frameAdHelper.showAd();
            } else {
                AppUtils.showNoNetworkDialog(this);
            }
        });
        // Skips the network check and analytics that the frame button does; NavigationListener
        // opens the gallery when the ad completes.
        myCreationButton.setOnClickListener(view -> {
            pendingAction = 2;
            frameAdHelper.showAd();
        });
        // Opens a fixed store listing directly; a missing handler is caught and logged, so the tap
        // simply does nothing.
        storyAdLayout.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=newyear.photo.frame.editor"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: a second tap within 1000 ms of the last accepted tap on either button
                // is ignored. Example: share at t=0, privacy at t=600 ms is dropped, privacy at
                // t=1200 ms runs.
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                shareApp();
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                showSettingsDialog();
            }
        });
        // The editor layouts all record their code, log an analytics event named after the editor
        // and show the frame ad; the code, not the view, decides what opens afterwards.
        singleEditorLayout.setOnClickListener(view -> {
            pendingAction = 4;
            Bundle bundle = new Bundle();
            bundle.putString("SquarePicClick", "SquarePicClick");
            FirebaseAnalytics.getInstance(HomeActivity.this).logEvent("SquarePicClick", bundle);
            frameAdHelper.showAd();
        });
        collegeLayout.setOnClickListener(view -> {
            pendingAction = 3;
            Bundle bundle = new Bundle();
            bundle.putString("CollageClick", "CollageClick");
            FirebaseAnalytics.getInstance(HomeActivity.this).logEvent("CollageClick", bundle);
            frameAdHelper.showAd();
        });
        mirrorLayout.setOnClickListener(view -> {
            pendingAction = 6;
            Bundle bundle = new Bundle();
            bundle.putString("MirrorClick", "MirrorClick");
            FirebaseAnalytics.getInstance(HomeActivity.this).logEvent("MirrorClick", bundle);
            frameAdHelper.showAd();
        });
        scrapBookLayout.setOnClickListener(view -> {
            pendingAction = 5;
            Bundle bundle = new Bundle();
            bundle.putString("ScrapBookClick", "ScrapBookClick");
            FirebaseAnalytics.getInstance(HomeActivity.this).logEvent("ScrapBookClick", bundle);
            frameAdHelper.showAd();
        });
    }

    /**
     * Builds the share text as the first string, the app name, the second string, then the store
     * link for this package, and sends it without a chooser.
     */
    private void shareApp() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.txt_share_text1) + getResources().getString(R.string.app_name) + getResources().getString(R.string.txt_share_text2) + " https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(intent);
    }

    /**
     * Settings sheet with back, share-via-chooser and privacy-policy actions plus a version label.
     */
    private void showSettingsDialog() {
        final Dialog dialog = new Dialog(this, R.style.SettingDialog);
        dialog.setContentView(R.layout.setting_layout);
        dialog.getWindow().getAttributes().windowAnimations = R.style.SettingDialogAnimation;
        dialog.setCancelable(true);
        dialog.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ly_share_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", HomeActivity.this.getResources().getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", HomeActivity.this.getString(R.string.share_suggetion) + Uri.parse("https://play.google.com/store/apps/details?id=" + HomeActivity.this.getPackageName()));
                intent.setType("text/plain");
                // Unlike shareApp, this path wraps the intent in a chooser and adds a subject
                // line.
                HomeActivity.this.startActivity(Intent.createChooser(intent, HomeActivity.this.getString(R.string.share_via)));
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ly_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the policy page is wrapped so that a missing browser is logged and the
                // dialog still closes.
                try {
                    Uri webpage = Uri.parse(AppConstants.PRIVACY_POLICY_URL);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    HomeActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.tv_version)).setText(HomeActivity.this.getResources().getString(R.string.version) + " 12.3");


        // Shows the dialog only while the activity is alive; if the activity is finishing it is
        // dismissed so no window is left attached.
        if (!HomeActivity.this.isFinishing())
            dialog.show();
        if (HomeActivity.this.isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Callback of frameAdHelper; it runs after the interstitial finishes (or however AdController
     * reports completion) and acts on whatever code the last tap stored.
     */
    class NavigationListener implements AdController.AdCompletionListener {
        NavigationListener() {
        }

        @Override
        public void onComplete() {
            // Codes 3 to 6 start the picker, which itself sets the code to 7; code 7 opens the
            // picked images just as PickedImagesListener does, and any other value does nothing.
            switch (HomeActivity.this.pendingAction) {
                case 1:
                    HomeActivity.this.startActivity(new Intent(HomeActivity.this, MenuActivity.class));
                    return;
                case 2:
                    HomeActivity.this.startActivity(new Intent(HomeActivity.this, PhotoGalleryActivity.class));
                    return;
                case 3:
                    HomeActivity.this.pickCollageImages();
                    return;
                case 4:
                    HomeActivity.this.pickShapeImage();
                    return;
                case 5:
                    HomeActivity.this.pickScrapBookImages();
                    return;
                case 6:
                    HomeActivity.this.pickMirrorImage();
                    return;
                case 7:
                    HomeActivity.this.openPickedImages();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Converts an EXIF orientation tag to clockwise degrees, returning 0 when the file cannot be
     * read, for normal or undefined tags, and for flip or transpose tags, which fall to the
     * default branch. Example: ORIENTATION_ROTATE_270 gives 270.
     */
    public static int getExifRotation(String photoPath) {
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(new File(photoPath).getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        // A missing tag reads as ORIENTATION_NORMAL, which also ends at the final return of 0.
        int photoRotation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (photoRotation) {
            case ExifInterface.ORIENTATION_UNDEFINED:
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                break;
        }
        return 0;
    }

    /**
     * Requires pickedIntent to hold the picker's "ImagePickerImages" list; it builds id and
     * rotation arrays that match the list by index, then starts the editor chosen by pickMode.
     */
    public void openPickedImages() {
        ArrayList item = pickedIntent.getParcelableArrayListExtra("ImagePickerImages");
        long[] pickedImageId = new long[item.size()];
        int[] pickedImageOrientation = new int[item.size()];

        // Reads EXIF from every image's path, so each one costs a file read on the main thread
        // before the editor opens.
        for (int i = 0; i < item.size(); i++) {
            pickedImageId[i] = ((PickedImage) item.get(i)).getId();
            pickedImageOrientation[i] = HomeActivity.getExifRotation(((PickedImage) item.get(i)).getPath());

        }

        Intent intent;
        // With pickMode 0 or any other value no case matches and nothing is started, though the
        // arrays were still built.
        switch (pickMode) {
            // Collage is the only mode that also passes the whole picked list under
            // "selected_image_path".
            case 1:
                intent = new Intent(HomeActivity.this, CollageActivity.class);
                intent.putExtra("photo_id_list", pickedImageId);
                intent.putExtra("photo_orientation_list", pickedImageOrientation);
                intent.putExtra("selected_image_path", item);
                intent.putExtra("is_scrap_book", false);
                intent.putExtra("is_shape", false);
                startActivity(intent);
                break;
            // Scrapbook reuses the collage screen with the scrapbook flag and passes only ids and
            // rotations.
            case 2:
                intent = new Intent(HomeActivity.this, CollageActivity.class);
                intent.putExtra("photo_id_list", pickedImageId);
                intent.putExtra("photo_orientation_list", pickedImageOrientation);
                intent.putExtra("is_scrap_book", true);
                intent.putExtra("is_shape", false);
                startActivity(intent);
                break;
            case 3:
                // Mirror mode sends just the first image's path and a 1500 dp size limit converted
                // to pixels for this screen.
                int mirrorWindowWidth = ViewUtils.dpToPx(this, 1500.0F);
                // Reads index 0, so the result must contain at least one image; the mirror picker
                // is limited to one.
                PickedImage imageObject = (PickedImage) item.get(0);
                intent = new Intent(HomeActivity.this, MirrorNewActivity.class);
                intent.putExtra("selectedImagePath", imageObject.getPath());
                intent.putExtra("MAX_SIZE", mirrorWindowWidth);
                startActivity(intent);
                break;
            // Shape mode reuses the collage screen with the shape flag and the first image's path
            // as a string.
            case 4:
                PickedImage pickedImg = (PickedImage) item.get(0);

                intent = new Intent(HomeActivity.this, CollageActivity.class);
                intent.putExtra("photo_id_list", pickedImageId);
                intent.putExtra("photo_orientation_list", pickedImageOrientation);
                intent.putExtra("selected_image_path", pickedImg.getPath());
                intent.putExtra("is_scrap_book", false);
                intent.putExtra("is_shape", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the picker only when permission is already granted or not needed; otherwise
     * hasStoragePermission asks for it and this tap ends without a picker.
     */
    void pickCollageImages() {
        if (Build.VERSION.SDK_INT < 23 || hasStoragePermission()) {
            // Multi-select, request code 101, at most 9 images; onActivityResult maps 101 to
            // collage.
            launchImagePicker(true, 101, 9);
        }
    }

    void pickMirrorImage() {
        if (Build.VERSION.SDK_INT < 23 || hasStoragePermission()) {
            // Single select with request code 103, which onActivityResult maps to the mirror
            // editor.
            launchImagePicker(false, 103, 1);
        }
    }

    void pickScrapBookImages() {
        if (Build.VERSION.SDK_INT < 23 || hasStoragePermission()) {
            // Same limits as collage but request code 102, mapped to scrapbook mode.
            launchImagePicker(true, 102, 9);
        }
    }

    void pickShapeImage() {
        if (Build.VERSION.SDK_INT < 23 || hasStoragePermission()) {
            // Single select with request code 104, mapped to shape mode.
            launchImagePicker(false, 104, 1);
        }
    }

    /**
     * Callback of collageAdHelper; it opens the editor for the images returned by the picker,
     * using pickMode and pickedIntent set in onActivityResult.
     */
    class PickedImagesListener implements AdController.AdCompletionListener {
        PickedImagesListener() {
        }

        @Override
        public void onComplete() {
            HomeActivity.this.openPickedImages();
        }
    }

    /**
     * Non-cancelable, so only its two buttons close it; nothing is built when the activity is
     * already finishing.
     */
    public void showExitDialog() {
        if (!HomeActivity.this.isFinishing()) {

            Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
            dialog.setContentView(R.layout.exit_dialog);
            dialog.setCancelable(false);
            Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationTransition;
            TextView txtdesc = dialog.findViewById(R.id.txtdesc);
            final Button btnexit = dialog.findViewById(R.id.btnexit);
            final Button btncancel = dialog.findViewById(R.id.btncancel);

            AppUtils.applyClickEffect(this, btnexit);
            AppUtils.applyClickEffect(this, btncancel);

            btncancel.setTypeface(Typeface.createFromAsset(getAssets(), AppState.BUTTON_FONT));
            btnexit.setTypeface(Typeface.createFromAsset(getAssets(), AppState.BUTTON_FONT));
            txtdesc.setTypeface(Typeface.createFromAsset(getAssets(), AppState.TEXT_FONT));

            btnexit.setOnClickListener(v -> {
                // Reloads the stored count before adding one, so the field never drifts from
                // PrefsStore. Example: a stored 1 becomes 2, and the next onCreate shows the rate
                // dialog.
                rateCount = PrefsStore.getInt("rate", 0);
                PrefsStore.putInt("rate", ++rateCount);
                // Sends the user to the launcher before ending the process, so the exit lands on
                // the home screen.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                dialog.dismiss();
                System.exit(0);
            });
            btncancel.setOnClickListener(v1 -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Returns true on API below 23 or when write access is granted; otherwise it starts the system
     * request with request code 1 and returns false at once, without waiting for the user's
     * answer.
     */
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Shown only on first launch by onCreate; like the exit dialog it is non-cancelable and has
     * one dismiss button.
     */
    public void showWelcomeDialog() {
        if (!HomeActivity.this.isFinishing()) {

            Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
            dialog.setContentView(R.layout.welcome_dialog);
            dialog.setCancelable(false);
            Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationTransition;
            TextView txtdesc = dialog.findViewById(R.id.txtdesc);
            final Button btnexit = dialog.findViewById(R.id.btnexit);

            AppUtils.applyClickEffect(this, btnexit);

            btnexit.setTypeface(Typeface.createFromAsset(getAssets(), AppState.BUTTON_FONT));
            txtdesc.setTypeface(Typeface.createFromAsset(getAssets(), AppState.TEXT_FONT));

            btnexit.setOnClickListener(v1 -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Sets the code to 7 before starting the picker, so a later completion of the frame ad opens
     * the picked images instead of repeating a picker.
     */
    public void launchImagePicker(boolean multiSelect, int requestCode, int maxSelectionLimit) {
        pendingAction = 7;

        // Starts with an empty preselection, so every session begins with nothing chosen.
        ArrayList<PickedImage> pickedImages = new ArrayList<>();
        ImagePicker.ImagePickerBuilder builder = ImagePicker.with(this);
        builder.setToolbarColor("#080822");
        builder.setStatusBarColor("#080822");
        builder.setToolbarTextColor("#ffffff");
        builder.setToolbarIconColor("#ffffff");
        builder.setProgressBarColor("#611B4B");
        builder.setBackgroundColor("#080822");
        builder.setCameraOnly(false);
        builder.setMultipleMode(multiSelect);
        builder.setFolderMode(true);
        builder.setShowCamera(false);
        builder.setFolderTitle("Albums");
        builder.setImageTitle("Galleries");
        builder.setDoneTitle("Done");
        builder.setLimitMessage("You have reached selection limit");
        // Upper bound on selectable images: 9 for collage and scrapbook, 1 for mirror and shape.
        builder.setMaxSize(maxSelectionLimit);
        builder.setSavePath("");
        builder.setSelectedImages(pickedImages);
        builder.setAlwaysShowDoneButton(true);
        // The request code comes back in onActivityResult and is the only thing that picks the
        // editor mode.
        builder.setRequestCode(requestCode);
        builder.setKeepScreenOn(true);
        builder.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored before any check, so a cancelled picker with no data sets this to null.
        pickedIntent = data;
        // Request code 110 with RESULT_OK sets the shape code and shows the picker ad; a failure
        // there is logged so the code below still runs.
        if (resultCode == RESULT_OK && requestCode == 110) {
            try {
                pendingAction = 4;
                collageAdHelper.showAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // For codes 101 to 104 only non-null data matters here, not resultCode; the mode is saved
        // and the ad shown, and its listener opens the editor. Other codes return without showing
        // an ad.
        if (pickedIntent != null) {
            switch (requestCode) {
                case 101:
                    pickMode = 1;
                    break;
                case 102:
                    pickMode = 2;
                    break;
                case 103:
                    pickMode = 3;
                    break;
                case 104:
                    pickMode = 4;
                    break;
                default:
                    return;
            }
            collageAdHelper.showAd();
        }

    }

    @Override
    public void onBackPressed() {
        // Back first hides a visible overlay; only when none is showing does it ask to exit.
        OverlayFragment overLayScreen = OverlayUtils.findOverlay(this);
        if (overLayScreen != null && overLayScreen.isVisible()) {
            overLayScreen.hide();
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The flag defaults to true, so the welcome dialog shows on the first launch and is turned
        // off before it appears.
        if (PrefsStore.getBoolean("WELCOME", true)) {
            PrefsStore.putBoolean("WELCOME", false);
            showWelcomeDialog();
        }

        bindViews();

        // Posted with zero delay, so the check runs after onCreate returns. When "rate" equals 2
        // it resets to 0, and the rate dialog appears only while "isRated" is still 0.
        new Handler().postDelayed(() -> {
            if (PrefsStore.getInt("rate", 0) == 2) {
                PrefsStore.putInt("rate", 0);
                if (PrefsStore.getInt("isRated", 0) == 0) {
                    RateDialog rate = new RateDialog();
                    rate.show(this);
                }
            }
        }, 0);


        setClickListeners();

        // Asks for storage access up front; the result is ignored here and checked again by each
        // picker method.
        hasStoragePermission();

        // A single span in horizontal orientation lays the more-apps items out as one scrolling
        // row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        moreAppsRecycler.setLayoutManager(mLayoutManager);
        // Nested scrolling is off so the row does not take vertical scroll from the enclosing
        // ScrollView.
        ViewCompat.setNestedScrollingEnabled(moreAppsRecycler, false);

        loadMoreApps();

        // Ad settings are initialized before the native and interstitial ad loads that read ids
        // from AdConfig.
        AdConfig.initialize(HomeActivity.this, false);
        AdLoader.loadNativeAd(HomeActivity.this, adLayout, shimmerLayout, AdConfig.homeNativeId, AdConfig.homeNativeBackupId, AdConfig.homeNativeAltId, 300);
        // Home menu ad: on completion NavigationListener acts on pendingAction. Each helper gets
        // three ad ids in the order AdController takes them.
        frameAdHelper = new AdController(this, AdConfig.homeInterstitialAltId, AdConfig.homeInterstitialId, AdConfig.homeInterstitialBackupId, true, new NavigationListener());
        frameAdHelper.loadAd();

        // Picker ad: on completion PickedImagesListener opens the picked images.
        collageAdHelper = new AdController(this, AdConfig.pickerInterstitialAltId, AdConfig.pickerInterstitialId, AdConfig.pickerInterstitialBackupId, true, new PickedImagesListener());
        collageAdHelper.loadAd();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the more-apps queue before the activity is torn down; it is null if loadMoreApps
        // never ran.
        if (moreAppsQueue != null) {
            moreAppsQueue.stop();
        }
        super.onDestroy();
    }
}
