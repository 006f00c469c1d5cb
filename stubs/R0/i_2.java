// Stand-in for WorkManager's internal WorkSpec (androidx.work.impl.model.WorkSpec) as the copied
// constraint controllers read it: the work spec id (a) and its constraints (j).
package R0;

public class i_2 {
    public String a;
    public Constraints j = new Constraints();

    public i_2(String id) {
        this.a = id;
    }

    /**
     * Stand-in for androidx.work.Constraints as the controllers read it: a is the required network
     * type (1 none, 2 connected, 3 unmetered, 4 not roaming, 5 metered), plus the device needs.
     */
    public static class Constraints {
        public int a = 1;
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
    }
}
