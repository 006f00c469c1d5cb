// Stand-in for a kotlinx.coroutines Job.
package app.jobs;

/**
 * Stand-in for a kotlinx.coroutines Job: cancels the work.
 */
public interface CancelableJob {
    void cancel();
}
