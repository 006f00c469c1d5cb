/*
 * Drives the consent form. After consent info updates, onConsentInfoUpdateSuccess loads the form
 * with a fresh handler as its listener, and that handler's onInfoUpdated shows the loaded form on
 * the activity when the stored status calls for it.
 */
package com.jaltanix.customadstimer;

import W3.P_2;

import android.os.Handler;

import app.collage.ConsentCallback;
import app.consent.ConsentInfoCallback;
import app.consent.ConsentInfoUpdateListener;
import christmas.photo.frame.christmasphotoframe.activities.MainActivity;
import consent.dialog.ConsentComponent;
import consent.dialog.ConsentInfo;
import consent.dialog.ConsentFormLoader;
import consent.dialog.ConsentFormLoaderProvider;

public final class ConsentFlowHandler implements ConsentInfoUpdateListener, ConsentInfoCallback {
    public final P_2 consentInfo;
    public final MainActivity activity;

    @Override
    public void onInfoUpdated(ConsentInfo formLauncher) {
        Handler handler = AppDataUtils.mainHandler;
        P_2 consentInfo = this.consentInfo;
        boolean infoUpdated;
        // The flag e is read while holding consentInfo.d's monitor, so a write made under that
        // same lock is seen. When the flag is false the status counts as 0 and no form is shown.
        synchronized (consentInfo.d) {
            infoUpdated = consentInfo.e;
        }
        // The form is shown only when the stored consent status is 2
        if ((infoUpdated ? consentInfo.a.b.getInt("consent_status", 0) : 0) == 2) {
            formLauncher.show(activity, new ConsentDismissHandler());
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Handler handler = AppDataUtils.mainHandler;
        MainActivity activity = this.activity;
        // The new handler carries the same consentInfo and activity, so its onInfoUpdated decides
        // whether the loaded form is shown.
        ConsentFlowHandler loadListener = new ConsentFlowHandler(consentInfo, activity);
        ConsentCallback failureCallback = new ConsentCallback(22);
        ((ConsentFormLoader) ((ConsentFormLoaderProvider) ConsentComponent.from(activity).formLoaderProvider).get())
                .load(loadListener, failureCallback);
    }

    /** A failed update shows no form. */
    @Override
    public void onConsentInfoUpdateFailure(app.consent.FormError formError) {
    }

    public ConsentFlowHandler(P_2 consentInfo, MainActivity mainActivity) {
        this.consentInfo = consentInfo;
        this.activity = mainActivity;
    }

    /**
     * Takes the same values in swapped order and sets the same fields, so either constructor
     * yields an equal handler.
     */
    public ConsentFlowHandler(MainActivity mainActivity, P_2 consentInfo) {
        this.activity = mainActivity;
        this.consentInfo = consentInfo;
    }
}
