/*
 * Shows the photo the user just saved, lets them share it, and sends them back or home through an
 * interstitial ad. onCreate binds the views, reads the saved path from the launching intent, sizes
 * the preview card from the photo's aspect ratio, and routes every touch through onClick. Back and
 * Home do not navigate at once: they record a pending action in pendingAction and ask backHandler
 * to show its ad, and NavigationCallback performs that action when the ad reports completion. A
 * result with request code 106 opens the photo editor with the returned frame and finishes this
 * screen.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import app.editor.EditorMode;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import christmas.photo.frame.christmasphotoframe.model.FrameItem;
import common.util.AppUtils;
import common.util.PrefsStore;

import app.editor.EffectType;
import christmas.photo.frame.christmasphotoframe.MainApplication;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.RateDialog;
import christmas.photo.frame.christmasphotoframe.adutils.AdConfig;
import christmas.photo.frame.christmasphotoframe.adutils.AdController;
import christmas.photo.frame.christmasphotoframe.adutils.AdLoader;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;
import christmas.photo.frame.christmasphotoframe.model.MoreAppItem;
import christmas.photo.frame.christmasphotoframe.ui.adapter.MoreAppAdapter;
import christmas.photo.frame.christmasphotoframe.ui.components.ShareHelper;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SavedPhotoActivity extends BaseActivity implements View.OnClickListener, TouchListener {
    /**
     * Each BindView field is null until ButterKnife.bind in onCreate fills it through
     * SavedPhotoActivity_ViewBinding, and is set back to null by that class's unbind.
     */
    @BindView(R.id.cardSavePhoto)
    CardView cardSavePhoto;
    @BindView(R.id.image_app)
    ImageView image_app;
    @BindView(R.id.image_back)
    ImageView btnBack;
    @BindView(R.id.btnHome)
    ImageView btnHome;
    @BindView(R.id.btnShareFacebook)
    RelativeLayout btnShareFacebook;
    @BindView(R.id.btnShareGooglePlus)
    RelativeLayout btnShareGooglePlus;
    @BindView(R.id.btnShareInstagram)
    RelativeLayout btnShareInstagram;
    @BindView(R.id.btnShareMessageDefault)
    RelativeLayout btnShareMessageDefault;
    @BindView(R.id.btnShareMessageFacebook)
    RelativeLayout btnShareMessageFacebook;
    @BindView(R.id.btnShareMessageMore)
    RelativeLayout btnShareMessageMore;
    @BindView(R.id.btnShareTwitter)
    RelativeLayout btnShareTwitter;
    @BindView(R.id.shimmer_300)
    ShimmerFrameLayout shimmer_300;

    @BindView(R.id.iconShareFacebook)
    ImageView iconShareFacebook;
    @BindView(R.id.iconShareGooglePlus)
    ImageView iconShareGooglePlus;
    @BindView(R.id.iconShareInstagram)
    ImageView iconShareInstagram;
    @BindView(R.id.iconShareMessageDefault)
    ImageView iconShareMessageDefault;
    @BindView(R.id.iconShareMessageFacebook)
    ImageView iconShareMessageFacebook;
    @BindView(R.id.iconShareMessageMore)
    ImageView iconShareMessageMore;
    @BindView(R.id.iconShareTwitter)
    ImageView iconShareTwitter;

    @BindView(R.id.image_photo_saved)
    ImageView imagePhotoSaved;
    @BindView(R.id.layoutAdRecommendedSave)
    LinearLayout linear_ad;
    @BindView(R.id.mainViewSavePhoto)
    LinearLayout mainViewSavePhoto;
    @BindView(R.id.relative_most_popular_app)
    RelativeLayout relative_most_popular_app;

    @BindView(R.id.rcview_moreapp)
    RecyclerView rcview_moreapp;
    @BindView(R.id.text_save_path)
    TextView textPhotoPath;
    /**
     * Absolute path of the saved photo from the intent extra; used for the preview, the full-size
     * dialog and the path label.
     */
    private String savedPhotoPath;
    /**
     * Same value as savedPhotoPath after onCreate; it is the path given to every ShareHelper call.
     */
    private String sharePath = "";
    private ShareHelper shareHelper;

    // Action to run once the ad has finished: 1 = go back, 2 = go home
    int pendingAction = 0;
    /**
     * Time of the last accepted "more" share click; it starts at 0 so the first click always
     * passes the one-second check.
     */
    private long lastShareClickTime = 0L;
    /**
     * Interstitial controller created in onCreate; back and home call showAd on it and wait for
     * NavigationCallback.onComplete.
     */
    AdController backHandler;

    public SavedPhotoActivity() {
        String tableName = System.currentTimeMillis() + "1";
        String columnKey = System.currentTimeMillis() + "2";
        new MainApplication();
    }

    /**
     * The "ALL_APPS" preference holds a JSON array of MoreAppItem; an empty string means nothing
     * is stored, and the list then keeps no adapter. Arrays.asList returns a fixed-size list
     * backed by the parsed array.
     */
    private void loadMoreApps() {
        //Load More apps From Local
        String listApps = PrefsStore.getString("ALL_APPS", "");
        if (!listApps.equals("")) {
            List<MoreAppItem> listAppItems = Arrays.asList((MoreAppItem[]) new Gson().fromJson(listApps, MoreAppItem[].class));
            MoreAppAdapter moreAppAdapter = new MoreAppAdapter(this, listAppItems);
            rcview_moreapp.setAdapter(moreAppAdapter);
        }
    }

    /**
     * The rate dialog shows while "isRated" is 0, and 0 is also the default when the key is
     * missing; screen setup runs either way.
     */
    private void checkRating() {
        if (PrefsStore.getInt("isRated", 0) == 0) {
            new RateDialog().show(this);
        }
        prepareScreen();
    }

    /**
     * Puts the sticker pager back on page 0 so the next editor session starts there.
     */
    private void resetStickerIndex() {
        PrefsStore.putInt("STICKER_INDEX_PAGE", 0);
    }

    private void prepareScreen() {
        loadUiDefaults();
    }

    private void loadUiDefaults() {
        int i = ScreenMetrics.screenWidth;
    }

    /**
     * Builds a full-screen dialog for the popup native ad. Its close button appears, and the ad
     * starts loading into the dialog's own layout, only 2000 ms after the dialog shows. The dialog
     * can also be dismissed with back because it is cancelable.
     */
    private void showAdDialog() {
        if (isFinishing()) return;
        final Dialog dialog = new Dialog(this, R.style.AppTheme_NoActionBar_FullScreenDialog);
        dialog.setContentView(R.layout.ad_dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
        dialog.setCancelable(true);

        final LinearLayout adLayout = dialog.findViewById(R.id.linear_ad_most_popular);
        final ImageView closeButton = dialog.findViewById(R.id.img_close);
        final CardView cardAd = dialog.findViewById(R.id.cardAd);

        // This local shimmer view is the dialog's own and hides the activity field of the same
        // name, so the popup ad's shimmer is handled separately from the main screen's.
        final ShimmerFrameLayout shimmer_300 = (ShimmerFrameLayout) dialog.findViewById(R.id.shimmer_300);

        // Handler() binds to the calling thread's looper, which is the main thread here, so the
        // runnable can touch views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.VISIBLE);
                AdConfig.initAds(SavedPhotoActivity.this, false);
                AdLoader.loadNative(SavedPhotoActivity.this, adLayout, shimmer_300, AdConfig.popupNativeIdPrimary, AdConfig.popupNativeIdSecondary, AdConfig.popupNativeIdTertiary,300);
            }
        }, 2000);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Loads the saved photo as a bitmap, shows it, and gives the card a fixed 120 dp width and a
     * height that matches the photo's shape.
     */
    private void adjustPhotoCardSize() {
        Glide.with(this).asBitmap().load(savedPhotoPath).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                imagePhotoSaved.setImageBitmap(bitmap);

                // The ratio is rounded to two decimals so the exact == checks below can match the
                // literals. Locale.US makes the formatter write a '.' that Double.valueOf can
                // parse. Example: 1080 x 1920 gives 0.5625, which formats to "0.56" and so gets
                // 120 x 213 dp.
                double value = Double.valueOf(String.format(Locale.US, "%.2f",(double) bitmap.getWidth() / bitmap.getHeight()));

                // Size the preview card by the photo's aspect ratio
                if (value == 1) {
                    cardSavePhoto.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(SavedPhotoActivity.this, 120), AppUtils.dpToPx(SavedPhotoActivity.this, 120)));
                } else if (value == 0.56d || value == 0.57d || value == 0.60d|| value == 0.61d) {
                    cardSavePhoto.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(SavedPhotoActivity.this, 120), AppUtils.dpToPx(SavedPhotoActivity.this, 213)));
                } else if (value == 0.72d || value == 0.75d || value == 0.73d || value == 0.68d || value == 0.84d) {
                    cardSavePhoto.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(SavedPhotoActivity.this, 120), AppUtils.dpToPx(SavedPhotoActivity.this, 160)));
                } else if (value == 1.33d || value == 1.67d) {
                    cardSavePhoto.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(SavedPhotoActivity.this, 120), AppUtils.dpToPx(SavedPhotoActivity.this, 90)));
                } else if (value == 1.78d || value == 1.79d) {
                    cardSavePhoto.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(SavedPhotoActivity.this, 120), AppUtils.dpToPx(SavedPhotoActivity.this, 68)));
                } else if (value == 2.28d || value == 2.29d) {
                    cardSavePhoto.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(SavedPhotoActivity.this, 120), AppUtils.dpToPx(SavedPhotoActivity.this, 53)));
                } else if (value == 2d) {
                    cardSavePhoto.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(SavedPhotoActivity.this, 120), AppUtils.dpToPx(SavedPhotoActivity.this, 60)));
                } else if (value >= 3 && value <= 3.33d) {
                    cardSavePhoto.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(SavedPhotoActivity.this, 120), AppUtils.dpToPx(SavedPhotoActivity.this, 40)));
                } else if (value == 0.67d) {
                    cardSavePhoto.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(SavedPhotoActivity.this, 120), AppUtils.dpToPx(SavedPhotoActivity.this, 180)));
                } else if (value == 1.5d || value == 1.51d) {
                    cardSavePhoto.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(SavedPhotoActivity.this, 120), AppUtils.dpToPx(SavedPhotoActivity.this, 80)));
                }else {
                    cardSavePhoto.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(SavedPhotoActivity.this, 120), AppUtils.dpToPx(SavedPhotoActivity.this, 120)));
                }
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
            }
        });
    }

    /**
     * Opens the file at imagePath in a full-screen dialog; it returns early when the activity is
     * finishing, because showing a dialog then would have no live window.
     */
    private void showFullSizeImage(String imagePath) {
        if (isFinishing()) return;
        Dialog fanciDialog = new Dialog(this, R.style.AppTheme_NoActionBar_FullScreenDialog);
        fanciDialog.setContentView(R.layout.show_full_size_image);
        fanciDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
        fanciDialog.setCancelable(true);
        ImageView imgFullSize = fanciDialog.findViewById(R.id.imgFullSize);
        imgFullSize.setImageURI(Uri.fromFile(new File(imagePath)));
        fanciDialog.show();
    }

    /**
     * Starts PhotoEditorActivity in photo-frame mode with the given frame path and frame. It then
     * resets the sticker page and finishes this screen, so pressing back in the editor does not
     * return here.
     */
    private void openPhotoEditor(String str, FrameItem photoFrame) {
        Intent intentEditor = new Intent(this, PhotoEditorActivity.class);
        intentEditor.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", str);
        intentEditor.putExtra("BUNDLE_KEY_FRAME_SELECTED", photoFrame);
        intentEditor.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_FRAME);
        intentEditor.putExtra("IS_SORT_TAB", false);
        intentEditor.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", EffectType.NONE);
        startActivity(intentEditor);
        resetStickerIndex();
        finish();
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the back stack, so HomeActivity becomes the only
     * activity in the task.
     */
    void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The touch helpers from AppUtils call this method, so every touched view goes through the
     * same id switch in onClick.
     */
    @Override
    public void onTouch(View v, MotionEvent event) {
        onClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches open the editor with the returned frame path and frame. The only
        // difference is that one branch blocks touches around the call.
        if (requestCode == 106 && data != null) {
            String pathFrame = data.getStringExtra("BUNDLE_KEY_FRAME_PATH");
            FrameItem frameSeleted = (FrameItem) data.getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");
            if (AppUtils.getInstance().randomInt(0, 1) == 0) {
                // Ignore touches while the editor is being opened
                getWindow().setFlags(16, 16);
                openPhotoEditor(pathFrame, frameSeleted);
                getWindow().clearFlags(16);
                return;
            }
            openPhotoEditor(pathFrame, frameSeleted);
        }
    }

    /**
     * Navigation waits for the ad: super.onBackPressed runs only when NavigationCallback sees
     * pendingAction 1.
     */
    @Override
    public void onBackPressed() {
        pendingAction = 1;
        backHandler.showAd();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnHome:
                pendingAction = 2;
                backHandler.showAd();
                return;
            case R.id.image_back:
                pendingAction = 1;
                backHandler.showAd();
                return;
            case R.id.image_photo_saved:
                showFullSizeImage(savedPhotoPath);
                return;
            case R.id.relative_most_popular_app:
                showAdDialog();
                return;
            default:
                // Share buttons each pass sharePath to the matching ShareHelper method; ids not
                // listed fall through and nothing happens.
                switch (view.getId()) {
                    case R.id.btnShareFacebook:
                        shareHelper.shareFacebook(this, sharePath);
                        return;
                    case R.id.btnShareGooglePlus:
                        shareHelper.shareGooglePlus(this, sharePath);
                        return;
                    case R.id.btnShareInstagram:
                        shareHelper.shareInstagram(this, sharePath);
                        return;
                    case R.id.btnShareMessageDefault:
                        shareHelper.shareMessageDefault(this, sharePath);
                        return;
                    case R.id.btnShareMessageFacebook:
                        shareHelper.shareMessageFacebook(this, sharePath);
                        return;
                    case R.id.btnShareMessageMore:
                        // Clicks less than a second after the last accepted one are dropped.
                        // Example: clicks at 5000 and 5600 ms send only one share, because 600 <
                        // 1000. A click at 6100 ms goes through, since only accepted clicks update
                        // the time.
                        if (System.currentTimeMillis() - this.lastShareClickTime < 1000) {
                            return;
                        }
                        this.lastShareClickTime = System.currentTimeMillis();
                        shareHelper.shareMore(this, sharePath);

                        return;
                    case R.id.btnShareTwitter:
                        shareHelper.shareTwitter(this, sharePath);
                        return;
                    default:
                        return;
                }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pf_activity_saved_photo);
        ButterKnife.bind(this);

        // Views must already be bound here, because the rate check runs before the rest of the
        // setup.
        checkRating();

        // Value 3 matches neither branch in NavigationCallback, so an ad completing before Back or
        // Home is chosen does nothing.
        pendingAction = 3;

        // Ads are set up before the native ad and the interstitial are requested below.
        AdConfig.initAds(this, false);

        AdLoader.loadNative(this, linear_ad, shimmer_300, AdConfig.nativeIdPrimary, AdConfig.nativeIdSecondary, AdConfig.nativeIdTertiary,300);

        // backHandler is created and loading before the touch listeners are attached further down,
        // so a Back or Home tap finds it ready.
        this.backHandler = new AdController(this, AdConfig.interstitialIdPrimary, AdConfig.interstitialIdSecondary, AdConfig.interstitialIdTertiary, false, new NavigationCallback());
        this.backHandler.loadAd();

        // The intent must carry BUNDLE_KEY_PHOTO_SAVED_PATH. If it does not, the path is null and
        // the replace call below throws.
        sharePath = savedPhotoPath = getIntent().getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH");
        shareHelper = new ShareHelper();
        // The "mnt/" segment is stripped only for the label; sharing and loading keep the full
        // path.
        String photoPathRemove = savedPhotoPath.replace("mnt/", "");
        textPhotoPath.setText(String.format(getString(R.string.pc_title_path), photoPathRemove));

        adjustPhotoCardSize();
        // Share and navigation buttons get the touch effect, while the photo and the popular-app
        // row get a plain touch listener; both call back into onTouch.
        AppUtils.getInstance().addTouchEffect(btnBack, this);
        AppUtils.getInstance().addTouchEffect(btnHome, this);

        AppUtils.getInstance().addTouchEffect(btnShareFacebook, this);
        AppUtils.getInstance().addTouchEffect(btnShareInstagram, this);
        AppUtils.getInstance().addTouchEffect(btnShareMessageDefault, this);
        AppUtils.getInstance().addTouchEffect(btnShareGooglePlus, this);
        AppUtils.getInstance().addTouchEffect(btnShareMessageFacebook, this);
        AppUtils.getInstance().addTouchEffect(btnShareMessageMore, this);
        AppUtils.getInstance().addTouchEffect(btnShareTwitter, this);
        AppUtils.getInstance().addTouchListener(imagePhotoSaved, this);
        AppUtils.getInstance().addTouchListener(relative_most_popular_app, this);

        Animation animZoomIn = AnimationUtils.loadAnimation(this,R.anim.ad_button_anim);
        image_app.setAnimation(animZoomIn);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcview_moreapp.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        ViewCompat.setNestedScrollingEnabled(rcview_moreapp, false);
        loadMoreApps();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Receives the interstitial's completion and performs the navigation stored in pendingAction.
     */
    class NavigationCallback implements AdController.AdCompletionListener {
        NavigationCallback() {
        }

        @Override
        public void onComplete() {
            // 1 calls the base back handling, 2 goes home, and any other value does nothing. The
            // SavedPhotoActivity.super call goes to BaseActivity, so it does not loop back into
            // the override that shows the ad.
            int i = SavedPhotoActivity.this.pendingAction;
            if (i != 1) {
                if (i == 2) {
                    SavedPhotoActivity.this.goHome();
                }
            } else {
                SavedPhotoActivity.super.onBackPressed();
            }
        }
    }
}
