// Stand-in for a Play services internal parcel helper (renamed).
package binder;

public final class ParcelUtils {
    public static int initMarker;
}
