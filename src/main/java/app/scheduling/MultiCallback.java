/*
 * Acts as one callback object for many listener interfaces, choosing its behavior from the kind
 * integer and casting owner to whatever type the chosen branch needs. Its branches cover
 * event-store upkeep (recording dropped rows, clearing drop records, re-dispatching stored
 * contexts), Crashlytics task continuations and deferred-component wiring, session-event encoding,
 * and editor UI steps that run when an ad completes. Each interface method has its own switch, so
 * a kind number means different things in different methods, and a kind not listed falls to that
 * method's default. Whoever creates an instance must pair the kind with the owner type that branch
 * casts to, or a ClassCastException is thrown at call time.
 */
package app.scheduling;

import android.app.Dialog;
import callbacks.DialogCallback;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.v4.media.session.b_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import app.binding.ActivityHost;
import app.binding.BackgroundFragment;
import app.binding.ClickAction;
import app.binding.ClickListener;
import app.binding.CompareDialog;
import app.binding.FirstResultDialog;
import app.binding.FourthHost;
import app.binding.FourthResultDialog;
import app.binding.FrameSelectionFragment;
import app.binding.HslFragment;
import app.binding.ImageTaskHolder;
import app.binding.InterstitialCloseCallback;
import app.binding.MirrorFragment;
import app.binding.SecondHost;
import effects.SecondResultDialog;
import effects.ThirdResultDialog;
import app.collage.ConsentCallback;
import app.config.ComponentFactory;
import app.crash.Logger;
import app.crash.NativeComponentHolder;
import app.crash.RemoteConfigInteropDeferredProxy;
import com.google.android.gms.tasks.Tasks;
import app.events.LogReason;
import com.google.android.gms.tasks.TaskCompletionSource;
import sync.Executable;
import app.wrapper.MultiTypeHolder;
import app.inject.DeferredListener;
import app.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.media.BitmapUtils;
import app.messaging.AdRequestConfig;
import app.messaging.MultiPurposeHolder;
import androidx.core.content.ContextCompat;
import app.registry.ComponentRegistry;
import app.reports.ReportCallable;
import app.reports.ReportPayload;
import config.ConfigTask;
import app.runtime.TransportContext;
import app.sessions.SessionEvent;
import app.sessions.SessionEventEncoder;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import app.text.CharsetHolder;
import app.transport.Encoder;
import app.ui.tagged.TaggedHolder;
import app.util.Action;
import app.wrapper.RowMapper;
import app.wrapper.SQLiteEventStore;
import webview.compat.CompatAdapter;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BackgroundTask;
import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.DialogDismissHandler;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.activities.LanguageSelectionActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.activities.MainActivity;
import christmas.photo.frame.christmasphotoframe.activities.PhotoShareActivity;
import christmas.photo.frame.christmasphotoframe.editor.SplashSquareView;
import christmas.photo.frame.christmasphotoframe.eraser.StickerEraseActivity;

import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.material.tabs.TabLayout;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.OnAdCompleteListener;

import java.io.File;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * No state is kept besides owner and kind, both fixed at construction, so every call on an
 * instance takes the same branch of the invoked method.
 */
