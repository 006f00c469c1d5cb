// Stands in for kotlinx.coroutines' ContextScope (renamed library internal): a scope over a context.
package Z7;

public final class e_2 {
    public final Object context;

    public e_2(Object context) {
        this.context = context;
    }
}
