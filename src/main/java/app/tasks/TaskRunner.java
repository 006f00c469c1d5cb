/*
 * Runs one of several unrelated jobs as a Runnable, choosing the job by classId and reading its
 * inputs from four untyped slots whose types differ per case. Job 0 sends an event through a
 * registered transport inside a store transaction and reports the outcome to a callback. Jobs 1
 * and 2 drive activity UI: a preview bitmap and an ad dialog. Job 3 writes user and key metadata
 * files for a session, and any other classId reacts to connectivity by closing a dialog or
 * swapping a spinner for a message.
 */
package app.tasks;

import config.ConfigTask;

import app.background.AppBroadcastReceiver;

import app.transport.callback.TaskCallback;

import app.transport.EventPayload;
import app.runtime.TransportContext;

import app.transport.backends.TransportFactory;

import app.editor.adapter.ClickHandler;

import app.guard.TaskGuard;

import app.wrapper.SQLiteEventStore;

import app.transport.impl.TransportImpl;

import christmas.photo.frame.christmasphotoframe.activities.LoadingDialogCallback;

import app.crash.ActivityBinding;

import app.crash.metadata.ConfigStore;
import app.crash.metadata.UserDataJson;

import app.crash.util.CrashUtils;

import app.concurrent.AdShowListener;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingAdCallback;

