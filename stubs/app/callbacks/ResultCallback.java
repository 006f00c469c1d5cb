package app.callbacks;

/**
 * Stand-in for the Play services tasks internal completion sink: receives the result, or the
 * exception that stopped it.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Exception exception);
}
