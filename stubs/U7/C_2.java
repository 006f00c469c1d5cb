// Stands in for kotlinx.coroutines.Dispatchers (renamed library internal): b is the IO dispatcher.
package U7;

public final class C_2 {
    public static final b8.c_2 b = new b8.c_2();

    /** Dispatchers.Main */
    public static final b8.d_2 a = Z7.o.a;
}
