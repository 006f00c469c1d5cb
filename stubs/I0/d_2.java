// Stand-in for WorkManager's ContentUriTriggers.Trigger (library internal, renamed by R8): one URI and whether its
// descendants trigger too.
package I0;

import android.net.Uri;

public final class d_2 {
    public final Uri a;
    public final boolean b;

    public d_2(Uri uri, boolean triggerForDescendants) {
        this.a = uri;
        this.b = triggerForDescendants;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) o;
        return this.b == other.b && this.a.equals(other.a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode() * 31 + (this.b ? 1 : 0);
    }
}
