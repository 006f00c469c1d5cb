package app.messaging;

/**
 * Stand-in for the Play services tasks internal callable whose result completes a task; it may
 * throw.
 */
public interface ResultProvider {
    Object get() throws Exception;
}
