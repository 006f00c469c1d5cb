/*
 * Serves several unrelated callbacks from one class, chosen by kind: 0 reports to a ConfigTask and
 * stores the received data, 1 finishes a rating flow, and any other value forwards to a
 * DataCallback. onErrorMessage carries the success path for each kind and onDebugMessage the
 * failure path. The target passed in must have the type its kind expects, or the casts throw
 * ClassCastException.
 */
package com.jaltanix.customadstimer;

import app.media.BitmapUtils;
import androidx.appcompat.app.AppCompatActivity;
import config.ConfigTask;
import utils.ViewUtils;
import rating.RateDialogHolder;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.K1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ApiCallback extends BitmapUtils {
    public final Object target ;
    public final int kind;

    @Override
    public final void onDebugMessage(String string) {
        // Kind 1 takes no action on failure.
        switch (kind){
            case 0:
                AppDataUtils.postErrorCallback((ConfigTask) target, "API calling fail. " + string);
                break;
            case 1: {
                Handler handler = AppDataUtils.mainHandler;
                break;
            }
            default: {
                // The failure text is not passed on, so the callback learns only that the call
                // failed.
                DataCallback callback = (DataCallback) target;
                Handler handler = AppDataUtils.mainHandler;
                callback.onFailed();
                break;
            }
        }
    }

    @Override
    public final void onErrorMessage(String onErrorMessage) {
        switch (kind){
            case 0:
                // A null or empty payload leaves the stored value untouched, so earlier data
                // survives an empty reply.
                if (onErrorMessage != null && !onErrorMessage.isEmpty()) {
                    ViewUtils.putString("custom_ad_data_of_interstitial_native_and_banner" , onErrorMessage);
                }
                AppDataUtils.postErrorCallback((ConfigTask) target, "API calling successfully.");
                break;
            case 1: {
                // Records 1 under isRated. The target's v must be a RateDialogHolder and its u_3 a
                // Bundle; that bundle is logged through FirebaseAnalytics as the Review event,
                // then a short toast from a string resource is shown.
                K1_2 dialogData = (K1_2) target;
                ViewUtils.putInt(1, "isRated");
                RateDialogHolder holder = (RateDialogHolder) dialogData.v;
                FirebaseAnalytics.getInstance(holder.activity).a((Bundle) dialogData.u_3, "Review");
                AppCompatActivity activity = holder.activity;
                Toast.makeText(activity, activity.getResources().getString(2131886449), Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                ((DataCallback) target).onSuccess(onErrorMessage);
                break;
        }
    }

    /**
     * kind is fixed here and is not checked against target's type until a callback runs.
     */
    public ApiCallback(Object target, int kind){
        this.target = target;
        this.kind = kind;
    }


    // The other abstract members of BitmapUtils belong to other roles; an API call callback takes
    // no part in them.
    @Override
    public final boolean shouldRetainEntry(app.tasks.TaskFuture element, Object key, Object value) {
        return false;
    }

    @Override
    public final boolean shouldEvictEntry(app.tasks.TaskFuture element, app.tasks.TaskNode key, app.tasks.TaskNode value) {
        return false;
    }

    @Override
    public final boolean shouldReplaceEntry(app.tasks.TaskFuture element, app.tasks.TaskListener key, app.tasks.TaskListener value) {
        return false;
    }

    @Override
    public final void onTaskStarted(app.tasks.TaskNode task, Thread thread) {
    }

    @Override
    public final void onTaskChanged(app.tasks.TaskNode oldTask, app.tasks.TaskNode newTask) {
    }
}
