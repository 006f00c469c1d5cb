// Stand-in for Room's InvalidationTracker.ObserverWrapper: an observer and the tables it watches.
package app.room;

public class ObserverWrapper {
    public Object observer;
}
