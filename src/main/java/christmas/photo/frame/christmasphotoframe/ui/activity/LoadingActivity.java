/*
 * Runs the splash screen: it fetches remote config, stores the values in PrefsStore and mirrors
 * them into the AppConstants statics, then hands off to AdConfig.loadAdSettings through
 * markLoadingDone. With no network at launch, it shows a retry dialog instead. The dialog loops
 * every second until a connection appears, then starts the fetch. loadAppContent builds the
 * start-ad AdController, and updateLoadingState later reveals the start button. Tapping that
 * button shows the ad, and the ad's completion listener opens HomeActivity, so the button depends
 * on loadAppContent having already run.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import christmas.photo.frame.christmasphotoframe.AppConstants;
import christmas.photo.frame.christmasphotoframe.AppInitializer;
import christmas.photo.frame.christmasphotoframe.AppState;
import christmas.photo.frame.christmasphotoframe.EditorMode;
import christmas.photo.frame.christmasphotoframe.PermissionHelper;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.adutils.AdConfig;
import christmas.photo.frame.christmasphotoframe.adutils.AdController;
import christmas.photo.frame.christmasphotoframe.adutils.AdLoader;
import christmas.photo.frame.christmasphotoframe.adutils.AdResultListener;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import common.util.AppUtils;
import common.util.PrefsStore;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadingActivity extends BaseActivity {
    @BindView(R.id.btn_start)
    Button btn_start;
    Animation buttonAnimation;
    @BindView(R.id.linear_loading)
    LinearLayout linear_loading;
    @BindView(R.id.ly_btn_start)
    LinearLayout ly_btn_start;
    /**
     * Assigned only in loadAppContent. The start button's click handler calls show() on it without
     * a check, so that method must run before the button can be tapped.
     */
    AdController adController;

    /**
     * Given to the AdController as its completion callback, so HomeActivity starts once the start
     * ad is done. This activity is not finished here and stays on the back stack.
     */
    class HomeNavigationListener implements AdController.AdCompletionListener {
        @Override
        public void onComplete() {
            LoadingActivity.this.startActivity(new Intent(LoadingActivity.this, HomeActivity.class));
        }
    }

    /**
     * Applies new settings to the shared FirebaseRemoteConfig instance and then starts a task.
     * Every outcome ends in markLoadingDone: the parsed path, the JSON-error path and the failure
     * listener.
     */
    private void loadRemoteConfig() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.a(0L);
        remoteConfig.a(settingsBuilder.build());
        Task<Boolean> configTask = remoteConfig.c();
        // The listener is not tied to this activity, so it still runs if the activity stops
        // before the task finishes.
        configTask.addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.e()) {
                    remoteConfig.c();
                }
                // The main value is one JSON string. If it is empty or malformed, or any field
                // read below is missing, a JSONException jumps to the catch, and any puts that
                // already ran stay stored.
                String configJson = remoteConfig.getString("Christmas_Photo_Frame");
                try {
                    JSONObject json = new JSONObject(configJson);

                    // The API key comes from its own remote key, not from the JSON object.
                    PrefsStore.putString(AppConstants.KEY_API_KEY, remoteConfig.getString("Photo_Frame_Api_Key"));
                    PrefsStore.putString(AppConstants.KEY_DOMAIN, json.getString("domain"));
                    PrefsStore.putString(AppConstants.KEY_PRIVACY_POLICY, json.getString("privacy_policy"));
                    PrefsStore.putString(AppConstants.KEY_UPDATE_APP, json.getString("update_app"));
                    PrefsStore.putString(AppConstants.KEY_ADS_DATA, json.getString("ads_data"));
                    PrefsStore.putString(AppConstants.KEY_OWN_APP_URL, json.getString("own_app_url"));
                    PrefsStore.putInt(AppConstants.KEY_BORDER_COUNT, json.getInt("border_count"));
                    PrefsStore.putInt(AppConstants.KEY_OVERLAY_COUNT, json.getInt("overlay_count"));
                    PrefsStore.putInt(AppConstants.KEY_TEXTURE_COUNT, json.getInt("texture_count"));
                    PrefsStore.putInt(AppConstants.KEY_FILMY_OVERLAY_COUNT, json.getInt("filmy_overlay_count"));
                    PrefsStore.putInt(AppConstants.KEY_FILTER_COUNT, json.getInt("filter_count"));
                    PrefsStore.putInt(AppConstants.KEY_SCRATCHES_COUNT, json.getInt("scratches_count"));

                    // Reads back the values just stored. Defaults such as 45 borders or 25
                    // overlays apply only when PrefsStore has no value for a key.
                    AppConstants.borderCount = PrefsStore.getInt(AppConstants.KEY_BORDER_COUNT, 45);
                    AppConstants.overlayCount = PrefsStore.getInt(AppConstants.KEY_OVERLAY_COUNT, 25);
                    AppConstants.textureCount = PrefsStore.getInt(AppConstants.KEY_TEXTURE_COUNT, 23);
                    AppConstants.filmyOverlayCount = PrefsStore.getInt(AppConstants.KEY_FILMY_OVERLAY_COUNT, 65);
                    AppConstants.filterCount = PrefsStore.getInt(AppConstants.KEY_FILTER_COUNT, 10);
                    AppConstants.scratchesCount = PrefsStore.getInt(AppConstants.KEY_SCRATCHES_COUNT, 50);
                    AppConstants.ownAppUrl = PrefsStore.getString(AppConstants.KEY_OWN_APP_URL, "");
                    AppConstants.domain = PrefsStore.getString(AppConstants.KEY_DOMAIN, "");
                    AppConstants.privacyPolicyUrl = PrefsStore.getString(AppConstants.KEY_PRIVACY_POLICY, "");

                    markLoadingDone();
                } catch (JSONException e) {
                    e.printStackTrace();
                    markLoadingDone();
                }
            }
        });
        // Scoped to this activity, so unlike the completion listener above, this one is dropped
        // when the activity stops.
        configTask.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception exc) {
                System.out.println(exc.getMessage());
                markLoadingDone();
            }
        });
    }

    private void hideSystemUi() {
        // Immersive fullscreen: hides the status and navigation bars
        getWindow().getDecorView().setSystemUiVisibility(3846);
    }

    /**
     * Preloads native, banner and interstitial ads. Each result callback is empty, so success or
     * failure has no effect here.
     */
    private void requestAds() {
        AdLoader.loadNative(this, AdConfig.nativeAdUnit, new AdResultListener() {
            @Override
            public void onResult(boolean z) {
            }
        });
        AdLoader.loadBanner(this, AdConfig.bannerAdUnit, new AdResultListener() {
            @Override
            public void onResult(boolean z) {
            }
        });
        AdLoader.loadInterstitial(this, AdConfig.interstitialAdUnit, new AdResultListener() {
            @Override
            public void onResult(boolean z) {
            }
        });
    }

    /**
     * After 4000 ms on the calling thread's looper, swaps the loading row for the start-button row
     * and starts the press animation. The animation repeats without end because onCreate sets its
     * repeat count to -1.
     */
    private void showStartButtonDelayed() {
        new Handler().postDelayed(() -> {
            linear_loading.setVisibility(View.GONE);
            ly_btn_start.setVisibility(View.VISIBLE);
            btn_start.startAnimation(buttonAnimation);
        }, 4000);
    }

    /**
     * With network, creates the start-ad controller wired to HomeNavigationListener, loads it,
     * preloads the other ads and initialises EditorMode. Without network, hides the loader and
     * shows the retry dialog.
     */
    public void loadAppContent() {
        if (AppUtils.getInstance().isNetworkAvailable((Context) this)) {
            adController = new AdController(this, AdConfig.startAdUnit, AdConfig.startAdFallbackUnit, AdConfig.startAdPlacement, false, new HomeNavigationListener());

            adController.load();
            requestAds();
            EditorMode.init(this);
            return;
        }
        linear_loading.setVisibility(View.GONE);
        showNoInternetDialog(this);
    }

    /**
     * Stores the current wall-clock time in milliseconds under LAST_OPEN_APP, then schedules
     * PermissionHelper with a fixed delay value.
     */
    public void recordLaunchTime() {
        PrefsStore.putLong("LAST_OPEN_APP", System.currentTimeMillis());
        PermissionHelper.schedule(this, 86400000L);
    }

    /**
     * Passes true to AdConfig.loadAdSettings with this activity. This is the single exit point for
     * every remote-config outcome.
     */
    public void markLoadingDone() {
        AdConfig.loadAdSettings(LoadingActivity.this, true);
    }

    /**
     * Does nothing once the activity is finishing. The dialog cannot be cancelled, so its retry
     * button is the only way out.
     */
    void showNoInternetDialog(final Context context) {
        if (!isFinishing()) {
            Dialog dialog = new Dialog(context, R.style.ThemeWithCorners);
            dialog.setContentView(R.layout.no_internet_dialog);
            dialog.setCancelable(false);
            Button button = (Button) dialog.findViewById(R.id.btnretry);
            TextView textView = (TextView) dialog.findViewById(R.id.txttitle);
            TextView textView2 = (TextView) dialog.findViewById(R.id.txtDescription);
            button.setTypeface(Typeface.createFromAsset(context.getAssets(), AppState.fontTitle));
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), AppState.fontTitle));
            textView2.setTypeface(Typeface.createFromAsset(context.getAssets(), AppState.fontBody));
            AppUtils.styleButton(context, button);
            // Dismisses the dialog, shows the loader and checks again after 1000 ms. With network
            // it restarts the remote-config fetch; otherwise it reopens this same dialog.
            button.setOnClickListener(view2 -> {
                dialog.dismiss();
                linear_loading.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    if (AppUtils.getInstance().isNetworkAvailable(context)) {
                        loadRemoteConfig();
                    } else {
                        linear_loading.setVisibility(View.GONE);
                        showNoInternetDialog(context);
                    }
                }, 1000);
            });
            dialog.show();
        }
    }

    /**
     * true hides both the loader and the start-button row. false reveals the button after the
     * delay in showStartButtonDelayed.
     */
    public void updateLoadingState(boolean isLoading) {
        if (isLoading) {
            linear_loading.setVisibility(View.GONE);
            ly_btn_start.setVisibility(View.GONE);
            return;
        }

        showStartButtonDelayed();
    }

    /**
     * ButterKnife.bind must follow setContentView so the bound views exist. The animation is
     * loaded before the fetch starts because showStartButtonDelayed uses it.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window.FEATURE_NO_TITLE
        requestWindowFeature(1);
        setContentView(R.layout.pf_activity_loading);
        ButterKnife.bind(this);
        AppInitializer.initialize();
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.btn_press);
        // -1 is Animation.INFINITE.
        buttonAnimation.setRepeatCount(-1);
        if (AppUtils.getInstance().isNetworkAvailable((Context) this)) {
            linear_loading.setVisibility(View.VISIBLE);
            loadRemoteConfig();
        } else {
            linear_loading.setVisibility(View.GONE);
            showNoInternetDialog(this);
        }
        // Screen metrics and launch time are recorded whether or not the network is available.
        ScreenMetrics.init(this);
        recordLaunchTime();

        btn_start.setOnClickListener(v -> {
            adController.show();
        });
    }

    /**
     * Reapplies the fullscreen flags each time the window regains focus, for example after a
     * dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            hideSystemUi();
        }
    }
}
