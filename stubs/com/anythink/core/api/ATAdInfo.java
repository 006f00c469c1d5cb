/*
 * Stand-in for the TopOn (AnyThink) ads SDK, which cannot be had here. No ad server exists:
 * every load reports "no fill" through the callback the SDK would call, so the app takes its
 * no-ad path. Nothing is shown or faked as shown.
 */
package com.anythink.core.api;

public class ATAdInfo {
    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return "";
    }

    public Double getPublisherRevenue() {
        return 0.0d;
    }

    public String getCurrency() {
        return "USD";
    }

    public String getFormat() {
        return "";
    }
}
