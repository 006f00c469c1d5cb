/*
 * Loading screen shown at start-up. `onCreate` builds the views, records the screen size and
 * creates the billing helper in `adHelper`. When `AppDataUtils.F` is set, `onResume` clears it and
 * runs `checkForUpdate`, which either posts an update dialog or calls `onAdReady(false)`.
 * `queryPurchases` asks billing for in-app purchases, or falls back to `initAds` when there is no
 * helper. `initAds` fetches remote values when the network is validated, and `loadAdsOrFallback`
 * runs the ad load off the main thread or through `AppDataUtils.V`. `navigateNext` picks the
 * language screen, a premium prompt or `MainActivity`, then finishes.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.b_2;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaltanix.customadstimer.AppDataUtils;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdHelpers;
import billing.BillingConnection;
import app.callbacks.PurchaseQueryCallback;
import app.backgrounds.click.ActionClickListener;
import app.backgrounds.click.ActivityBinding;
import app.collage.CollageUtils;
import collage.ServiceRegistry;
import config.RemoteValues;
import dialogs.DialogRunnable;
import app.dispatch.MultiCallbackAdapter;
import app.dispatch.ObjectDispatcher;
import app.editor.FrameUtils;
import executors.SerialExecutor;
import play.PlayExecutors;
import play.PlayTask;
import purchases.SubscriptionQueryBuilder;
import sdk.ListenerRegistry;
import app.scheduling.MultiCallback;
import sdk.SdkComponent;
import sdk.SdkProvider;
import app.ui.tagged.TaggedHolder;
import app.concurrent.TaskRunnable;
import app.tasks.TaskRunner;
import views.ViewUtils;
import consent.dialog.WindowLayoutHelper;

public class LoadingActivity extends BaseActivity {
    /**
     * Passed as the last argument of `PurchaseQueryCallback` in `queryPurchases`.
     */
    public static final int DEFAULT_FLAG = 0;
    public ActivityBinding binding;
    public Animation spinnerAnimation;
    public ActivityBinding adHelper;
    public boolean updateChecked = false;
    /**
     * Set in `onPause`. After a pause, `onResume` redoes the purchase step only while `inProgress`
     * and `updateChecked` are both false.
     */
    public boolean paused = false;
    public boolean inProgress = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1024 is `WindowManager.LayoutParams.FLAG_FULLSCREEN`, set in both flags and mask to hide
        // the status bar.
        getWindow().setFlags(1024, 1024);
        if (Build.VERSION.SDK_INT >= 28) {
            // Display cutout attributes exist only from API 28.
            WindowLayoutHelper.applyDisplayCutout(getWindow().getAttributes());
        }
        RelativeLayout rootView = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_loadingtool, null, false);

        // `i` tracks the id being looked up so the exception can name a missing view.
        int i = R.id.back;
        Button button = (Button) ViewUtils.findChildViewById(i, rootView);
        if (button != null) {
            i = R.id.bottom_sheet;
            LinearLayout bottomSheet = (LinearLayout) ViewUtils.findChildViewById(i, rootView);
            if (bottomSheet != null) {
                i = R.id.indeterminate;
                LinearProgressIndicator indeterminate = (LinearProgressIndicator) ViewUtils.findChildViewById(i, rootView);
                if (indeterminate != null) {
                    i = R.id.textView2;
                    TextView textView2 = (TextView) ViewUtils.findChildViewById(i, rootView);
                    if (textView2 != null) {
                        i = R.id.txt_progress;
                        TextView textView = (TextView) ViewUtils.findChildViewById(i, rootView);
                        if (textView != null) {
                            // The binding fills its slots by position: first is the back button,
                            // second the bottom sheet, third the progress bar, fourth `textView2`
                            // and fifth the progress text. `updateProgress` uses third and fifth.
                            binding = new ActivityBinding(rootView, button, bottomSheet, indeterminate, textView2, textView);
                            setContentView(rootView);
                            spinnerAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_forever);
                            // Repeats forever until the animation is cancelled or the view goes
                            // away.
                            spinnerAnimation.setRepeatCount(Animation.INFINITE);
                            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);
                            // Screen width and height in pixels are stored in `CollageUtils`
                            // fields with these names for use elsewhere.
                            CollageUtils.lastErrorCode = outMetrics.widthPixels;
                            CollageUtils.sequenceNumber = outMetrics.heightPixels;
                            MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(this, 18);
                            // queryPurchases, onResume and onDestroy all read adHelper.client as a
                            // BillingConnection.
                            adHelper = new ActivityBinding(LoadingActivity.this, multiCallbackAdapter);
                            ((Button) binding.first).setOnClickListener(new ActionClickListener(LoadingActivity.this, 16));
                            return;
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Remote config describes the latest version; a newer one shows the update prompt.
    public final void checkForUpdate(){
        // The update JSON must hold `version`, `update_message` and `redirect_link`. A missing key
        // or malformed text throws `JSONException`, and loading then continues as if no update
        // existed.
        LoadingAdCallback loadingAdCallback=new LoadingAdCallback(LoadingActivity.this);
        Handler mainHandler = AppDataUtils.E;
        try {
            String updateJson = RemoteValues.getString("update_app");
            JSONObject object = new JSONObject(updateJson);
            int version = object.getInt("version");
            String message = object.getString("update_message");
            String redirectLink = object.getString("redirect_link");
            // Example: a remote version of 24 posts the dialog on the main handler. A version of
            // 23, or a null handler, skips to `onAdReady(false)`.
            if (23 < version) {
                Handler handler = AppDataUtils.E;
                if (handler != null) {
                    handler.post(new DialogRunnable(this, message, redirectLink, loadingAdCallback, 2));
                    return;
                }
            }
            loadingAdCallback.onAdReady(false);
        } catch (JSONException e) {
            loadingAdCallback.onAdReady(false);
        }
    }

    /**
     * Shows the same value twice: animated on the bar and as formatted text.
     */
    public final void updateProgress(int progress) {
        ((LinearProgressIndicator) binding.third).setProgressCompat(progress, true);
        ((TextView) binding.fifth).setText(getString(R.string.loaded_progress, progress));
    }

    /**
     * With a helper present, purchases are queried only when its client exists. With no helper at
     * all, start-up goes straight on to `initAds`.
     */
    public final void queryPurchases() {
        if (adHelper!=null) {
            ObjectDispatcher objectDispatcher=new ObjectDispatcher(this,16);
            if (adHelper.client!=null) {
                SubscriptionQueryBuilder subscriptionQueryBuilder=new SubscriptionQueryBuilder();
                // Restricts the query to one-time in-app products.
                subscriptionQueryBuilder.productType="inapp";
                ((BillingConnection) adHelper.client).queryPurchases(subscriptionQueryBuilder.build(), new PurchaseQueryCallback(adHelper,objectDispatcher,DEFAULT_FLAG));
            }
        }
        else {
            initAds();
        }
    }

    // When online, remote values are fetched before continuing; otherwise loading goes on directly.
    public final void initAds() {
        // Both the success and failure listeners below carry this holder, so each fetch outcome
        // reports to the same place.
        TaggedHolder taggedHolder=new TaggedHolder(LoadingActivity.this,18);
        Handler mainHandler = AppDataUtils.E;
        if (CollageUtils.isNetworkValidated(this)) {
            // Gets the default component from the service registry.
            SdkComponent component = ((SdkProvider) ServiceRegistry.getInstance().get(SdkProvider.class)).getDefault();
            com.jaltanix.customadstimer.y_2 updateListener = new com.jaltanix.customadstimer.y_2(component);
            ListenerRegistry registry = component.updateRegistry;
            // Locks the registry so the listener set is not changed concurrently, then notifies it
            // of the change.
            synchronized (registry) {
                ((LinkedHashSet) registry.listeners).add(updateListener);
                registry.onListenersChanged();
            }
            // Both listeners run on `PlayExecutors.defaultExecutor`, not on the main thread.
            PlayTask fetchTask = component.fetchValues();
            TaskRunnable successListener = new TaskRunnable(component, 27, taggedHolder);
            SerialExecutor executor = PlayExecutors.defaultExecutor;
            fetchTask.addSuccessListener(executor, successListener);
            fetchTask.addFailureListener(executor, new MultiCallback(taggedHolder, 18));
        } else {
            loadAdsOrFallback();
        }
    }

    public final void loadAdsOrFallback() {
        LoadingAdCallback loadingAdCallback=new LoadingAdCallback(LoadingActivity.this);
        Handler mainHandler = AppDataUtils.E;
        if (CollageUtils.isNetworkValidated(this)) {
            // A fresh single-thread executor per call. `shutdown` right after `execute` lets the
            // queued task finish, refuses further work and lets the thread end.
            ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
            loadExecutor.execute(new TaskRunnable(this, 20, loadingAdCallback));
            loadExecutor.shutdown();
        } else {
            // Offline, the ad step goes through `AppDataUtils.V` with the same callback.
            AppDataUtils.V(this, loadingAdCallback);
        }
    }

    /**
     * Without the language flag, the user goes to `LanguageSelectionActivity` with the splash
     * extra. Otherwise the `init_count` gate decides, as in
     * `LanguageSelectionActivity.setAppLocale`. For example, count 2 of 5 shows the prompt and
     * stores 3; once the limit is reached, `MainActivity` opens.
     */
    public final void navigateNext(){
        if (!utils.ViewUtils.preferences.getBoolean(FrameUtils.languageKey, false)) {
            startActivity(new Intent(this, LanguageSelectionActivity.class).putExtra(FrameUtils.isFromSplashKey,true));
        } else {
            if (!b_2.t() && utils.ViewUtils.preferences.getInt("init_count", 0) < utils.ViewUtils.preferences.getInt("after_splash_premium_screen_show_count", 5)) {
                utils.ViewUtils.putInt(utils.ViewUtils.preferences.getInt("init_count", 0) + 1, "init_count");
                AdHelpers.showPremiumPrompt(this, FrameUtils.isFromSplashKey,true);
            }
            else {
                startActivity(new Intent(this, MainActivity.class).putExtra(FrameUtils.isFromSplashKey,true));
            }
        }
        // Runs on every path, so back never returns to the loading screen.
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // One-shot flag, cleared before the check so a later resume does not run it again.
        if (AppDataUtils.F) {
            AppDataUtils.F = false;
            checkForUpdate();
        }
        else if (paused && !inProgress && !updateChecked) {

            // Cleared so only the next pause re-arms this path.
            paused = false;
            if (adHelper!=null){
                // A ready connection is reused to query purchases right away.
                if (adHelper.client!=null && ((BillingConnection) adHelper.client).isReady()) {
                    queryPurchases();
                    return;
                }
            }
            // Otherwise a new helper, and with it a new billing connection, replaces the old one.
            adHelper=new ActivityBinding(LoadingActivity.this, new MultiCallbackAdapter(this,18));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adHelper!=null) {
            // The connection is ended only when it reports ready.
            if (adHelper.client!=null && ((BillingConnection) adHelper.client).isReady()) {
                ((BillingConnection) adHelper.client).endConnection();
            }
        }
        // Only a request; the runtime may ignore it.
        Runtime.getRuntime().gc();
    }
}
