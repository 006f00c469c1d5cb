/*
 * Runs one deferred action per instance, chosen by kind and applied to target, so many unrelated
 * jobs share a single Runnable type. Each case casts target to the type it needs, often reaches
 * through it to an activity, adapter or holder it wraps, and returns. The cases cover recreating
 * an activity with a reflective path below API 28, showing dialogs on the poster and cut-out
 * screens, passing a Lottie result to its listeners, saving queued strings or config values,
 * binding the install referrer service, and OkHttp pool and web socket upkeep. Between runs, no
 * state is kept beyond what the targets and static fields hold.
 */
package app.core;

import app.messaging.IntentServiceTask;

import app.editor.adapter.AdRewardCallback;
import app.editor.adapter.PosterAdapter;
import app.editor.adapter.PosterAdapter2;
import app.editor.adapter.RewardedAdHandler;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.sticker.overlay.ReferrerServiceConnection;

import christmas.photo.frame.christmasphotoframe.activities.BackGroundChangerActivity;
import christmas.photo.frame.christmasphotoframe.activities.BackgroundTask;
import christmas.photo.frame.christmasphotoframe.activities.CropActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutDialogListener;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.eraser.StickerEraseActivity;
import christmas.photo.frame.christmasphotoframe.poster.crop.CropImageView;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundCollectionActivity;

import com.jaltanix.customadstimer.AppDataUtils;

import app.ads.AdHelpers;

import app.binding.ControllerHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.editor.StickerTextView;
import app.editor.StickerView2;
import app.editor.GalleryFragment;
import app.editor.FrameUtils;

import app.concurrent.ApiClient;

import app.backgrounds.click.ActivityBinding;
import app.backgrounds.click.PageChangeListener;

import app.font.callback.FontResponseHandler;

import app.toggle.ToggleState;

import app.referrer.ReferrerParams;

import app.config.ConfigHolder;

import app.config.binding.ConfigBinding;

import app.config.store.ConfigSnapshot;
import app.crash.metadata.ConfigStore;

import app.dispatch.MultiCallbackAdapter;
import app.dispatch.ObjectDispatcher;

import app.gradient.DialogDismissListener;

import app.poster.PhotoHelper;

import app.scheduling.MultiCallback;
import app.scheduling.StartupScheduler;

import app.wrapper.SQLiteEventStore;

import app.lottie.LottieTaskHolder;
import animation.LottieResult;
import app.lottie.ResultListener;

import logging.LottieLog;

import app.util.SharedState;

import utils.ViewUtils;

import app.adrequest.AdRequestBuilder;

import app.referrer.service.ReferrerServiceState;

