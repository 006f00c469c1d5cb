// Stand-in for a Google Play services internal provider handle: returns the value it provides.
package app.inject;

public interface ProviderHandle {
    Object zza_3();
}
