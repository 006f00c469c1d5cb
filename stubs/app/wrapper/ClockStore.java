// Stand-in for datatransport's EventStore interface (where events wait for upload).
package app.wrapper;

public interface ClockStore {
}
