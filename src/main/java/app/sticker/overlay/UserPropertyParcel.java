/*
 * Holds one named property value with its timestamp and origin and writes it into a parcel. The
 * Object constructor keeps the value in at most one of three typed fields. getValue returns the
 * first non-null of long, double and string, in that order.
 */
package app.sticker.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserPropertyParcel extends parcels.BaseParcelable {
    public static final Parcelable.Creator<UserPropertyParcel> CREATOR =
            new ParcelCreator(1);
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /**
     * For type 1, the Float argument is widened into doubleValue and the doubleValue argument is
     * ignored; for other types the Float is ignored.
     */
    public UserPropertyParcel(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue,
                              String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (type == 1) {
            this.doubleValue = floatValue != null ? floatValue.doubleValue() : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserPropertyParcel(UserAttribute attribute) {
        this(attribute.timestamp, attribute.value, attribute.name, attribute.origin);
    }

    /**
     * Always records type 2 and accepts only Long, String and Double values; an Integer 5 or a
     * Float throws IllegalArgumentException. A null value leaves all three value fields null.
     */
    public UserPropertyParcel(long timestamp, Object value, String name, String origin) {
        com.google.android.gms.common.internal.B_2.e(name);
        type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            longValue = null;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof Long) {
            longValue = (Long) value;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof String) {
            longValue = null;
            doubleValue = null;
            stringValue = (String) value;
        } else if (value instanceof Double) {
            longValue = null;
            doubleValue = (Double) value;
            stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeLong(parcel, 3, this.timestamp);
        // The long and the double are written only when present. The strings use writeString with
        // false, which omits null values, so absent values are left out of the parcel rather than
        // written as zero or null.
        Long l = this.longValue;
        if (l != null) {
            SafeParcelWriter.writeLong(parcel, 4, l.longValue());
        }
        SafeParcelWriter.writeString(parcel, 6, this.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, this.origin, false);
        Double d = this.doubleValue;
        if (d != null) {
            SafeParcelWriter.writeDouble(parcel, 8, d.doubleValue());
        }
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Order matters for objects from the first constructor, which can set both longValue and
     * doubleValue; there the long wins.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }
}
