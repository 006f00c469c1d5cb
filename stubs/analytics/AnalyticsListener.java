// Stand-in for the Firebase analytics-connector event listener (library internal, renamed).
package analytics;

public interface AnalyticsListener {
}
