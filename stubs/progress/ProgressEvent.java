// Stand-in for a download library's internal progress value (bytes done of total), under the name
// the app's merged handler uses.
package progress;

public final class ProgressEvent {
    public final long done;
    public final long total;

    public ProgressEvent(long done, long total) {
        this.done = done;
        this.total = total;
    }
}
