// Stands in for WorkManager's task executor (renamed library internal, WorkManagerTaskExecutor):
// the serial background executor the constraint trackers post their state changes to.
package paint;

import java.util.concurrent.Executor;

import tasks.TaskExecutor;

public class BrushPaintHolder implements TaskExecutor {
    public final Executor serialExecutor;

    public BrushPaintHolder(Executor serialExecutor) {
        this.serialExecutor = serialExecutor;
    }

    public BrushPaintHolder() {
        this(new executors.SerialExecutor());
    }
}
