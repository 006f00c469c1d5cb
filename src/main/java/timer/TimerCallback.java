package timer;

/**
 * Told when a CountdownTimer started with it has run out.
 */
public interface TimerCallback {
    void onTimerFinish();
}
