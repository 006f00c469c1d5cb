package christmas.photo.frame.christmasphotoframe.callback;

/**
 * The two halves of a task that AppUtils.runTask starts: onBackground runs on a worker thread
 * (its argument tells whether the task was cancelled before it started), onComplete runs on the
 * main thread afterwards. Either may be left out.
 */
public interface LoadCallback {
    default void onBackground(boolean cancelled) {
    }

    default void onComplete() {
    }
}
