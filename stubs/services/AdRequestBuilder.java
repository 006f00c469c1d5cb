// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the holder
// of the measurement service that the background event reads.
package services;

public class AdRequestBuilder {
    public Object service;
}
