// Stand-in for Play services' client builder of the telemetry API (library internal, renamed).
package app.telemetry;

public class SegmentationListener {
    public final int kind;

    public SegmentationListener(int kind) {
        this.kind = kind;
    }
}
