package com.jaltanix.customadstimer;

/**
 * Native-ad callback: onDismissed runs when the slot gets no network ad.
 */
public interface AdDismissListener {
    void onDismissed();
}
