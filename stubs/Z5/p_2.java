// Stands in for kotlin.coroutines.Continuation (renamed library internal): a suspended caller to resume.
package Z5;

public interface p_2 {
    void resumeWith(Object result);
}
