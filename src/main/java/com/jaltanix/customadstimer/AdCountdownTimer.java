/*
 * Countdown whose only effect is to set the shared AdManager.interstitialIdle flag to true once
 * the full duration has elapsed, since each tick does nothing.
 */
package com.jaltanix.customadstimer;

import android.os.CountDownTimer;

public final class AdCountdownTimer extends CountDownTimer {

    public AdCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onFinish() {
        AdManager.interstitialIdle = true;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
