package app.collage;

import app.consent.ConsentErrorListener;
import app.consent.ConsentInfoUpdateListener;
import app.consent.FormError;

/**
 * Failure listener of the consent flow: kind 21 hears a failed consent information update (from
 * the home screen), kind 22 a consent form that failed to load. Either way the app goes on
 * without showing the form, so nothing is done.
 */
public final class ConsentCallback implements ConsentInfoUpdateListener, ConsentErrorListener {
    public final int kind;

    public ConsentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
    }

    @Override
    public void onError(FormError formError) {
    }
}
