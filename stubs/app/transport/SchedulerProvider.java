// Stand-in for datatransport's generated WorkScheduler factory: provides the work scheduler.
package app.transport;

public interface SchedulerProvider extends app.inject.Provider {
}
