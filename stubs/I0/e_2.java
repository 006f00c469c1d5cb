// Stand-in for WorkManager's ContentUriTriggers (library internal, renamed by R8): the content URIs a work item waits on.
package I0;

import java.util.HashSet;
import java.util.Set;

public final class e_2 {
    public final Set<d_2> a = new HashSet<>();

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof e_2 && this.a.equals(((e_2) o).a));
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }
}
