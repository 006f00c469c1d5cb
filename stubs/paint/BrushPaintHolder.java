// Stand-in for WorkManager's internal WorkManagerTaskExecutor, under the name the copied
// constraint tracker casts its task executor to: the serial executor trackers notify on.
package paint;

import executors.SerialExecutor;
import tasks.TaskExecutor;

public class BrushPaintHolder implements TaskExecutor {
    public final Object serialExecutor = new SerialExecutor();
}
