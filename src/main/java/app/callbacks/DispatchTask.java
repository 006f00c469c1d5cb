/*
 * Runs one of several unrelated jobs chosen by mode, using three untyped payload slots that each
 * branch casts to the types it needs. The jobs are launching a subscription purchase, processing
 * an intent, loading and trimming cut-out bitmaps, opening the crop screen, reacting to
 * connectivity, delivering HTTP results and returning a saved sticker file to the editor. The
 * class also serves as an option listener, where mode 26 applies a theme font. Casts happen only
 * when the task runs, so a wrong mode or payload order fails with ClassCastException then, not at
 * construction.
 */
package app.callbacks;

import app.background.AppBroadcastReceiver;
import app.backgrounds.click.ActivityBinding;
import app.editor.EditorDispatcher;
import app.editor.FrameUtils;
import app.messaging.MessageProcessor;
import app.poster.PhotoHelper;
import app.tasks.TaskRunner;

import product.ProductListFactory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import billing.BillingConnection;
import billing.OfferDetails;
import billing.ProductDetailsItem;
import billing.ProductParams;
import billing.ProductParamsValidator;

import billingflow.SubscriptionUpdate;

import billingparams.SubscriptionConfig;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.WeeklyPremiumActivity;
import christmas.photo.frame.christmasphotoframe.model.TemplateItem;
import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.internal.play_billing.C_2;

import app.tasks.SaveBitmapTask;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import util.ViewUtils;

