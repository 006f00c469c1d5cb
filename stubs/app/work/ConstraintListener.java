// Stand-in for WorkManager's internal WorkConstraintsCallback: told which work specs' constraints
// are met and which are not.
package app.work;

import java.util.List;

public interface ConstraintListener {
    void onAllConstraintsMet(List workSpecIds);

    void onAllConstraintsNotMet(List workSpecIds);
}
