// Stand-in for Crashlytics' RemoteConfigDeferredProxy: the rollouts subscriber registered once
// Remote Config is available.
package app.crash;

public class RemoteConfigInteropDeferredProxy {
}
