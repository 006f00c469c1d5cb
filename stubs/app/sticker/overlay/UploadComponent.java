// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: an upload-side component built
// by the bridge's setup step.
package app.sticker.overlay;

public class UploadComponent {
    public final FrameworkBridge bridge;

    public UploadComponent(FrameworkBridge bridge) {
        this.bridge = bridge;
        bridge.initializedCount++;
    }

    public void initialize() {
    }
}