import com.github.ybq.android.spinkit.SpinKitView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class TaskRunner implements Runnable{
    /**
     * The meaning of first through fourth depends on classId; each case casts them to the types it
     * needs, so a mismatched argument fails with ClassCastException inside run().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Values 0 to 3 pick a dedicated case; every other value, negative ones included, falls
     * through to the connectivity job in default.
     */
    public final int classId;

    // The work done by run() is selected by classId.
    public TaskRunner(Object backend, Object context, Object callback, Object payload, int classId) {
        this.classId = classId;
        this.first = backend;
        this.second = context;
        this.third = callback;
        this.fourth = payload;
    }

    @Override
    public final void run() {

        switch (classId) {
            
            case 0:
                final TransportContext context = (TransportContext) second;
                TaskCallback callback = (TaskCallback) third;
                EventPayload event = (EventPayload) fourth;
                TransportBackend backend = (TransportBackend) first;

                final Logger LOG = TransportBackend.LOG;

                // Any exception raised while resolving, decorating or scheduling is caught below
                // and handed to the callback instead of propagating out of run().
                try {
                    // Resolve backend from registry
                    final TransportFactory transportFactory = backend.registry.get(context.backendName);
                    // An unknown backend name yields an IllegalArgumentException through the
                    // callback, and nothing is scheduled.
                    if (transportFactory == null) {
                        String string = "Transport backend '" + context.backendName + "' is not registered";
                        LOG.warning(string);
                        callback.complete(new IllegalArgumentException(string));
                    } else {
                        // Decorate the event and schedule it inside the guard
                        final EventPayload eventInternal = ((TransportImpl) transportFactory).createEvent(event);
                        // The clock field is declared as TaskGuard but must be a SQLiteEventStore
                        // at runtime for the next line's cast to succeed.
                        final TaskGuard sqLiteEventStore = backend.clock;
                        ((SQLiteEventStore) sqLiteEventStore).runInTransaction(new ConfigTask(backend, context, eventInternal, 8));

                        // Success is reported only after runInTransaction returns without
                        // throwing.
                        callback.complete(null);
                    }
                } catch (Exception e) {
                    // Report scheduling failure to caller
                    LOG.warning("Error scheduling event " + e.getMessage());
                    callback.complete(e);
                }
                return;
            case 1:
                ((CutOutFramesActivity) first).showPreviewBitmap((String) second, (Bitmap) third, (String) fourth);
                return;
            case 2:
                LoadingActivity loadingActivity = (LoadingActivity) first;
                String adName = (String) second;
                String adID = (String) third;
                LoadingAdCallback adCallback = (LoadingAdCallback) fourth;
                // When the activity is already finishing, the callback learns no ad will be shown
                // and no dialog is built, so a window is never attached to a closing activity.
                if (loadingActivity.isFinishing()) {
                    adCallback.onAdReady(false);
                    return;
                }
                Dialog dialog = new Dialog(loadingActivity);
                dialog.setContentView(2131558931);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().getAttributes().windowAnimations = 2131951910;
                    // The -1 values are MATCH_PARENT for both dimensions, making the dialog fill
                    // the screen.
                    dialog.getWindow().setLayout(-1, -1);

                    dialog.getWindow().getDecorView().setSystemUiVisibility(4871);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Non-cancelable, so back presses do not close it; only the cancel button's
                // ClickHandler or the install button's listener can act on it.
                dialog.setCancelable(false);
                TextView textView = (TextView) dialog.findViewById(R.id.adText);
                ImageView cancelButton = (ImageView) dialog.findViewById(R.id.cancelButton);
                textView.setText((CharSequence) adName);
                cancelButton.setOnClickListener(new ClickHandler(dialog, 6, loadingActivity));
                // The callback is told the ad is ready before the install listener is attached and
                // before the dialog is shown.
                adCallback.onAdReady(true);

                dialog.findViewById(R.id.installButton).setOnClickListener(new AdShowListener(dialog, (String) adID, loadingActivity));

                dialog.show();

                return;
            case 3:
                ActivityBinding googleServicesHelper = (ActivityBinding) first;
                String sessionId = (String) second;
                Map<String, String> internalKeys = (Map) third;
                List keyValueList = (List) fourth;
                // The user id comes from the helper's AtomicMarkableReference; a null reference
                // skips the user-data file, but the key writes below still run.
                String userId = (String) ((AtomicMarkableReference) googleServicesHelper.userIdReference).getReference();
                ConfigStore configStore = (ConfigStore) googleServicesHelper.configStore;
                if (userId != null) {
                    String userId2 = (String) ((AtomicMarkableReference) googleServicesHelper.userIdReference).getReference();
                    File sessionUserFile = configStore.fileStore.getFile(sessionId, "user-data");
                    Writer writer = null;
                    try {
                        // The file content is a JSON object holding only the userId, e.g.
                        // {"userId":"abc"}, encoded with ConfigStore.CHARSET.
                        JSONObject jsonObject = new UserDataJson();
                        jsonObject.put("userId", (String) userId2);
                        String jsonUserData = jsonObject.toString();
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(sessionUserFile), ConfigStore.CHARSET));
                        writer.write(jsonUserData);
                        writer.flush();
                    } catch (Exception e5) {
                        // Serialization or file errors are logged and swallowed, so the key writes
                        // below still go ahead.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e5);
                    } finally {
                        // Runs on both success and failure; the writer is still null if the
                        // failure came before the stream was opened.
                        CrashUtils.closeOrLog(writer, "Failed to close user metadata file.");
                    }
                }
                // Empty collections are skipped, so no file is written for them.
                if (!internalKeys.isEmpty()) {
                    configStore.writeKeyMap(internalKeys, sessionId, false);
                }
                if (!keyValueList.isEmpty()) {
                    configStore.writeKeys(sessionId, keyValueList);
                }
                return;
            default:
                // Reached for every classId other than 0 to 3; second must be an Activity, third a
                // SpinKitView and fourth a TextView.
                AppBroadcastReceiver receiverInternetConnectivity = (AppBroadcastReceiver) first;
                if (AppBroadcastReceiver.hasInternetCapability()) {
                    // The dialog is dismissed only while its activity is alive and the dialog is
                    // on screen.
                    if (!((Activity) ((Context) second)).isFinishing() && ((Dialog) receiverInternetConnectivity.target).isShowing()) {
                        ((Dialog) receiverInternetConnectivity.target).dismiss();
                    }
                    // The static loadingCallback is notified whenever connectivity is present,
                    // even when no dialog was dismissed.
                    LoadingDialogCallback callback2 = AppBroadcastReceiver.loadingCallback;
                    if (callback2 != null) {
                        callback2.onDialogDismiss();
                    }
                } else {
                    ((SpinKitView) third).setVisibility(8);
                    ((TextView) fourth).setVisibility(0);
                }
                return;
        }
    }
}
