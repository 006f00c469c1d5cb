// Stand-in for datatransport's Scheduler interface (the DefaultScheduler implements it).
package app.tasks;

public interface EventScheduler {
}
