package app.executors;

import android.os.StrictMode;

/**
 * Stand-in for the Firebase common internal thread factory of its executors: the thread
 * priority and the optional StrictMode policy set on each worker thread before it runs.
 */
public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
