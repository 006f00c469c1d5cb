// Stand-in for a Google Play services internal provider interface (zzhfc-style Provider): builds
// its value on each call.
package app.inject;

public interface InstanceFactory {
    Object zza_3();
}
