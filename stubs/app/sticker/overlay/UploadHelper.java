// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the helper that flushes the
// bridge's pending uploads.
package app.sticker.overlay;

public class UploadHelper {
    public final FrameworkBridge bridge;

    public UploadHelper(FrameworkBridge bridge) {
        this.bridge = bridge;
    }
}
