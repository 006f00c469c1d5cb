/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 records in the Firebase messaging
 * preferences that proxy notification setup ran, then sets or clears the notification delegate.
 * Any other kind closes the filter screen after a FilterEffectsTask ends. The constructor takes
 * (kind, payload, extra, enabled), and all four fields are final.
 */
package app.messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import christmas.photo.frame.christmasphotoframe.frame.FilterEffectsActivity;

import com.wang.avi.AVLoadingIndicatorView;

import app.core.StreamUtils;
import app.adutil.AdUtils;
import app.background.AppBroadcastReceiver;
import app.editor.FilterEffectsTask;
import app.poster.PhotoHelper;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object payload;
    public final boolean enabled;
    public final Object extra;

    public DeferredAction(int kind, Object payload, Object extra, boolean enabled) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // The locals swap names with the fields. The local payload is the extra field and the
        // local extra is the payload field, so the context or task comes from payload, and the
        // TaskCompletionSource or image path comes from extra.
        Object payload = extra;
        boolean enabled = this.enabled;
        Object extra = this.payload;
        switch (kind) {
            case 0: {
                Context context = (Context)extra;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)payload;
                try {
                    // Only a caller whose Binder uid equals this app's uid goes on. Any other
                    // caller gets an error log and no preference or delegate change, though the
                    // finally block still completes the task.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package ".concat(String.valueOf(context.getPackageName())));
                        return;
                    }
                    // The flag is written before the delegate changes, so it is set even if the
                    // NotificationManager calls below throw.
                    SharedPreferences.Editor editor = AdUtils.getFirebaseMessagingPrefs(context).edit();
                    editor.putBoolean("proxy_notification_initialized", true);
                    editor.apply();
                    NotificationManager notificationManager = (NotificationManager)context.getSystemService(NotificationManager.class);
                    if (enabled) {
                        StreamUtils.setDelegate(notificationManager);
                        return;
                    }
                    // When disabling, the delegate is cleared only if it currently names the
                    // Google Play services package; a delegate pointing anywhere else is left
                    // alone.
                    if (!"com.google.android.gms".equals(notificationManager.getNotificationDelegate())) return;
                    StreamUtils.clearDelegate(notificationManager);
                    return;
                }
                finally {
                    // Runs on every exit, including the uid mismatch and any exception, so whoever
                    // waits on the task is released with a null result.
                    taskCompletionSource.setResult(null);
                }
            }
            default: {
                FilterEffectsTask filterAsyncTask = (FilterEffectsTask)extra;
                FilterEffectsActivity filterEffectsActivity = filterAsyncTask.activity;
                // enabled means the task succeeded: the activity ends with RESULT_OK (-1) and the
                // path under PHOTO_APPLY_FILTER_PATH.
                if (enabled) {
                    Intent intent;
                    int defaultValue = FilterEffectsActivity.DEFAULT_VALUE;
                    PhotoHelper.getInstance();
                    // (int)(Math.random() * 4) is 0 to 3, so on about one call in four an
                    // interstitial shows first, with touches off; its end hands the path back.
                    if ((int)(Math.random() * 4) == 0) {
                        filterEffectsActivity.getWindow().setFlags(16, 16);
                        android.support.v4.media.session.b_2.O(filterEffectsActivity, "Interstitial_Filter", () -> {
                            filterEffectsActivity.getWindow().clearFlags(16);
                            filterEffectsActivity.setResult(-1, new Intent().putExtra("PHOTO_APPLY_FILTER_PATH", (String)payload));
                            filterEffectsActivity.finish();
                        });
                    } else {
                        intent = new Intent();
                        intent.putExtra("PHOTO_APPLY_FILTER_PATH", (String)payload);
                        filterEffectsActivity.setResult(-1, intent);
                        filterEffectsActivity.finish();
                    }
                } else {
                    // On failure the toast text is one of two string resources, picked by whether
                    // the network reports internet capability.
                    boolean hasInternetCapability = AppBroadcastReceiver.hasInternetCapability();
                    int offlineText = 2131886674;
                    int connectedText = 2131886665;
                    Toast.makeText((Context)filterEffectsActivity.getApplicationContext(), hasInternetCapability ? connectedText : offlineText, 0).show();
                }
                // Both outcomes reach here. The loader fades out and, with its container, becomes
                // GONE (8) at once, even when finish waits for the callback above.
                int defaultValue = FilterEffectsActivity.DEFAULT_VALUE;
                ((AVLoadingIndicatorView)filterEffectsActivity.binding.loader).startAnimation(AnimationUtils.loadAnimation((Context)((AVLoadingIndicatorView)filterEffectsActivity.binding.loader).getContext(), android.R.anim.fade_out));
                ((AVLoadingIndicatorView)filterEffectsActivity.binding.loader).setVisibility(8);
                ((LinearLayout)filterEffectsActivity.binding.loadingContainer).setVisibility(8);
                return;
            }
        }
    }
}
