// Stands in for kotlinx.coroutines' SupervisorJob implementation (renamed library internal).
package U7;

public final class g0_2 {
    public final Object parent;

    public g0_2(Object parent) {
        this.parent = parent;
    }
}
