// Stand-in for datatransport's TransportScheduleCallback: told when scheduling ended (null) or
// failed.
package app.transport.callback;

public interface TaskCallback {
    void complete(Exception error);
}
