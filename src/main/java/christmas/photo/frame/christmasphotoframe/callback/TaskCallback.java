package christmas.photo.frame.christmasphotoframe.callback;

/**
 * Receives the task that AppUtils.runTask has started, so its owner can cancel it later.
 */
public interface TaskCallback {
    void onTaskCreated(CancelableTask task);
}
