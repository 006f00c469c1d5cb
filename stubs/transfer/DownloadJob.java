// Stand-in for a download library's internal job (which holds its request), under the name the
// app's merged handler uses.
package transfer;

public final class DownloadJob {
    public final Object request;

    public DownloadJob(Object request) {
        this.request = request;
    }
}
