// Stand-in for the ads SDK's overlay info parcel (com.google.android.gms.ads.internal.overlay,
// internal, not served): the fields the overlay launcher reads, under the names used. Ads never
// open an overlay here.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import clicks.AdClickCallback;
import com.google.android.gms.internal.ads.zzdga;
import overlay.LaunchIntentInfo;

public class AdOverlayInfoParcel implements Parcelable {

    /** Gives the activity the ad runs in. */
    public interface ActivityHolder {
        Activity zzi();
    }

    /** The SDK version info; w says whether the client jar is used. */
    public static class VersionInfo {
        public boolean w;
    }

    public int D;
    public Object v;
    public AdClickCallback u;
    public zzdga N;
    public ActivityHolder w;
    public LaunchIntentInfo n;
    public String B;
    public VersionInfo F = new VersionInfo();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.D);
        dest.writeString(this.B);
    }
}
