package config;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.jaltanix.customadstimer.ConfigLoadTask;
import com.jaltanix.customadstimer.OnAdCompleteListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.editor.adapter.FrameListAdapter;
import billing.DrawStyle;
import billing.PurchasesListener;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingAdCallback;
import christmas.photo.frame.christmasphotoframe.activities.WeeklyPremiumCallback;

/**
 * Waiting steps handed to the ad and billing calls, by kind:
 * 2: answer of the "subs" purchases query of the premium screen (first: billing holder, second:
 *    the weekly product id, third: WeeklyPremiumCallback);
 * 7: the step run once the interstitial shown on a frame click is done (first: the folder's
 *    FrameListAdapter, second: the folder name, third: the clicked view); the clicked frame (the
 *    adapter's 1-based count) is opened;
 * 13: the splash step after the ad data call (first: LoadingActivity, second: LoadingAdCallback,
 *    third: the app config JSON), which starts the splash ads.
 */
public final class ConfigTask implements Runnable, PurchasesListener, com.google.android.gms.tasks.OnSuccessListener, OnAdCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfigTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                FrameListAdapter frameAdapter = (FrameListAdapter) first;
                frameAdapter.openFrame(frameAdapter.count, (String) second);
                return;
            case 13:
                new ConfigLoadTask((LoadingActivity) first, (LoadingAdCallback) second, (String) third).run();
                return;
            default:
                return;
        }
    }

    /** Subscribed when one of the purchases found is the weekly product. */
    @Override
    public void onPurchasesResult(DrawStyle result, List list) {
        boolean subscribed = false;
        if (result.responseCode == 0 && list != null) {
            for (int i = 0; i < list.size(); i++) {
                try {
                    JSONObject purchase = new JSONObject(((Purchase) list.get(i)).a);
                    if (purchase.has("productId") && purchase.getString("productId").equals(second)) {
                        subscribed = true;
                    }
                } catch (JSONException e) {
                }
            }
        }
        final boolean isSubscribed = subscribed;
        final WeeklyPremiumCallback callback = (WeeklyPremiumCallback) third;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSubscriptionChecked(isSubscribed);
            }
        });
    }

    /** As a success listener of a task: runs this kind's step. */
    @Override
    public void onSuccess(Object result) {
        run();
    }

    /** As the interstitial's completion listener: runs this kind's step. */
    @Override
    public void onAdCompleted() {
        run();
    }
}
