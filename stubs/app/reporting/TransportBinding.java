// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender transport as the flush step reads
// it: the transport context (target) its reports go to.
package app.reporting;

public class TransportBinding {
    public final Object target;

    public TransportBinding(Object target) {
        this.target = target;
    }
}
