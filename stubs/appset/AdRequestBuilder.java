/*
 * Stand-in for Play services' internal AppSet ID client (which holds the fallback client it asks
 * when the service can't answer), under the name the app's merged adapter uses.
 */
package appset;

public class AdRequestBuilder {
    public final Object fallbackClient;

    public AdRequestBuilder(Object fallbackClient) {
        this.fallbackClient = fallbackClient;
    }
}
