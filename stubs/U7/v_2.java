// Stands in for kotlinx.coroutines' CoroutineScope factory (renamed library internal).
package U7;

public final class v_2 {
    public static Z7.e_2 a(Object context) {
        return new Z7.e_2(context);
    }
}
