// Stand-in for datatransport's Clock: the time in milliseconds.
package app.time;

public interface Clock {
    long now();
}
