// Stand-in for Google Play services' WakeLock wrapper (com.google.android.gms.stats.WakeLock):
// a reference-counted tag with a timeout release. No device wake lock is taken here; the count
// says whether it is held.
package wakelock;

public class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    public int count;

    public WakeLockHolder(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (this.lock) {
            return this.count > 0;
        }
    }

    public void acquire() {
        synchronized (this.lock) {
            this.count++;
        }
    }

    /** Drops the acquisitions whose timeout passed; with no timeouts kept here, none. */
    public void releaseExpired() {
    }

    public void release() {
        synchronized (this.lock) {
            if (this.count > 0) {
                this.count--;
            }
        }
    }
}