public final class MultiCallback implements Executable, DeferredListener,
        RowMapper, Encoder, Continuation,
        OnAdCompleteListener, Action,
        ActivityResultCallback,
        OnFailureListener,
        TabLayoutMediator.TabConfigurationStrategy, DialogCallback {

    /**
     * Untyped target of every branch; depending on kind it is cast to an event store, activity,
     * fragment, dialog, latch, Runnable or holder.
     */
    public final Object owner;
    /**
     * Chooses the branch in each callback method; values a method does not list go to that
     * method's default.
     */
    public final int kind;

    public MultiCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 4: {
                Cursor cursor = (Cursor) object;
                SQLiteEventStore store = (SQLiteEventStore) owner;
                store.getClass(); // just for null check
                SQLiteEventStore eventStore = store;
                // Each row supplies an id in column 0 and a reason string in column 1, and every
                // row is recorded as dropped with the MESSAGE_TOO_OLD reason; null is returned
                // because the mapping is used only for these writes.
                while (cursor.moveToNext()) {
                    int logEventDroppedId = cursor.getInt(0);
                    String reason = cursor.getString(1);
                    eventStore.recordDropped(logEventDroppedId, LogReason.MESSAGE_TOO_OLD, reason);
                }
                return null;
            }
            default: {
                SessionEvent value = (SessionEvent) object;

                ((CompatAdapter) owner).getClass();
                // The event is encoded to a string, logged at debug level, and then turned into
                // bytes with CharsetHolder's charset; those bytes are the return value.
                String encoded = SessionEventEncoder.instance.encode(value);
                Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                byte[] bytes = encoded.getBytes(CharsetHolder.charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
        }
    }

    @Override
    public void onActivityResult(Object object) {
        Boolean bool = (Boolean) object;

        int defaultTab = MainActivity.DEFAULT_TAB;
        MainActivity mainActivity = (MainActivity) owner;
        // On API 33 and later a missing POST_NOTIFICATIONS grant shows an info dialog; older
        // versions skip the check.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            BitmapUtils.showInfoDialog(mainActivity);
        }
        // Runs whether or not the notification dialog was shown, so consent info is requested
        // after every result.
        mainActivity.requestConsentInfo();
    }

    @Override
    public void onAvailable(Provider provider) {

        switch (kind) {
            case 2:
            {
                // Kind 2: once the provider resolves, the native component it returns is stored
                // through the owner's owner reference so later calls can reach it.
                NativeComponentHolder holder = (NativeComponentHolder) owner;
                holder.getClass(); // just for null check
                NativeComponentHolder crashlyticsNativeComponentDeferredProxy = holder;
                // Gated by Log.isLoggable, so the message only appears when debug logging is
                // enabled for the FirebaseCrashlytics tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                NativeComponentHolder crashlyticsNativeComponent = (NativeComponentHolder) provider.get();

                crashlyticsNativeComponentDeferredProxy.owner.set(crashlyticsNativeComponent);
                break;
            }

            default:
            {
                // Default: the component's holder supplies a Set of subscribers in quaternary, a
                // TaskCompletionSource in primary and an Executor in tertiary; the proxy joins the
                // set before a ConfigTask is attached to the source's task.
                MultiPurposeHolder multiPurposeHolder =
                        ((ComponentFactory) (ComponentRegistry) provider.get()).getComponent().holder;
                RemoteConfigInteropDeferredProxy remoteConfigWithRollouts = (RemoteConfigInteropDeferredProxy) owner;

                ((Set) multiPurposeHolder.quaternary)
                        .add(remoteConfigWithRollouts);

                Task cachedTask = ((TaskCompletionSource) multiPurposeHolder.primary).getTask();
                ConfigTask configTask = new ConfigTask(multiPurposeHolder, cachedTask, remoteConfigWithRollouts, 6);
                // The ConfigTask listener runs on the holder's executor and only when the task
                // succeeds, including when it had already completed before this registration.
                cachedTask.addOnSuccessListener((Executor) multiPurposeHolder.tertiary, configTask);
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
                break;
            }
        }

    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            // Kind 8 chains a new Task: the continuation yields whatever Task the owner's call
            // returns, so the next stage waits on that one.
            case 8: {
                ReportCallable reportCallable = (ReportCallable) owner;
                return (Task) reportCallable.call();
            }

            case 6: {
                final AdRequestConfig reportManager = (AdRequestConfig) owner;
                reportManager.getClass(); // just for null check
                boolean succeeded;
                // Kind 6: a failed enqueue is logged with its exception and yields false; a
                // successful one deletes the report file and yields true even if the delete fails,
                // which is only logged as an error.
                if (!task.isSuccessful()) {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    succeeded = false;
                } else {
                    ReportPayload report = (ReportPayload) task.getResult();
                    Logger.instance.info("Crashlytics report successfully enqueued to DataTransport: " + report.reportId);
                    File file = report.reportFile;
                    if (file.delete()) {
                        Logger.instance.info("Deleted report file: " + file.getPath());
                    } else {
                        Logger.instance.error("Crashlytics could not delete report file: " + file.getPath(), null);
                    }

                    succeeded = true;
                }
                return succeeded;
            }

            case 7: {
                final CountDownLatch latch = (CountDownLatch) owner;
                // Kind 7 releases one count on the latch for each completed task, whether it
                // succeeded or failed, and ignores its result.
                latch.countDown();
                return null;
            }

            default: {
                Runnable runnable = (Runnable) owner;
                // Default runs the owner Runnable once the task completes, whatever its outcome,
                // and returns an already-completed Task with a null result.
                runnable.run();
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public void onAdCompleted() {
        switch (kind) {
            // Kinds 25, 24 and 21 follow one pattern: snapshot a view into a new ARGB_8888 bitmap
            // of its current size, then pass that one-element array to a BackgroundTask built with
            // the owner and a kind-specific integer.
            case 25: {
                CompareDialog compareDialog = (CompareDialog) owner;
                compareDialog.getClass(); // just for null check

                Bitmap[] bitmaps = new Bitmap[1];
                BackgroundTask backgroundTask = new BackgroundTask(compareDialog, 7);

                FrameLayout view = (FrameLayout) compareDialog.binding.frameView;
                // The view must already be laid out, since a width or height of zero makes
                // createBitmap throw IllegalArgumentException.
                Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                bitmaps[0] = bmp;
                Canvas canvas = new Canvas(bmp);
                // Drawing into the canvas copies the view's current content into the bitmap on the
                // calling thread, before the task starts.
                view.draw(canvas);

                backgroundTask.execute(bitmaps);
                return;
            }

            case 24: {
                MirrorFragment mirrorFragment = (MirrorFragment) owner;
                mirrorFragment.getClass(); // just for null check


                // Same snapshot flow as kind 25, here over the fragment's frameTwo view.
                Bitmap[] bitmaps = new Bitmap[1];
                BackgroundTask backgroundTask = new BackgroundTask(mirrorFragment, 5);
                View mirrorView = mirrorFragment.binding.frameTwo;
                Bitmap bmp = Bitmap.createBitmap(mirrorView.getWidth(), mirrorView.getHeight(), Bitmap.Config.ARGB_8888);
                bitmaps[0] = bmp;
                Canvas canvas = new Canvas(bmp);
                mirrorView.draw(canvas);

                backgroundTask.execute(bitmaps);
                return;
            }

            case 20: {
                ImageTaskHolder imageTaskHolder = (ImageTaskHolder) owner;
                imageTaskHolder.getClass(); // just for null check
                // Kind 20 starts the task with an empty Void array, so no bitmap is passed in.
                new BackgroundTask(imageTaskHolder.target, 2).execute(new Void[0]);
                return;
            }

            case 21: {
                BackgroundFragment backgroundFragment = (BackgroundFragment) owner;
                backgroundFragment.getClass(); // just for null check

                Bitmap[] bitmaps = new Bitmap[1];
                BackgroundTask backgroundTask = new BackgroundTask(backgroundFragment, 4);
                View previewView = backgroundFragment.binding.overlayFrame;
                Bitmap bmp = Bitmap.createBitmap(previewView.getWidth(), previewView.getHeight(), Bitmap.Config.ARGB_8888);
                bitmaps[0] = bmp;
                Canvas canvas = new Canvas(bmp);
                previewView.draw(canvas);

                backgroundTask.execute(bitmaps);
                return;
            }

            case 13: {
                K1_2 impl = (K1_2) owner;
                EditorActivity editorActivity = (EditorActivity) impl.v;
                // Kind 13 sets restrictedMode to 1 on the EditorActivity taken from the owner and
                // changes its toolbar container's visibility.
                editorActivity.restrictedMode = 1;
                editorActivity.binding.toolbarContainer.setVisibility(8);
                return;
            }

            case 17: {
                StickerEraseActivity stickerEraseActivity = (StickerEraseActivity) owner;
                // Kind 17 hands the activity to its static finishWithResult.
                StickerEraseActivity.finishWithResult(stickerEraseActivity);
                return;
            }

            case 19: {
                FirstResultDialog firstResultDialog = (FirstResultDialog) owner;
                ActivityHost host = firstResultDialog.host;
                // Kinds 19, 26, 27, 28 and the default share one flow on different dialog types:
                // render the held bitmap through the splash view, make the result the editor
                // canvas image, set editMode to 1, then refresh the dialog with both flags false.
                Bitmap adjustedBitmap = ((SplashSquareView) firstResultDialog.binding.splashView).renderSquare(firstResultDialog.sourceBitmap);
                // The host is cast to EditorActivity, so these branches only work when the dialog
                // was opened from that activity.
                EditorActivity editorActivity = (EditorActivity) host;
                editorActivity.binding.editorCanvasView.setImageSource(adjustedBitmap);
                editorActivity.editMode = 1;
                firstResultDialog.updateView(false, false);
                return;
            }

            case 26: {
                ClickListener clickListener = (ClickListener) owner;
                InterstitialCloseCallback host = clickListener.host;
                Bitmap adjustedBitmap = ((SplashSquareView) clickListener.binding.splashView).renderSquare(clickListener.sourceBitmap);
                EditorActivity editorActivity = (EditorActivity) host;
                editorActivity.binding.editorCanvasView.setImageSource(adjustedBitmap);
                editorActivity.editMode = 1;
                clickListener.updateView(false, false);
                return;
            }

            case 27: {
                FourthResultDialog fourthResultDialog = (FourthResultDialog) owner;
                FourthHost host = fourthResultDialog.host;
                Bitmap adjustedBitmap = ((SplashSquareView) fourthResultDialog.binding.splashView).renderSquare(fourthResultDialog.cachedBitmap);

                EditorActivity editorActivity = (EditorActivity) host;
                editorActivity.binding.editorCanvasView.setImageSource(adjustedBitmap);
                editorActivity.editMode = 1;
                fourthResultDialog.updateView(false, false);
                return;
            }

            case 22: {
                HslFragment hslFragment = (HslFragment) owner;
                EditorActivity editorActivity = hslFragment.editorActivity;
                // Kind 22 takes the already adjusted bitmap straight from the preview ImageView,
                // whose drawable must be a BitmapDrawable, and dismisses the fragment instead of
                // refreshing it.
                Bitmap adjustedBitmap = ((BitmapDrawable) ((ImageView) hslFragment.binding.previewImage).getDrawable()).getBitmap();
                editorActivity.binding.editorCanvasView.setImageSource(adjustedBitmap);
                editorActivity.editMode = 1;
                hslFragment.dismiss();
                return;
            }

            case 28: {
                SecondResultDialog secondResultDialog = (SecondResultDialog) owner;
                SecondHost host = secondResultDialog.host;
                Bitmap adjustedBitmap = ((SplashSquareView) secondResultDialog.binding.splashView).renderSquare(secondResultDialog.sourceBitmap);

                EditorActivity editorActivity = (EditorActivity) host;
                editorActivity.binding.editorCanvasView.setImageSource(adjustedBitmap);
                editorActivity.editMode = 1;
                secondResultDialog.updateView(false, false);
                return;
            }

            case 15: {
                final int languageIndex = LanguageSelectionActivity.selectedLanguageIndex;
                LanguageSelectionActivity languageSelectionActivity = (LanguageSelectionActivity) owner;
                // Kind 15 applies the language selection held by the activity.
                languageSelectionActivity.applySelectedLanguage();
                return;
            }

            case 11: {
                DialogDismissHandler dialogDismissHandler = (DialogDismissHandler) owner;
                dialogDismissHandler.getClass(); // just for null check
                DialogDismissHandler dialogDismissHandler2 = dialogDismissHandler;
                CutOutFramesActivity cutOutFramesActivity = (CutOutFramesActivity) dialogDismissHandler2.target;
                // Kind 11 opens the share screen for the saved photo, passing the activity's
                // savedName under the BUNDLE_KEY_PHOTO_SAVED_PATH extra.
                Intent intent = new Intent(cutOutFramesActivity, PhotoShareActivity.class);
                intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", cutOutFramesActivity.savedName);
                cutOutFramesActivity.startActivity(intent);
                return;
            }

            case 10: {
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) owner;
                CollageActivity collageActivity = (CollageActivity) multiTypeHolder.secondary;
                // Kind 10 sets the collage activity's premiumState to 1 and changes the visibility
                // of its loading animation.
                collageActivity.premiumState = 1;
                collageActivity.binding.loadingAnimation.setVisibility(8);
                return;
            }

            default: {
                ThirdResultDialog thirdResultDialog = (ThirdResultDialog) owner;
                ClickAction host = thirdResultDialog.host;
                Bitmap adjustedBitmap = ((SplashSquareView) thirdResultDialog.binding.splashView).renderSquare(thirdResultDialog.cachedBitmap);

                EditorActivity editorActivity = (EditorActivity) host;
                editorActivity.binding.editorCanvasView.setImageSource(adjustedBitmap);
                editorActivity.editMode = 1;
                thirdResultDialog.updateView(false, false);
                return;
            }
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            // Kind 0 deletes every dropped-event record and stamps the current clock time as the
            // last metrics upload, inside one transaction so neither change is kept without the
            // other.
            case 0: {
                SchedulerContext schedulerContext = (SchedulerContext) owner;
                SQLiteEventStore eventStore = (SQLiteEventStore) schedulerContext.clockStore;
                SQLiteDatabase db = eventStore.getWritableDatabase();
                db.beginTransaction();
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The timestamp is joined into the SQL text; a clock reading of 1000, for
                    // example, produces SET last_metrics_upload_ms=1000.
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.now())
                            .execute();
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached; an
                    // exception from either statement rolls both back.
                    db.endTransaction();
                }
            }

            default: {
                StartupScheduler startupScheduler = (StartupScheduler) owner;
                // Default: every TransportContext returned by the store's query is dispatched with
                // attempt number 1 and the flag false.
                for (TransportContext transportContext : (Iterable<TransportContext>) ((SQLiteEventStore) startupScheduler.eventStore)
                        .query(new ConsentCallback(14))) {
                    startupScheduler.dispatcher.dispatch(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void showRewardDialog() {
        int defaultFlag = EditorActivity.DEFAULT_STATE;
        EditorActivity editorActivity = (EditorActivity) owner;
        Dialog dialog = new Dialog(editorActivity, android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.progress_dialog);
        // With setCancelable(false) the back button cannot close the dialog, so it stays up until
        // code dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        // The shown dialog and the activity are handed on inside the new K1_2 object together with
        // the Reward_Collage_Editor string.
        b_2.S(editorActivity, "Reward_Collage_Editor",
                new K1_2(17, editorActivity, dialog, false));
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        FrameSelectionFragment frameSelectionFragment = (FrameSelectionFragment) owner;

        // The title for this position comes from tabTitles, so position must be within that list;
        // the same title is set on the tab and on the custom header.
        tab.setText((CharSequence) frameSelectionFragment.tabTitles.get(position));
        View view = LayoutInflater.from(frameSelectionFragment.activity).inflate(R.layout.custom_tab, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_tv_header);
        textView.setText((CharSequence) frameSelectionFragment.tabTitles.get(position));

        // Before this tab gets its view, every existing tab's view is passed to b_2.K with null,
        // skipping any index where getTabAt returns null.
        for (int i = 0; i < ((TabLayout) frameSelectionFragment.binding.tabLayout).getTabCount(); i++) {
            if (((TabLayout) frameSelectionFragment.binding.tabLayout).getTabAt(i) != null) {
                TabLayout.Tab tabItem2 = ((TabLayout) frameSelectionFragment.binding.tabLayout).getTabAt(i);
                Objects.requireNonNull(tabItem2);
                TabLayout.TabView tabHolder2 = tabItem2.view;
                b_2.K(tabHolder2, null);
            }
        }

        // Positions 0 to 4 each get a background resource, with 0 and 4 sharing one; any higher
        // position keeps the inflated layout's own background.
        if (position == 0) {
            view.setBackgroundResource(2131232270);
        } else if (position == 1) {
            view.setBackgroundResource(2131232272);
        } else if (position == 2) {
            view.setBackgroundResource(2131232271);
        } else if (position == 3) {
            view.setBackgroundResource(2131232273);
        } else if (position == 4) {
            view.setBackgroundResource(2131232270);
        }

        // The inflated view replaces the tab's default content, and the tab view, when present, is
        // invalidated so it redraws.
        tab.setCustomView(view);
        TabLayout.TabView customView = tab.view;
        if (customView != null) {
            customView.invalidate();
        }

    }

    @Override
    public void onFailure(Exception e) {
        Handler handler = AppDataUtils.mainHandler;
        TaggedHolder entryStore = (TaggedHolder) owner;
        // Whatever the exception, the loading activity held by the owner falls back through
        // loadAdsOrFallback.
        e.getMessage();
        ((LoadingActivity) entryStore.target).loadAdsOrFallback();
    }

}
