/*
 * Routes many unrelated callback interfaces through one object. Each instance keeps a numeric kind
 * and an untyped target, and the methods that use target cast it to the type they need, so a
 * caller must build the instance with a target that matches the methods it will invoke. The Bundle
 * constructor copies a message bundle, and the getParamValue family reads notification keys from
 * it, trying the "gcm.n." key and then its "gcm.notification." form. Other members wrap a Lottie
 * cache provider to write network cache files, count down a latch from task listeners, and chain
 * Play services tasks. The rest forward UI events to activities, fragments and dialogs held in
 * target, while kind picks the branch in onProgress, toString and the int constructor.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import api.ApiStatusException;

import app.binding.CompareDialog;
import app.binding.DialogBuilder;
import app.binding.HslFragment;
import app.callbacks.BillingCallback;
import app.consent.ConsentInfoCallback;
import app.core.DispatchTask;
import app.editor.FolderPaths;
import app.editor.FrameSelectionListener;
import app.editor.ImageLoadTask2;
import app.editor.StoragePaths;
import app.editor.ToolSeekBarListener;
import app.editor.adapter.AdjustmentAdapter;
import app.editor.adapter.PhotoItem;
import app.fonts.ui.FontImportFragment;
import app.media.BitmapUtils;
import app.poster.PhotoHelper;
import app.sticker.overlay.LogChannel;
import app.sticker.overlay.MainClickListener;
import app.sticker.overlay.NetworkResponseCallback;
import app.sticker.overlay.ResponseHandler;
import app.sticker.overlay.ShareButtonClickListener;
import app.util.ProgressListener;

import appset.AdRequestBuilder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import brush.BrushController;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.eraser.StickerEraseActivity;
import christmas.photo.frame.christmasphotoframe.frame.DownloadFrameActivity;
import christmas.photo.frame.christmasphotoframe.layout.MotionAdClickListener2;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.internal.measurement.N_2;
import com.jaltanix.customadstimer.OnAdCompleteListener;
import com.warkiz.widget.IndicatorSeekBar;

import compat.ContentInfoAccess;

import consent.dialog.ConsentFormListener;
import consent.dialog.ConsentInfo;

import crashlytics.CrashReportController;
import crashlytics.ReportSender;

import util.ViewUtils;

import events.EventsReceiver;

import glview.CgeFilterView;

import androidx.core.os.HandlerCompat;

import library.versions.DelegatingHolder;

import lottie.LottieCacheProvider;
import com.airbnb.lottie.network.FileExtension;

import menu.CutOutFramesRunnable;
import menu.OptionsMenu;

import messaging.MessageHandler;

import panels.PanelState;
import panels.WindowDelegate;

import provider.TargetProvider;

import state.AdStateHelper;

import steps.StepCallback;

import sticker.Sticker;

import com.google.android.gms.tasks.Task;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Continuation;

import com.google.android.gms.tasks.Tasks;

import app.style.CropStyle;
import text.StickerOperationListener;
import textsticker.TextSticker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.wysaid.nativePort.CGENativeLibrary;

public final class MultiCallbackAdapter
        implements TargetProvider,
        ContentInfoAccess,
        ActivityResultCallback,
        CancelListener,
        ConsentInfoCallback,
        ConsentFormListener,
        NetworkResponseCallback,
        SuccessContinuation,
        StickerOperationListener,
        ProgressListener,
        BillingCallback,
        OnAdCompleteListener,
        AdViewParentApi,
        CutOutFramesRunnable,
        SuccessListener,
        FailureListener,
        Continuation,
        MessageHandler,
        StepCallback,
        FrameSelectionListener {
    /**
     * Chooses behaviour in onProgress (17 versus any other value), in toString (4) and in the int
     * constructor (22). It is final, so it never changes after construction.
     */
    public final int kind;
    /**
     * The object the callbacks act on. Its runtime type must match the cast in whichever method is
     * invoked, or a ClassCastException is thrown. takeStream resets it to null.
     */
    public Object target;

    /**
     * Stores only the kind and ignores the boolean. Target stays null, so methods that dereference
     * it throw NullPointerException until it is assigned directly.
     */
    public MultiCallbackAdapter(int i, boolean b) {
        this.kind = i;
    }

    /**
     * Strips the six-character "gcm.n." prefix for log messages, so "gcm.n.title" becomes "title";
     * keys without the prefix come back unchanged.
     */
    public static String stripGcmPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    /**
     * True when the bundle holds the string "1" under "gcm.n.e" or under its long form
     * "gcm.notification.e". A missing key or any other value gives false.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static String buildCacheFileName(String str, FileExtension lottieMimeType, boolean temporary) {
        StringBuilder sb = new StringBuilder("lottie_cache_");
        sb.append(str.replaceAll("\\W+", ""));
        sb.append(temporary ? ".temp".concat(lottieMimeType.extension) : lottieMimeType.extension);
        return sb.toString();
    }

    /**
     * Returns null when the key is absent or empty. It also returns null when the text is not a
     * decimal int, such as "12a" or "3000000000" (too large for int); in that case a warning with
     * the short key name is logged.
     */
    public Integer parseIntParam(String str) {
        Integer num = null;
        String paramValue = getParamValue(str);
        if (TextUtils.isEmpty(paramValue)) {
            return null;
        }
        try {
            num = Integer.valueOf(Integer.parseInt(paramValue));
            return num;
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + paramValue + ") into an int");
            return num;
        }
    }

    /**
     * Returns null for a missing, empty or malformed value. A parse failure is logged and reported
     * as null, so callers fall back to their own default.
     */
    public JSONArray parseJsonArrayParam(String str) {
        JSONArray array = null;
        String paramValue = getParamValue(str);
        if (TextUtils.isEmpty(paramValue)) {
            return null;
        }
        try {
            array = new JSONArray(paramValue);
            return array;
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + paramValue + ", falling back to default");
            return array;
        }
    }

    /**
     * A literal value under the key wins. Otherwise key + "_loc_key" names a string resource in
     * packageName, which is formatted with key + "_loc_args" when that holds a JSON array. E.g.
     * with title absent, title_loc_key = "greet" and title_loc_args = ["5"], the result is
     * getString(greet, "5").
     */
    public String getLocalizedParam(Resources resources, String packageName, String str) {
        String paramValue = getParamValue(str);
        if (!TextUtils.isEmpty(paramValue)) {
            return paramValue;
        }
        String paramValue2 = getParamValue(str + "_loc_key");
        if (TextUtils.isEmpty(paramValue2)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource of that name exists in the package, and
        // that case returns null rather than throwing.
        int identifier = resources.getIdentifier(paramValue2, "string", packageName);
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(str + "_loc_key") + " resource not found: " + str + " Default value will be used.");
            return null;
        }
        JSONArray args = parseJsonArrayParam(str + "_loc_args");
        String[] formatArgs = null;
        // optString turns each element into text, so numbers and nested values become strings. An
        // empty array yields a zero-length argument array, which still goes through the formatting
        // overload.
        if (args != null) {
            int length = args.length();
            formatArgs = new String[length];
            for (int i = 0; i < length; i++) {
                formatArgs[i] = args.optString(i);
            }
        }
        // With no args key, or malformed args JSON, the resource is returned unformatted.
        if (formatArgs == null) {
            return resources.getString(identifier);
        }
        // A format string that needs more arguments than were supplied throws
        // MissingFormatArgumentException. That exception is logged and turned into null instead of
        // propagating.
        try {
            return resources.getString(identifier, formatArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Prefers the exact key. Only when that key is absent and starts with "gcm.n." does it try the
     * "gcm.notification." form. E.g. if "gcm.n.title" is missing but "gcm.notification.title" is
     * present, the latter is read. Target must be a Bundle.
     */
    public String getParamValue(String str) {
        Bundle bundle = (Bundle) target;
        String replace = !bundle.containsKey(str) && str.startsWith("gcm.n.") ? str.replace("gcm.n.", "gcm.notification.") : str;
        // If the rewritten key is also absent, the read goes back to the caller's key, which then
        // yields null.
        if (!bundle.containsKey(replace)) {
            replace = str;
        }
        return bundle.getString(replace);
    }

    public boolean getBooleanParam(String str) {
        String paramValue = getParamValue(str);
        // True for "1" or for "true" in any letter case. Boolean.parseBoolean accepts null and
        // returns false, so a missing key is false.
        return "1".equals(paramValue) || Boolean.parseBoolean(paramValue);
    }

    /**
     * Hands the held stream to the caller once. Target is cleared, so a second call returns null,
     * and the caller becomes responsible for closing the stream.
     */
    public InputStream takeStream() {
        InputStream inputStream = (InputStream) target;
        target = null;
        return inputStream;
    }

    /**
     * Copies the bundle, then deletes from the copy each key that is neither "from" nor prefixed
     * "google.c.a.". Walking the original's keySet while removing from the copy avoids changing
     * the set being iterated.
     */
    public Bundle copyFilteredBundle() {
        Bundle bundle = new Bundle((Bundle) target);
        for (String str : ((Bundle) target).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * Resolves "lottie_network_cache" under the provider's cache dir. A plain file with that name
     * is deleted first so mkdirs can create a directory there. provider.getClass() throws
     * NullPointerException when target is null.
     */
    public File getNetworkCacheDir() {
        LottieCacheProvider provider = (LottieCacheProvider) target;
        provider.getClass();
        File file = new File(provider.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Copies the whole stream in 1 KB chunks into the ".temp"-marked cache file for the key and
     * returns that file. The nested finally blocks close both streams even when read or write
     * throws, and this method also closes the input stream.
     */
    public File writeCacheFile(String str, InputStream inputStream, FileExtension lottieMimeType) throws IOException {
        File file = new File(getNetworkCacheDir(), buildCacheFileName(str, lottieMimeType, true));
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 only at end of stream. Each positive count is written
                    // exactly, so a short final chunk is not padded.
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Finds the panel that owns the menu, resolving a submenu to its root first. For a submenu,
     * the panel-closed callback fires with the root menu and the panel is closed with true; for a
     * root menu, closeAll is passed through. If no panel matches, nothing happens.
     */
    @Override
    public void onMenuItemChanged(OptionsMenu menu, boolean closeAll) {
        PanelState panel;
        OptionsMenu rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        WindowDelegate delegate = (WindowDelegate) target;
        PanelState[] panels = delegate.panels;
        // A null panel array counts as empty, so the search ends with panel set to null.
        int length = panels != null ? panels.length : 0;
        int i = 0;
        while (true) {
            if (i < length) {
                PanelState candidate = panels[i];
                // Matches by identity against the root menu, and the first matching panel wins.
                if (candidate != null && candidate.menu == menu) {
                    panel = candidate;
                    break;
                }
                i++;
            } else {
                panel = null;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
            } else {
                delegate.closePanel(panel, closeAll);
            }
        }
    }

    /**
     * Only a root menu reaches the window callback, and only when the delegate has an action bar,
     * a callback exists and the delegate is not destroyed. Submenus are ignored, and the method
     * returns true in every case.
     */
    @Override
    public boolean onSubMenuOpened(OptionsMenu menu) {
        if (menu == menu.getRootMenu()) {
            WindowDelegate delegate = (WindowDelegate) target;
            if (delegate.hasActionBar) {
                Window.Callback callback = delegate.window.getCallback();
                if (callback != null && !delegate.destroyed) {
                    // 108 is the support action bar feature id
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    /**
     * Picks a LogChannel for the level through the lookup table. For table cases 2 and 3,
     * hasExpansion selects the primary channel, otherwise hasObbPatch selects the secondary one,
     * otherwise the plain one is used. Any case outside 1 to 4 falls to verbose.
     */
    public void logEvent(int type, String format, List list, boolean hasExpansion, boolean hasObbPatch) {
        LogChannel channel;
        MainClickListener source = (MainClickListener) target;
        switch (ShareButtonClickListener.switchMap[AdStateHelper.ordinal(type)]) {
            case 1:
                channel = source.logger().errorLog;
                break;
            case 2:
                if (hasExpansion) {
                    channel = source.logger().warnPrimaryLog;
                } else if (hasObbPatch) {
                    channel = source.logger().warnSecondaryLog;
                } else {
                    channel = source.logger().warnLog;
                }
                break;
            case 3:
                if (hasExpansion) {
                    channel = source.logger().infoPrimaryLog;
                } else if (hasObbPatch) {
                    channel = source.logger().infoSecondaryLog;
                } else {
                    channel = source.logger().infoLog;
                }
                break;
            case 4:
                channel = source.logger().debugLog;
                break;
            default:
                channel = source.logger().verboseLog;
                break;
        }
        // One, two or three items go to the matching overload, each with its own argument order.
        // Zero items, or four or more, call log(format) alone; e.g. four items log only the
        // format.
        int size = list.size();
        if (size == 1) {
            channel.logOneArg(list.get(0), format);
        } else if (size == 2) {
            channel.logTwoArgs(list.get(0), format, list.get(1));
        } else if (size != 3) {
            channel.log(format);
        } else {
            channel.logThreeArgs(format, list.get(0), list.get(1), list.get(2));
        }
    }

    /**
     * The failure, success and cancel listeners each count down the latch in target. A waiter on a
     * latch created with count 1 therefore wakes on any of the three outcomes.
     */
    @Override
    public void onFailure(Exception result) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Starts ad setup on the loading screen held in target.
     */
    @Override
    public void onSuccess2() {
        int flag = LoadingActivity.DEFAULT_FLAG;
        ((LoadingActivity) target).initAds();
    }

    /**
     * Sets the progress to 20, then 500 ms later on the main looper runs a DispatchTask built from
     * this adapter with code 12. The follow-up therefore never runs inside this callback.
     */
    @Override
    public void onFailure2() {
        ((LoadingActivity) target).updateProgress(20);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, 12), 500L);
    }

    /**
     * Shows the radius seek bar (0 is View.VISIBLE) and sets it to the sticker's opacity.
     */
    @Override
    public void updateProgressBar(Sticker sticker) {
        ((CollageActivity) target).binding.seekBarRadius.setVisibility(0);
        ((CollageActivity) target).binding.seekBarRadius.setProgress(sticker.getOpacity());
    }

    @Override
    public void showProgressBar(Sticker sticker) {
        ((CollageActivity) target).binding.seekBarRadius.setVisibility(0);
        ((CollageActivity) target).binding.seekBarRadius.setProgress(sticker.getOpacity());
    }

    /**
     * 8 is View.GONE, so the seek bar also stops taking layout space.
     */
    @Override
    public void hideProgressBar() {
        ((CollageActivity) target).binding.seekBarRadius.setVisibility(8);
    }

    @Override
    public void dismissProgressBar() {
        ((CollageActivity) target).binding.seekBarRadius.setVisibility(8);
    }

    /**
     * Imports a picked font. Result code -1 is Activity.RESULT_OK; any other code, a null intent
     * or a fragment with no activity does nothing. Only paths ending in .ttf or .otf are accepted,
     * and a name already found in the collection is not copied again.
     */
    @Override
    public void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        FontImportFragment fontImportFragment = (FontImportFragment) target;
        if (activityResult.getResultCode() == -1) {
            try {
                Intent intent = activityResult.getData();
                if (intent != null && fontImportFragment.getActivity() != null) {
                    String realPathFromUri = PhotoHelper.getRealPathFromUri(fontImportFragment.getActivity(), intent.getData());
                    // A null or empty resolved path shows the generic failure toast and copies
                    // nothing.
                    if (realPathFromUri != null && !realPathFromUri.equals("")) {
                        if (!realPathFromUri.endsWith(".ttf") && !realPathFromUri.endsWith(".otf")) {
                            Toast.makeText(fontImportFragment.getActivity(), "Please select valid font file", Toast.LENGTH_SHORT).show();
                        } else {
                            String name = new File(realPathFromUri).getName();
                            String str = FolderPaths.cameraDirectory;
                            ArrayList listFilePaths = BitmapUtils.listFilePaths(StoragePaths.fontCollectionDirectory);
                            ArrayList arrayList = new ArrayList(listFilePaths);
                            boolean isAlredayAvaliable = false;
                            if (arrayList.size() > 0) {
                                for (int i = 0; i < arrayList.size(); i++) {
                                    // The check uses contains on whole stored paths. For example,
                                    // importing a.ttf is refused when extra.ttf is already stored,
                                    // because that path contains "a.ttf".
                                    if (((String) arrayList.get(i)).contains(name)) {
                                        Toast.makeText(fontImportFragment.getActivity(), "Font already in collection", Toast.LENGTH_SHORT).show();
                                        isAlredayAvaliable = true;
                                    }
                                }
                            }
                            if (!isAlredayAvaliable) {
                                try {
                                    String str2 = FolderPaths.cameraDirectory;
                                    String str3 = StoragePaths.fontCollectionDirectory;
                                    File file = new File(str3);
                                    if (!file.exists()) {
                                        file.mkdir();
                                    }
                                    // On API 29 and above the content is copied through the picked
                                    // URI. Older versions copy from the resolved file path.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        BitmapUtils.copyUriToDirectory(fontImportFragment.getActivity(), intent.getData(), file, name);
                                    } else {
                                        BitmapUtils.copyFile(new File(realPathFromUri), file);
                                    }
                                    String substring = realPathFromUri.substring(realPathFromUri.lastIndexOf("/") + 1);
                                    Toast.makeText(fontImportFragment.getActivity(), "Font added in collection", Toast.LENGTH_SHORT).show();
                                } catch (IOException e2) {
                                    e2.printStackTrace();
                                    Toast.makeText(fontImportFragment.getActivity(), "Something went's wrong font not added ", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {
                        Toast.makeText(fontImportFragment.getActivity(), "Something went's wrong font not added ", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                // Any other exception during the import is printed and swallowed, so the user sees
                // no toast for it.
                e.printStackTrace();
            }
        }
    }

    /**
     * After the ad completes, the host's source bitmap is placed in the erase screen's static
     * field before the launch. The screen is then started for result with request code 1024 and
     * openFrom set to "openFromMotion".
     */
    @Override
    public void onAdCompleted() {
        StickerEraseActivity.sourceImage = ((MotionAdClickListener2) target).host.sourceBitmap;
        Intent intent = new Intent(((MotionAdClickListener2) this.target).host, StickerEraseActivity.class);
        intent.putExtra("openFrom", "openFromMotion");
        ((MotionAdClickListener2) this.target).host.startActivityForResult(intent, 1024);
    }

    /**
     * Publishes the consent outcome into the AtomicReference held in target, replacing any earlier
     * value.
     */
    @Override
    public void onInfoUpdated(ConsentInfo outcome) {
        ((AtomicReference) target).set(outcome);
    }

    /**
     * The dismiss and retry form callbacks take no action.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onRetry() {
    }

    /**
     * Sends a local DOWNLOAD_FRAME broadcast that stays inside this process. It then sets the
     * status text from a resource id and shows the back button, since 0 is View.VISIBLE.
     */
    @Override
    public void onCheck() {
        Intent intent = new Intent("DOWNLOAD_FRAME");
        DownloadFrameActivity downloadFrameActivity = (DownloadFrameActivity) target;
        LocalBroadcastManager.getInstance(downloadFrameActivity).sendBroadcast(intent);
        ((TextView) downloadFrameActivity.binding.statusText).setText(2131886403);
        ((ImageView) downloadFrameActivity.binding.backButton).setVisibility(0);
    }

    /**
     * Only message type 2 is handled; its "events" string, which may be null, goes to the
     * receiver. All other types are ignored.
     */
    @Override
    public void handleEvents(int msgType, Bundle data) {
        String string;
        if (msgType == 2) {
            string = data.getString("events");
            ((EventsReceiver) target).onEvents(string);
        }
    }

    /**
     * Forwards every response argument unchanged to the handler in target.
     */
    @Override
    public void onResponse(String msg, int code, IOException e, byte[] body, Map headers) {
        ((ResponseHandler) target).handleResponse(msg, code, e, body, headers);
    }

    /**
     * Forwards the new configuration to the ad view held in target.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) target, configuration);
    }

    /**
     * kind 17 drives an editor adjustment. Any other kind sets all four margins of the compare
     * dialog's preview to ViewUtils.dpToPx(status); e.g. status 16 gives the same 16-unit inset on
     * each side.
     */
    @Override
    public void onProgress(int status) {
        switch (kind) {
            default:
                CompareDialog compareDialog = (CompareDialog) target;
                int margin = ViewUtils.dpToPx(compareDialog.getContext(), status);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((ImageView) compareDialog.binding.previewImage).getLayoutParams();
                layoutParams.setMargins(margin, margin, margin, margin);
                ((ImageView) compareDialog.binding.previewImage).setLayoutParams(layoutParams);
                return;
            case 17:
                EditorActivity editorActivity = (EditorActivity) target;
                AdjustmentAdapter adapter = editorActivity.stickerAdapter;
                PhotoItem photoItem = (PhotoItem) ((ArrayList) adapter.adjustments).get(adapter.selectedPosition);
                // For the selected item, scale = width + ((height - (height + width) / 2) / 50) *
                // |status + 50|. So status -50 gives width, 0 gives the midpoint and 50 gives
                // height; e.g. width 0, height 2, status 0 gives 0 + (1/50) * 50 = 1. Below -50
                // the absolute value grows again.
                float abs = Math.abs(status + 50);
                float f = photoItem.height;
                float f2 = photoItem.width;
                photoItem.scale = f2 + (((f - ((f + f2) / 2.0f)) / 50.0f) * abs);
                BrushController brushController = editorActivity.editorController;
                String adjustmentSummary = adapter.getAdjustmentSummary();
                ((CgeFilterView) brushController.filterView).setFilterWithConfig(adjustmentSummary);
                return;
        }
    }

    /**
     * Stores the chosen image as the listener's tool state.
     */
    @Override
    public void onFrameChosen(ImageLoadTask2 image) {
        ((ToolSeekBarListener) target).toolState = image;
    }

    public void applyColorFilter() {
        String config;
        HslFragment hslFragment = (HslFragment) target;
        if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.rbRed) {
            StringBuilder sb = new StringBuilder("@selcolor red(");
            N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, sb, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, sb, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb, ",");
            config = N_2.j((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb, ")");
        } else if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.rbGreen) {
            StringBuilder sb2 = new StringBuilder("@selcolor green(");
            N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, sb2, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, sb2, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb2, ",");
            config = N_2.j((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb2, ")");
        } else if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.rbBlue) {
            StringBuilder sb3 = new StringBuilder("@selcolor blue(");
            N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, sb3, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, sb3, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb3, ",");
            config = N_2.j((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb3, ")");
        } else if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.rbMagenta) {
            StringBuilder sb4 = new StringBuilder("@selcolor magenta(");
            N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, sb4, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, sb4, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb4, ",");
            config = N_2.j((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb4, ")");
        } else if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.rbYellow) {
            StringBuilder sb5 = new StringBuilder("@selcolor yellow(");
            N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, sb5, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, sb5, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb5, ",");
            config = N_2.j((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb5, ")");
        } else if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.rbCyan) {
            StringBuilder sb6 = new StringBuilder("@selcolor cyan(");
            N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, sb6, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, sb6, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb6, ",");
            config = N_2.j((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb6, ")");
        } else if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.rbWhite) {
            StringBuilder sb7 = new StringBuilder("@selcolor white(");
            N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, sb7, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, sb7, ",");
            N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb7, ",");
            config = N_2.j((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, sb7, ")");
        } else {
            config = "";
        }
        String str = config;
        // The preview is captured once and reused. Later slider moves therefore filter that first
        // capture, not the previously filtered output.
        if (hslFragment.cachedBitmap == null) {
            hslFragment.cachedBitmap = hslFragment.captureView((ImageView) hslFragment.binding.previewImage);
        }
        // The third argument is the hue progress divided by 200; e.g. progress 100 gives 0.5.
        Bitmap filterImage_MultipleEffects = CGENativeLibrary.filterImage_MultipleEffects(hslFragment.cachedBitmap, str, ((IndicatorSeekBar) hslFragment.binding.hueSeekBar).getProgressFloat() / 200.0f);
        ((ImageView) hslFragment.binding.previewImage).setImageBitmap(filterImage_MultipleEffects);
    }

    /**
     * kind 4 instances print the wrapped ContentInfo inside "ContentInfoCompat{...}". Other kinds
     * use Object's default text.
     */
    @Override
    public String toString() {
        if (kind == 4) {
            return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
        }
        return super.toString();
    }

    /**
     * A failed, non-cancelled task carrying ApiStatusException is mapped by status code. Codes
     * 43000 and 15 become tasks failed with a readable message. Codes 43001 to 43003 and 17 switch
     * to the fallback client's fetchAppSetId. Any other code, any other exception, and successful
     * or cancelled tasks return the task unchanged.
     */
    @Override
    public Object then(Task task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiStatusException) {
                int i = ((ApiStatusException) exception).status.code;
                switch (i) {
                    case 43000:
                        task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        break;
                    case 43001:
                    case 43002:
                    case 43003:
                    case 17:
                        return ((PhotoHelper) ((AdRequestBuilder) target).fallbackClient).fetchAppSetId();
                    default:
                        switch (i) {
                            case 15:
                                task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                                break;
                        }
                }
            }
            return task;
        }
        return task;
    }

    /**
     * Null settings log a warning and complete with null without sending anything. Otherwise the
     * controller's report task starts, and reports are sent on the worker executor; the returned
     * task completes only when both tasks have completed.
     */
    @Override
    public Task then(Object result) {
        Task task;
        if (result == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = Tasks.forResult(null);
        } else {
            ReportSender reportSender = (ReportSender) target;
            Task reportTask = CrashReportController.startReportTask(reportSender.controller);
            CrashReportController controller = reportSender.controller;
            task = Tasks.whenAll((List) Arrays.asList(new Task[]{reportTask, controller.reportCoordinator.sendReports(controller.worker.executor, null)}));
        }
        return task;
    }

    /**
     * Only text stickers open the editor. The highlight and the grid's handled sticker are
     * cleared, and a DialogBuilder seeded with the sticker's style is shown as "TextFragment". The
     * dialog is kept on the activity and gets a DelegatingHolder with code 18 as its listener.
     */
    @Override
    public void openTextEditor(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            sticker.highlighted = false;
            ((CollageActivity) target).binding.gridView.setHandlingSticker(null);
            CropStyle cropStyle = ((TextSticker) sticker).style;
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.cropStyle = cropStyle;
            dialogBuilder.showDialog(((CollageActivity) target).getSupportFragmentManager(), "TextFragment");
            ((CollageActivity) target).shareHelper = dialogBuilder;
            dialogBuilder.listener = new DelegatingHolder(this, 18);
        }
    }

    /**
     * The ContentInfo accessors need a ContentInfo target, as set by the ContentInfo constructor;
     * any other target makes the cast throw.
     */
    @Override
    public int getContentFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    @Override
    public int getContentSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) target).getClip();
    }

    /**
     * Returns target as it is, including null after takeStream.
     */
    @Override
    public Object getTarget() {
        return target;
    }

    /**
     * General constructor that accepts any target with any kind. Callers must pair them so that
     * the methods they use can cast target.
     */
    public MultiCallbackAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * kind 22 gets a latch of count 1 for the task listeners. Any other kind gets a main-looper
     * Handler created as asynchronous, so its messages are not held back by synchronization
     * barriers.
     */
    public MultiCallbackAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 22:
                target = new CountDownLatch(1);
                return;
            default: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    // Before API 28 the async Handler constructor is hidden, so it is reached by reflection
                    try {
                        Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                        handler = (Handler) Handler.class.getDeclaredConstructor(parameterTypes)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the constructor can't be reached, a normal synchronous Handler on the
                        // main looper is used instead.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Exceptions thrown by the constructor itself are rethrown unwrapped when
                        // they are unchecked; checked causes are wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                target = handler;
                return;
            }
        }
    }

    /**
     * Uses the Bundle copy constructor, so keys the caller adds or removes later do not change
     * what the parameter readers see. The kind is 6.
     */
    public MultiCallbackAdapter(Bundle bundle) {
        this.kind = 6;
        this.target = new Bundle(bundle);
    }

    /**
     * Holds the report sender that then(Object) uses to start and send reports. The kind is 15.
     */
    public MultiCallbackAdapter(ReportSender reportSender, String tag) {
        this.kind = 15;
        this.target = reportSender;
    }

    /**
     * info.getClass() throws NullPointerException for null, so a null ContentInfo fails at
     * construction. kind 4 makes toString print the wrapped value.
     */
    public MultiCallbackAdapter(ContentInfo info) {
        this.kind = 4;
        info.getClass();
        this.target = info;
    }

    /** StepCallback's failure: a failed frame download leaves the screen as it is. */
    @Override
    public void onStep() {
    }
}
