// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: an upload-side component built
// by the bridge's setup step.
package app.sticker.overlay;

public class CollectorTask {
    public final FrameworkBridge bridge;

    public CollectorTask(FrameworkBridge bridge) {
        this.bridge = bridge;
        bridge.initializedCount++;
    }

    public void initialize() {
    }
}
