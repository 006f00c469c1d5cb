package com.jaltanix.customadstimer;

import sdk.SdkComponent;

/**
 * Remote config update listener of the loading screen, registered on the component it updates.
 */
public final class y_2 {
    public final SdkComponent component;

    public y_2(SdkComponent component) {
        this.component = component;
    }
}
