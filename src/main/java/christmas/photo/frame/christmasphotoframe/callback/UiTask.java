package christmas.photo.frame.christmasphotoframe.callback;

/**
 * A piece of work that AppUtils runs on the main thread.
 */
public interface UiTask {
    void run();
}
