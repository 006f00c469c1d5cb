// Stands in for kotlin's coroutine intrinsics/context helpers (renamed library internal):
// intercepted(continuation) and CoroutineContext.plus(element).
package a;

public final class a_2 {
    public static Z5.p_2 o(Z5.p_2 continuation) {
        return continuation;
    }

    public static Object[] v(Object first, Object second) {
        return new Object[]{first, second};
    }
}
