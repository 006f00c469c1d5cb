// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the upload scheduler component.
package app.sticker.overlay;

public class Scheduler {
    public final FrameworkBridge bridge;
    public final int kind;

    public Scheduler(FrameworkBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
        bridge.initializedCount++;
    }

    public void initialize() {
    }
}
