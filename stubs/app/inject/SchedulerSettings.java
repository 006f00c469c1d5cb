// Stand-in for a Google Play services internal scheduler settings object that the factory's
// product keeps.
package app.inject;

public class SchedulerSettings {
}