import dialogs.DialogUtils;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run(): 0 to 21 each have a case, and any other value, negative ones
     * included, falls to the default crop-and-open branch.
     */
    public final int kind;
    /**
     * Must have the runtime type that the chosen kind casts to; nothing checks this at
     * construction, so a mismatch or a null only fails inside run().
     */
    public final Object target;

    public DispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.target;
                // A finishing activity is not rebuilt; the task just ends.
                if (activity.isFinishing()) {
                    return;
                }
                // API 28 and later always use plain recreate() and never touch the reflected
                // fields.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }
                // z marks API 26 and 27, the only versions that call recreateMethod; without that
                // method they fall back to plain recreate().
                boolean z = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                if (z && BaseActivity.recreateMethod == null) {
                    activity.recreate();
                    return;
                } else if (BaseActivity.mFieldB == null && BaseActivity.mFieldA == null) {
                    activity.recreate();
                    return;
                } else {
                    Object obj = null;
                    Object obj2 = null;
                    Application application = null;
                    ActivityLifecycleHelper activityLifecycleHelper = null;
                    boolean registered = false;
                    // The listener and the token for this activity must both be found in
                    // BaseActivity's maps before the lifecycle helper is registered; registered
                    // becomes true only after registration returns, so a missing entry or any
                    // throw here leads to the plain recreate() at the end.
                    try {
                        obj = BaseActivity.listenerMap.get(activity);
                        if (obj != null) {
                            obj2 = BaseActivity.tokenMap.get(activity);
                            if (obj2 != null) {
                                application = activity.getApplication();
                                activityLifecycleHelper = new ActivityLifecycleHelper(activity);
                                application.registerActivityLifecycleCallbacks(activityLifecycleHelper);
                                registered = true;
                            }
                        }
                    } catch (Throwable th) {
                        registered = false;
                    }
                    // Example: on API 25 with mFieldA set and both map entries found, z is false,
                    // so activity.recreate() runs between the two posted RecreateTask objects.
                    if (registered) {
                        try {
                            BaseActivity.mainHandler.post(new RecreateTask(activityLifecycleHelper, 0, obj));
                            try {
                                if (z) {
                                    // On 26 and 27 the reflected method is called on the token
                                    // with the listener followed by fixed null, zero and false
                                    // arguments, nine in all.
                                    BaseActivity.recreateMethod.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                // This is posted in finally, so the task carrying the application
                                // and helper is queued even when the recreate call throws; such a
                                // throw then drops to the plain recreate() below.
                                BaseActivity.mainHandler.post(new RecreateTask(1, application, activityLifecycleHelper, false));
                            }
                            return;
                        } catch (Throwable th2) {
                            // fall back to a plain recreate below
                        }
                    }
                    activity.recreate();
                    return;
                }
            // target is a PageChangeListener whose own target is the collection screen; only that
            // banner's progress layout is made visible.
            case 1:
                ((RelativeLayout) ((BackgroundCollectionActivity) ((PageChangeListener) this.target).target).binding.bannerLayout.progressLayout).setVisibility(0);
                return;
            case 2:
                ToggleState toggleState = (ToggleState) this.target;
                boolean z4 = toggleState.on;
                // Leaves on true only when it was on and not locked, so it never switches on.
                // Examples: on=false stays false; on=true with locked=true becomes false; on=true
                // with locked=false stays true.
                toggleState.on = !((z4 && toggleState.locked) || !z4);
                return;
            case 3:
                ActivityBinding activityBinding = (ActivityBinding) this.target;
                // Locking the deque keeps other holders of the same lock from changing it while it
                // is iterated and written.
                synchronized ((ArrayDeque) activityBinding.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) activityBinding.prefs).edit();
                    String key = (String) activityBinding.key;
                    // Each entry is followed by the separator, the last one included: entries a
                    // and b with separator "," give "a,b,".
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) activityBinding.queue).iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                        sb.append((String) activityBinding.separator);
                    }
                    // commit() writes synchronously while the lock is still held, so the saved
                    // string matches the deque as it was iterated.
                    editor.putString(key, sb.toString()).commit();
                }
                return;
            case 4:
                IntentServiceTask intentServiceTask = (IntentServiceTask) this.target;
                // Runs when intent processing has taken too long: it logs the intent's action,
                // then completes the task's completion with a null result instead of waiting
                // further.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentServiceTask.intent.getAction() + " finishing.");
                intentServiceTask.completion.trySetResult(null);
                return;
            case 5:
                // The adapter is reached through the callback's owner; getClass() only forces a
                // null check on it, and its activity supplies the dialog's context.
                PosterAdapter posterAdapter = ((AdRewardCallback) this.target).owner;
                posterAdapter.getClass();
                Context activity2 = posterAdapter.activity;
                final Dialog dialog = new Dialog(activity2, 2131952456);
                // Window setup is guarded by null checks here, but clearFlags after show() goes
                // through requireNonNull and throws if the dialog has no window.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setFlags(8, 8);
                    dialog.getWindow().getDecorView().setSystemUiVisibility(5890);
                }
                DialogUtils.applyDialogStyle(dialog);
                dialog.setContentView(2131558632);
                // Not cancelable, so back presses and outside touches leave it open; the listener
                // on textView3 is the only click handler attached here.
                dialog.setCancelable(false);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().getAttributes().windowAnimations = 2131951909;
                }
                final TextView textView = (TextView) dialog.findViewById(2131364177);
                final AppCompatImageView appCompatImageView = (AppCompatImageView) dialog.findViewById(2131363037);
                final TextView textView2 = (TextView) dialog.findViewById(2131364176);
                TextView textView3 = (TextView) dialog.findViewById(2131362422);
                // Shows textView3 and hides the image view; both texts come from the adapter
                // activity's string resources.
                textView3.setVisibility(0);
                appCompatImageView.setVisibility(8);
                textView2.setText(activity2.getResources().getString(2131886094));
                textView.setText(activity2.getResources().getString(2131886089));
                PhotoHelper.attachTouchHandler(activity2, textView3);
                textView3.setOnClickListener(new DialogDismissListener(dialog, 4));
                dialog.show();
                // Clears after show() the same flag that was set on the window before it, so that
                // flag is in place only while show() runs.
                Objects.requireNonNull(dialog.getWindow()).clearFlags(8);
                return;
            case 6:
                // Builds the same dialog as kind 5, for PosterAdapter2 reached through the handler
                // field; it also hides textView8 and gives DialogDismissListener kind 5 instead of
                // 4.
                PosterAdapter2 posterAdapter2 = ((RewardedAdHandler) this.target).handler;
                posterAdapter2.getClass();
                Context context = posterAdapter2.activity;
                final Dialog dialog2 = new Dialog(context, 2131952456);
                if (dialog2.getWindow() != null) {
                    dialog2.getWindow().setFlags(8, 8);
                    dialog2.getWindow().getDecorView().setSystemUiVisibility(5890);
                }
                DialogUtils.applyDialogStyle(dialog2);
                dialog2.setContentView(2131558632);
                dialog2.setCancelable(false);
                if (dialog2.getWindow() != null) {
                    dialog2.getWindow().getAttributes().windowAnimations = 2131951909;
                }
                final TextView textView5 = (TextView) dialog2.findViewById(2131364177);
                final TextView textView6 = (TextView) dialog2.findViewById(2131364176);
                TextView textView7 = (TextView) dialog2.findViewById(2131362422);
                TextView textView8 = (TextView) dialog2.findViewById(2131362421);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) dialog2.findViewById(2131363037);
                textView7.setVisibility(0);
                textView8.setVisibility(8);
                appCompatImageView2.setVisibility(8);
                textView6.setText(context.getResources().getString(2131886094));
                textView5.setText(context.getResources().getString(2131886089));
                PhotoHelper.attachTouchHandler(context, textView7);
                textView7.setOnClickListener(new DialogDismissListener(dialog2, 5));
                dialog2.show();
                Objects.requireNonNull(dialog2.getWindow()).clearFlags(8);
                return;
            case 7:
                // Schedules on the store a MultiCallback of kind 1 built from this same scheduler.
                StartupScheduler schedulerHolder = (StartupScheduler) this.target;
                ((SQLiteEventStore) schedulerHolder.store).schedule(new MultiCallback(schedulerHolder, 1));
                return;
            case 8:
                LottieTaskHolder lottieTaskHolder = (LottieTaskHolder) this.target;
                LottieResult lottieResult = lottieTaskHolder.result;
                // With no result set, no listener is called.
                if (lottieResult != null) {
                    Object obj4 = lottieResult.value;
                    // A non-null value wins over any exception: success listeners get the value
                    // and failure listeners are skipped.
                    if (obj4 != null) {
                        synchronized (lottieTaskHolder) {
                            // Listeners are copied before the loop, so one that adds or removes
                            // listeners during onResult does not break the iteration; the holder's
                            // lock is held throughout.
                            Iterator it2 = new ArrayList(lottieTaskHolder.successListeners).iterator();
                            while (it2.hasNext()) {
                                ((ResultListener) it2.next()).onResult(obj4);
                            }
                        }
                        return;
                    }
                    Throwable th3 = lottieResult.exception;
                    synchronized (lottieTaskHolder) {
                        ArrayList arrayList = new ArrayList(lottieTaskHolder.failureListeners);
                        // With no failure listener the exception is only logged, never rethrown.
                        if (arrayList.isEmpty()) {
                            LottieLog.error("Lottie encountered an error but no failure listener was added:", th3);
                            return;
                        }
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            ((ResultListener) it3.next()).onResult(th3);
                        }
                        return;
                    }
                }
                return;
            case 9:
                CropActivity cropActivity = (CropActivity) this.target;
                // When processing is true the flow moves on to the cut-out screen; otherwise the
                // branch below keeps the user on this screen.
                if (cropActivity.processing) {
                    // The background changer screen is held in a static field; it is finished and
                    // the field cleared so the screen leaves the back stack and the static field
                    // no longer holds it.
                    Activity backGroundChangerActivity = BackGroundChangerActivity.backGroundChangerActivity;
                    if (backGroundChangerActivity != null) {
                        backGroundChangerActivity.finish();
                        BackGroundChangerActivity.backGroundChangerActivity = null;
                    }
                    cropActivity.startActivity(new Intent(cropActivity, CutOutFramesActivity.class));
                    // Finishing after startActivity leaves the cut-out screen on top.
                    cropActivity.finish();
                    return;
                }
                // A crop that could not be written shows a message, hides the spinner and stays on this screen.
                Toast.makeText(cropActivity, 2131886674, 0).show();
                ((ProgressBar) cropActivity.score.progressBar).setVisibility(8);
                return;
            case 10:
                // The dispatcher's target is the cut-out screen; a finishing screen gets no dialog
                // at all.
                CutOutFramesActivity cutOutFramesActivity = (CutOutFramesActivity) ((ObjectDispatcher) this.target).target;
                if (cutOutFramesActivity.isFinishing()) {
                    return;
                }
                // Uses the same layout as kinds 5 and 6 but a different theme, and hides three
                // views so that, besides the two texts, only textView11 stays visible.
                final Dialog dialog3 = new Dialog(cutOutFramesActivity, 2131952459);
                if (dialog3.getWindow() != null) {
                    dialog3.getWindow().setFlags(8, 8);
                    dialog3.getWindow().getDecorView().setSystemUiVisibility(5890);
                }
                DialogUtils.applyDialogStyle(dialog3);
                dialog3.setContentView(2131558632);
                dialog3.setCancelable(false);
                if (dialog3.getWindow() != null) {
                    dialog3.getWindow().getAttributes().windowAnimations = 2131951909;
                }
                final TextView textView9 = (TextView) dialog3.findViewById(2131364177);
                final TextView textView10 = (TextView) dialog3.findViewById(2131364176);
                final ImageView imageView = (ImageView) dialog3.findViewById(2131363037);
                final TextView textView11 = (TextView) dialog3.findViewById(2131362422);
                final TextView textView12 = (TextView) dialog3.findViewById(2131362424);
                TextView textView13 = (TextView) dialog3.findViewById(2131362421);
                imageView.setVisibility(8);
                textView12.setVisibility(8);
                textView13.setVisibility(8);
                textView11.setVisibility(0);
                textView10.setText(cutOutFramesActivity.getResources().getString(2131886094));
                textView9.setText(cutOutFramesActivity.getResources().getString(2131886089));
                PhotoHelper.attachTouchHandler(CutOutFramesActivity.instance, textView11);
                final CutOutFramesActivity cutOutFramesActivity2 = cutOutFramesActivity;
                textView11.setOnClickListener(new CutOutDialogListener(cutOutFramesActivity2, dialog3, 4));
                // Checked again right before show(), now also for destruction, so the dialog is
                // never shown on a finishing or destroyed activity.
                if (!cutOutFramesActivity.isFinishing() && !cutOutFramesActivity2.isDestroyed()) {
                    dialog3.show();
                }
                // The flag is cleared whether or not show() ran.
                dialog3.getWindow().clearFlags(8);
                return;
            case 11:
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                backgroundTask.getClass();
                HashMap hashMap = new HashMap();
                // The screen's current index is sent as a string, so index 3 becomes id "3"; the
                // cache flag comes from FrameUtils.defaultValue.
                hashMap.put("id", String.valueOf(((CutOutFramesActivity) backgroundTask.target).currentIndex));
                hashMap.put("is_cache_enable", FrameUtils.defaultValue);
                CutOutFramesActivity cutOutFramesActivity3 = (CutOutFramesActivity) backgroundTask.target;
                // The reply to /api/get-components on FrameUtils.domain goes to a
                // FontResponseHandler of kind 6 bound to the same screen.
                ApiClient.getInstance().request(cutOutFramesActivity3, FrameUtils.domain, "/api/get-components", hashMap, 0, new FontResponseHandler(cutOutFramesActivity3, 6));
                return;
            case 12:
                // The adapter's target is the loading screen, and only its purchase query is
                // started.
                MultiCallbackAdapter multiCallbackAdapter2 = (MultiCallbackAdapter) this.target;
                multiCallbackAdapter2.getClass();
                int z5 = LoadingActivity.DEFAULT_FLAG;
                ((LoadingActivity) multiCallbackAdapter2.target).queryPurchases();
                return;
            // Starts the image import on the eraser screen.
            case 13:
                ((StickerEraseActivity) this.target).importImageFromUri();
                return;
            case 14:
                Handler handler = AppDataUtils.E;
                Application application3 = (Application) this.target;
                // A fresh ReferrerParams starts in state 0 with the application context; the
                // AdRequestBuilder built from it receives every result code reported below.
                ReferrerParams referrerParams = new ReferrerParams();
                referrerParams.state = 0;
                referrerParams.context = application3.getApplicationContext();
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(referrerParams, application3);
                int i2 = referrerParams.state;
                // notifyResult codes: 0 if state is 2 with service and connection both set, 3 if
                // state is 1 (connecting) or 3 (closed), 2 if the service or a new enough store
                // package is missing, 1 if binding is refused, 4 on a SecurityException.
                if (i2 == 2 && ((ReferrerServiceState) referrerParams.service) != null && ((ReferrerServiceConnection) referrerParams.connection) != null) {
                    AdHelpers.logVerbose("Service connection is valid. No need to re-initialize.");
                    adRequestBuilder.notifyResult(0);
                    return;
                } else if (i2 == 1) {
                    AdHelpers.logWarning("Client is already in the process of connecting to the service.");
                    adRequestBuilder.notifyResult(3);
                    return;
                } else if (i2 == 3) {
                    AdHelpers.logWarning("Client was already closed and can't be reused. Please create another instance.");
                    adRequestBuilder.notifyResult(3);
                    return;
                } else {
                    AdHelpers.logVerbose("Starting install referrer service setup.");
                    Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                    intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                    Context context2 = (Context) referrerParams.context;
                    // Only the first service that resolves the bind intent is checked; it must
                    // belong to the store package and have a class name.
                    List<ResolveInfo> queryIntentServices = context2.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String str2 = serviceInfo.packageName;
                            String str3 = serviceInfo.name;
                            if ("com.android.vending".equals(str2) && str3 != null) {
                                PackageManager packageManager = context2.getPackageManager();
                                try {
                                    // The store package's versionCode must be at least 80837300; a
                                    // lower version and a NameNotFoundException both reach the
                                    // missing-or-incompatible result 2.
                                    if (packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300) {
                                        Intent intent2 = new Intent(intent);
                                        // The connection is stored in params before binding and is
                                        // given the builder.
                                        ReferrerServiceConnection referrerServiceConnection = new ReferrerServiceConnection(referrerParams, 1, adRequestBuilder);
                                        referrerParams.connection = referrerServiceConnection;
                                        boolean bound;
                                        try {
                                            // A successful bind reports nothing here; state is
                                            // reset to 0 only on the failure paths below.
                                            bound = context2.bindService(intent2, referrerServiceConnection, 1);
                                        } catch (SecurityException unused3) {
                                            AdHelpers.logWarning("No permission to connect to service.");
                                            referrerParams.state = 0;
                                            adRequestBuilder.notifyResult(4);
                                            return;
                                        }
                                        if (bound) {
                                            AdHelpers.logVerbose("Service was bonded successfully.");
                                            return;
                                        }
                                        AdHelpers.logWarning("Connection to service is blocked.");
                                        referrerParams.state = 0;
                                        adRequestBuilder.notifyResult(1);
                                        return;
                                    }
                                } catch (PackageManager.NameNotFoundException unused4) {
                                }
                            }
                            AdHelpers.logWarning("Play Store missing or incompatible. Version 8.3.73 or later required.");
                            referrerParams.state = 0;
                            adRequestBuilder.notifyResult(2);
                            return;
                        }
                    }
                    // Reached when no service resolves the intent or the first match has no
                    // serviceInfo.
                    referrerParams.state = 0;
                    AdHelpers.logVerbose("Install Referrer service unavailable on device.");
                    adRequestBuilder.notifyResult(2);
                    return;
                }
            case 15:
                // Clears the pending slot before anything else, even when nothing turns out to be
                // stale.
                ConfigHolder configHolder = (ConfigHolder) this.target;
                ((AtomicReference) configHolder.pendingSlot).set(null);
                Map<String, String> map = null;
                synchronized (configHolder) {
                    // Values are copied only while the stale mark is set; the mark is then cleared
                    // and the same snapshot kept, so a second run with no new marking saves
                    // nothing.
                    if (((AtomicMarkableReference) configHolder.staleFlag).isMarked()) {
                        ConfigSnapshot configSnapshot = (ConfigSnapshot) ((AtomicMarkableReference) configHolder.staleFlag).getReference();
                        synchronized (configSnapshot) {
                            // Copied under the snapshot's own lock into an unmodifiable map, so
                            // later edits to the snapshot do not change what is saved.
                            map = Collections.unmodifiableMap(new HashMap(configSnapshot.values));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) configHolder.staleFlag;
                        atomicMarkableReference.set((ConfigSnapshot) atomicMarkableReference.getReference(), false);
                    }
                }
                // The save happens after the holder lock is released, and only when a copy was
                // taken.
                if (map != null) {
                    ConfigBinding configBinding = (ConfigBinding) configHolder.binding;
                    ((ConfigStore) configBinding.store).saveValues(map, (String) configBinding.key, configHolder.source);
                }
                return;
            // Pushes the index held by the SharedState singleton into the holder's controller.
            case 16:
                ((ControllerHolder) this.target).controller.setIndex(SharedState.getInstance().index);
                return;
            case 17:
                GalleryFragment galleryFragment = (GalleryFragment) this.target;
                Parcelable parcelable = galleryFragment.gridState;
                // Restores the grid's saved state only when one was kept; a null gridState leaves
                // the grid as it is.
                if (parcelable != null) {
                    galleryFragment.bucketGrid.onRestoreInstanceState(parcelable);
                    return;
                }
                return;
            case 18:
                StickerTextView stickerTextView = (StickerTextView) this.target;
                // Invalidates at once, asks the root view's parent for a new layout when there is
                // one, then posts a second invalidate through the message queue.
                stickerTextView.textView.invalidate();
                if (stickerTextView.textView.getRootView().getParent() != null) {
                    stickerTextView.textView.getRootView().getParent().requestLayout();
                }
                stickerTextView.textView.postInvalidate();
                return;
            case 19:
                StickerView2 stickerView2 = (StickerView2) this.target;
                // In "white" mode the stored color is applied again; any other mode applies 0.
                // Both re-apply hueProgress after the color, and a null colorMode throws here.
                if (stickerView2.colorMode.equals("white")) {
                    stickerView2.setColor(stickerView2.color);
                    stickerView2.setHueProgress(stickerView2.hueProgress);
                    return;
                } else {
                    stickerView2.setColor(0);
                    stickerView2.setHueProgress(stickerView2.hueProgress);
                    return;
                }
            // Runs the connection pool cleanup with the current System.nanoTime() as now; the
            // value cleanup returns is ignored.
            case 20:
                ((RealConnectionPool) this.target).cleanup(System.nanoTime());
                return;
            case 21:
                // Writes frames one at a time until writeOneFrame$okhttp reports nothing more to
                // write; an IOException fails the socket with no response.
                try { while (((RealWebSocket) this.target).writeOneFrame$okhttp()) { } } catch (java.io.IOException e) { ((RealWebSocket) this.target).failWebSocket(e, null); }
                return;
            default:
                // Reached for every kind outside 0 to 21. The poster crop screen's cropped bitmap
                // goes into the static FrameUtils.cachedBitmapK before the cut-out screen is
                // opened with the saved ratio and loadUserFrame set to true.
                christmas.photo.frame.christmasphotoframe.poster.CropActivity cropActivity2 = (christmas.photo.frame.christmasphotoframe.poster.CropActivity) this.target;
                FrameUtils.cachedBitmapK = ((CropImageView) cropActivity2.binding.cropImageView).getCroppedImage();
                Intent intent3 = new Intent(cropActivity2, CutOutFramesActivity.class);
                intent3.putExtra("ratio", FrameUtils.ratioValue);
                intent3.putExtra("loadUserFrame", true);
                cropActivity2.startActivity(intent3);
                cropActivity2.finish();
                // After the crop screen finishes, the float under FrameUtils.prefKey is reset to 0
                // with apply(), which writes in the background.
                String str4 = FrameUtils.prefKey;
                SharedPreferences.Editor edit = ViewUtils.preferences.edit();
                edit.putFloat(str4, 0.0f);
                edit.apply();
                return;
        }
    }
}