public final class DispatchTask implements Runnable, cutout.OptionListener {
    /**
     * Picks the branch in run() and in onOptionChanged; in run() every value outside 0 to 8,
     * including 26, reaches the saved-file branch at the end.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(Object first, Object second, Object third, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** @noinspection IfCanBeSwitch*/
    @Override
    public final void run() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Mode 0: first is an ActivityBinding, second a list of product details and third the
        // WeeklyPremiumActivity; only the first product and its first offer are used, and nothing
        // is launched when that product has no offers.
        if (mode == 0) {
            ActivityBinding adHelper = (ActivityBinding) first;
            adHelper.getClass();
            ArrayList arrayList = (ArrayList) second;
            List offers = ((ProductDetailsItem) arrayList.get(0)).offers;
            C_2 productList;
            if (offers != null && offers.size() > 0) {
                EditorDispatcher paramsBuilder = new EditorDispatcher(5);
                paramsBuilder.setProductInfo((ProductDetailsItem) arrayList.get(0));
                String offerToken = ((OfferDetails) offers.get(0)).offerToken;
                // An empty token on the first offer throws IllegalArgumentException here, before
                // any params are built or a purchase flow starts.
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                paramsBuilder.holder = offerToken;
                productList = ProductListFactory.of(paramsBuilder.build());
            } else {
                productList = null;
            }
            if (productList != null) {
                ArrayList productIds = new ArrayList(productList);
                boolean isEmpty = productIds.isEmpty();
                if (isEmpty) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                productIds.forEach(new ProductParamsValidator());
                SubscriptionConfig subscriptionConfig = new SubscriptionConfig();
                // True only when the first product's identifier is non-empty; isEmpty is already
                // false at this point because the empty case threw above.
                subscriptionConfig.hasOfferToken = !isEmpty && !((ProductParams) productIds.get(0)).product.getIdentifier().isEmpty();
                boolean isEmpty2 = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? false : true;
                boolean isEmpty3 = TextUtils.isEmpty(null);
                if (isEmpty2 && !isEmpty3) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                subscriptionConfig.updateParams = new SubscriptionUpdate(25);
                subscriptionConfig.extraList = new ArrayList();
                // The validated params are copied into the config after the update params and the
                // empty extra list are set, and the purchase is then launched on the activity
                // passed as third.
                subscriptionConfig.productList = C_2.p(productIds);
                ((BillingConnection) adHelper.client).launchPurchase((WeeklyPremiumActivity) third, subscriptionConfig).getClass();
            }
        } else if (mode == 1) {
            // Mode 1: the finally block completes the TaskCompletionSource with null even when
            // process throws, so anything waiting on its task is released on failure too, while
            // the exception still leaves run().
            Intent intent = (Intent) second;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
            MessageProcessor billingProcessor = (MessageProcessor) first;
            billingProcessor.getClass();
            try {
                billingProcessor.process(intent);
            } finally {
                taskCompletionSource.trySetResult(null);
            }
        } else if (mode == 2) {
            // Mode 2 loads a bitmap from the domain, a slash and the first template's background
            // path, then hands it and the two strings in second and third to the activity's
            // handler as a TaskRunner in mode 1.
            AppCompatImageView imageView = CutOutFramesActivity.previewImage;
            CutOutFramesActivity activity = (CutOutFramesActivity) first;
            activity.getClass();
            Bitmap bitmap = PhotoHelper.loadBitmapFromUrl("" + FrameUtils.domain + "/" + ((TemplateItem) activity.templateItems.get(0)).getBackgroundImage());
            activity.handler.post(new TaskRunner(activity, (String) second, bitmap, (String) third, 1));
        } else if (mode == 3) {
            AppCompatImageView imageView = CutOutFramesActivity.previewImage;
            CutOutFramesActivity activity2 = (CutOutFramesActivity) first;
            activity2.getClass();
            // Mode 3 loads the URL in second twice, into mainBitmap and cutBitmap, which are
            // trimmed with the flags true and false; if either load is null, neither bitmap is
            // trimmed and the scale values stay as they were.
            CutOutFramesActivity.mainBitmap = PhotoHelper.loadBitmapFromUrl((String) second);
            CutOutFramesActivity.cutBitmap = PhotoHelper.loadBitmapFromUrl((String) second);
            if (CutOutFramesActivity.mainBitmap != null && CutOutFramesActivity.cutBitmap != null) {
                CutOutFramesActivity.mainBitmap = PhotoHelper.trimBitmap(activity2, CutOutFramesActivity.mainBitmap, true);
                CutOutFramesActivity.cutBitmap = PhotoHelper.trimBitmap(activity2, CutOutFramesActivity.cutBitmap, false);
                if (CutOutFramesActivity.mainBitmap != null) {
                    int gcd = CutOutFramesActivity.gcd2(CutOutFramesActivity.mainBitmap.getWidth(), CutOutFramesActivity.mainBitmap.getHeight());
                    CutOutFramesActivity.scaleWidth = CutOutFramesActivity.mainBitmap.getWidth() / gcd;
                    CutOutFramesActivity.scaleHeight = CutOutFramesActivity.mainBitmap.getHeight() / gcd;
                    AppCompatImageView imageView2 = CutOutFramesActivity.previewImage;
                    AppCompatImageView imageView3 = CutOutFramesActivity.previewImage;
                }
            }
            ((ExecutorService) third).shutdownNow();
        } else if (mode == 4) {
            // Mode 4: the size of relativeLayout6 is converted to dp and divided by its greatest
            // common divisor to form the ratio extra; for example, 360 by 640 dp has gcd 40 and
            // gives "9:16".
            CutOutFramesActivity activity3 = CutOutFramesActivity.instance;
            CutOutFramesActivity activity4 = (CutOutFramesActivity) first;
            int width = ViewUtils.pxToDp(CutOutFramesActivity.instance, activity4.binding.relativeLayout6.getWidth());
            int height = ViewUtils.pxToDp(CutOutFramesActivity.instance, activity4.binding.relativeLayout6.getHeight());
            int gcd2 = BigInteger.valueOf(width).gcd(BigInteger.valueOf(height)).intValue();
            int i = width / gcd2;
            int i2 = height / gcd2;
            String ratio = "";
            if (i != 0 || i2 != 0) {
                ratio = i + ":" + i2;
            }
            // The bitmap in second is redrawn through the matrix in third with filtering, then
            // scaled to baseWidth and startScale. It is stored in the static
            // FrameUtils.cachedBitmapK rather than in the intent, which carries only the value,
            // fromStore and ratio extras.
            Bitmap bitmap = (Bitmap) second;
            FrameUtils.cachedBitmapK = ViewUtils.scaleBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), (Matrix) third, true), (int) activity4.baseWidth, (int) activity4.startScale);
            Intent intent2 = new Intent(CutOutFramesActivity.instance, CropActivityTwo.class);
            intent2.putExtra("value", "image");
            intent2.putExtra("fromStore", true);
            intent2.putExtra("ratio", ratio);
            activity4.startActivity(intent2);
        } else if (mode == 5) {
            // Mode 5: with internet the dialog in first is dismissed; otherwise it stays open
            // while the spinner is set to GONE (8) and the message text to VISIBLE (0).
            if (AppBroadcastReceiver.hasInternetCapability()) {
                ((Dialog) first).dismiss();
                return;
            }
            ((SpinKitView) second).setVisibility(8);
            ((TextView) third).setVisibility(0);
        } else if (mode == 6) {
            // Mode 6 uses the call kept in the EditorDispatcher's holder: if its raw call was
            // canceled, it reports a failure with an IOException, and otherwise it passes the
            // response in third to onResponse.
            HttpCall call = (HttpCall) ((EditorDispatcher) first).holder;
            if (call.rawCall.isCanceled()) {
                ((HttpCallback) second).onFailure(call, new IOException("Canceled"));
            } else {
                ((HttpCallback) second).onResponse(call, (HttpResponse) third);
            }
        } else if (mode != 7) {
            if (mode != 8) {
                // Any mode other than 0 to 8 treats first as a SaveBitmapTask and second as the
                // saved file, and does nothing when that file does not exist.
                SaveBitmapTask bottomSheetResultTargetDispatcher = (SaveBitmapTask) first;
                bottomSheetResultTargetDispatcher.getClass();
                File file = (File) second;
                if (file.exists()) {
                    CropActivityTwo parent = (CropActivityTwo) bottomSheetResultTargetDispatcher.cropActivity;
                    CutOutFramesActivity cutOutFramesActivity = parent.cutOutActivity;
                    if (cutOutFramesActivity != null) {
                        cutOutFramesActivity.addSticker(file.getPath());
                    }
                    // The crop activity returns RESULT_OK (-1) with profile set to "no" and then
                    // finishes, after which the executor in third is shut down. The sticker is
                    // added only when a cut-out editor is attached to the crop activity.
                    Bundle bundle = new Bundle();
                    bundle.putString("profile", "no");
                    Intent intent3 = new Intent();
                    intent3.putExtras(bundle);
                    parent.setResult(-1, intent3);
                    parent.finish();
                    ((ExecutorService) third).shutdownNow();
                    return;
                }
                return;
            }
            // Mode 8 reacts to connectivity: capability 16 is NET_CAPABILITY_VALIDATED, so only a
            // validated active network dismisses the receiver's dialog, and a missing or
            // unvalidated one shows the loading dialog unless one is already showing.
            AppBroadcastReceiver broadcastReceiver = (AppBroadcastReceiver) first;
            broadcastReceiver.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) second;
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            Context context = (Context) third;
            if (networkCapabilities != null && networkCapabilities.hasCapability(16)) {
                try {
                    if (((Dialog) broadcastReceiver.target) != null && ((Dialog) broadcastReceiver.target).isShowing()) {
                        // The context in third must be an Activity; if it is finishing, the
                        // dismissal is skipped and so is the loadingCallback notification.
                        if (((Activity) context).isFinishing()) return;
                        ((Dialog) broadcastReceiver.target).dismiss();
                        if (AppBroadcastReceiver.loadingCallback != null) {
                            AppBroadcastReceiver.loadingCallback.onDialogDismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Dialog dialog = (Dialog) broadcastReceiver.target;
                    if (dialog == null) {
                        broadcastReceiver.showLoadingDialog(context);
                        return;
                    }
                    boolean isShowing = dialog.isShowing();
                    if (!isShowing) {
                        broadcastReceiver.showLoadingDialog(context);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            // Mode 7 passes the throwable in third straight to onFailure for the call kept in the
            // holder.
            HttpCall call2 = (HttpCall) ((EditorDispatcher) first).holder;
            ((HttpCallback) second).onFailure(call2, (Throwable) third);
        }
    }

    /**
     * Two-payload form for modes that need no third slot, such as the option listener's mode 26;
     * third is left null.
     */
    public DispatchTask(Object first, int mode, Object second) {
        this(first, second, null, mode);
    }

    /**
     * Mode 26: a tap on the cut-out editor's theme-font list (second holds the listed
     * ThemeFontFileModel entries) marks the entry and applies its font, texture and colours to the
     * selected texts.
     */
    @Override
    public void onOptionChanged(int position) {
        // Negative positions and every mode other than 26 are ignored; the chosen index is stored
        // and the adapter redrawn before the font is applied.
        if (mode == 26 && position >= 0) {
            CutOutFramesActivity activity = (CutOutFramesActivity) first;
            christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel model = (christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel) ((ArrayList) second).get(position);
            activity.frameSizeOptions.selectedPosition = position;
            activity.frameSizeOptions.notifyDataSetChanged();
            // The same asset URL is passed as both font arguments, while the image, border colour
            // and shadow colour come straight from the model.
            String fontUrl = "file:///android_asset/theme_font/" + model.getFont();
            activity.applyFontToStickers(fontUrl, model.getImage(), fontUrl, model.getBorderColor(), model.getShadowColor());
        }
    }
}
