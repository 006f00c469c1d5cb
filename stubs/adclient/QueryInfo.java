/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package adclient;

import android.os.Bundle;

/** The query info of an ad request (the SDK's internal ad request parcel). */
public final class QueryInfo {
    public Bundle extras;
    public QueryPayload payload;
    public String requester;
}
