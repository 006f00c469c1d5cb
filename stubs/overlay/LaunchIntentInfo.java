// Stand-in for the ads SDK's launch-intent info (renamed internal): whether the ad's activity is
// used as the context, and the callback told about the launch.
package overlay;

public class LaunchIntentInfo {
    public boolean useActivityContext;
    public LaunchCallback callback;
}
