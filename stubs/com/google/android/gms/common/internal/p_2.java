/*
 * Stand-in for Google Play services internals (obfuscated name as the app uses it): client
 * telemetry data, sent nowhere here.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class p_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
