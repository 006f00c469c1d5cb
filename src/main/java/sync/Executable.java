package sync;

/**
 * Role the poster reward task takes.
 */
public interface Executable {
    Object execute();
}
