// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the upload-side component that
// keeps the first-run time.
package app.sticker.overlay;

public class ConnectorTask {
    public final FrameworkBridge bridge;
    public final EventStore firstRunTime = new EventStore();

    public ConnectorTask(FrameworkBridge bridge) {
        this.bridge = bridge;
        bridge.initializedCount++;
    }

    public void initialize() {
    }
}
