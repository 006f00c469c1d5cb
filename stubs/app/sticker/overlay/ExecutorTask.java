// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: a request sent through the
// service client; with no service here it only logs.
package app.sticker.overlay;

public class ExecutorTask implements Runnable {
    public final ServiceHelper helper;
    public final RequestInfo request;
    public final int kind;

    public ExecutorTask(ServiceHelper helper, RequestInfo request, int kind) {
        this.helper = helper;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.d("FA", "Measurement service request " + this.kind + " not sent: no service");
    }
}
