package play;

import executors.SerialExecutor;

/**
 * Stand-in for the gms tasks executors holder (TaskExecutors) under the name the code uses.
 */
public class PlayExecutors {
    public static final SerialExecutor defaultExecutor = new SerialExecutor();
}
