package sdk;

/**
 * Stand-in for Firebase Remote Config's component (RemoteConfigComponent): the default instance.
 */
public class SdkProvider {
    private SdkComponent defaultComponent;

    public synchronized SdkComponent getDefault() {
        if (defaultComponent == null) {
            defaultComponent = new SdkComponent();
        }
        return defaultComponent;
    }
}
