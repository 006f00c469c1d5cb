// Stands in for kotlinx.coroutines.sync's SemaphoreKt constants (renamed library internal): slots per
// semaphore segment and the marker for a cancelled slot.
package semaphore;

public final class i_2 {
    public static final int f = 16;

    public static final Object e = new Object() {
        @Override
        public String toString() {
            return "CANCELLED";
        }
    };
}
