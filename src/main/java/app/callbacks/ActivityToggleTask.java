/*
 * Runnable that reports a subscription check to a WeeklyPremiumCallback: mode 0 calls
 * onSubscriptionChecked with true, while modes 1, 2 and every other value call it with false.
 */
package app.callbacks;

import christmas.photo.frame.christmasphotoframe.activities.WeeklyPremiumCallback;

public final class ActivityToggleTask implements Runnable {
    /**
     * Fixed at construction, so running the same task again always reports the same result.
     */
    public final int mode;
    public final WeeklyPremiumCallback activity;

    public ActivityToggleTask(WeeklyPremiumCallback activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                activity.onSubscriptionChecked(true);
                return;
            case 1:
                activity.onSubscriptionChecked(false);
                return;
            case 2:
                activity.onSubscriptionChecked(false);
                return;
            default:
                activity.onSubscriptionChecked(false);
                return;
        }
    }
}
