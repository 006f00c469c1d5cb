/*
 * Runs on the main handler once the purchase queries finish, writes the premium flag under
 * "is_premium_user" through ViewUtils.putBoolean, and then starts ad setup on the LoadingActivity
 * held as the dispatcher's target. Mode 0 derives the flag from the binding's two id lists, and
 * any other mode stores false.
 */
package app.callbacks;

import android.os.Handler;

import app.backgrounds.click.ActivityBinding;
import app.dispatch.ObjectDispatcher;

import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;

import com.jaltanix.customadstimer.AppDataUtils;

import java.util.ArrayList;

import utils.ViewUtils;

public final class PremiumStatusTask implements Runnable {
    public final int mode;
    public final ObjectDispatcher owner;

    public PremiumStatusTask(ObjectDispatcher owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /** @noinspection IfCanBeSwitch*/
    @Override
    public final void run() {
        ObjectDispatcher dispatcher = this.owner;
        if (mode == 0) {
            LoadingActivity loadingActivity = (LoadingActivity) dispatcher.target;
            ActivityBinding adHelper = loadingActivity.adHelper;
            ArrayList arrayList = (ArrayList) adHelper.subscriptionIds;
            ArrayList arrayList2 = (ArrayList) adHelper.inAppIds;
            // True if either list is non-empty; for example, no subscription ids but one in-app id
            // still gives true.
            boolean z = !arrayList.isEmpty() || !arrayList2.isEmpty();
            Handler handler = AppDataUtils.mainHandler;
            ViewUtils.putBoolean("is_premium_user", z);
            // In both branches initAds is called only after the flag has been written.
            loadingActivity.initAds();
        } else {
            boolean z = false;
            Handler handler2 = AppDataUtils.mainHandler;
            ViewUtils.putBoolean("is_premium_user", z);
            int defaultFlag = LoadingActivity.DEFAULT_FLAG;
            LoadingActivity loadingActivity2 = (LoadingActivity) dispatcher.target;
            loadingActivity2.initAds();
        }
    }
}
