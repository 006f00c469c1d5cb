/*
 * Callback that hands over a ConsentInfo object once the information is updated.
 */
package app.consent;

import consent.dialog.ConsentInfo;

public interface ConsentInfoCallback {

    void onInfoUpdated(ConsentInfo consentInfo);

}
