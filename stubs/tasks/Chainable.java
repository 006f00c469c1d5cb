// Stand-in for the Play services tasks continuation interface (renamed library internal): turns a
// task's result into the next task.
package tasks;

import com.google.android.gms.tasks.Task;

public interface Chainable {
    Task then(Object result);
}
