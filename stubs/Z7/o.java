// Stands in for kotlinx.coroutines' MainDispatcherLoader (renamed library internal): a is the main dispatcher.
package Z7;

public final class o {
    public static final b8.d_2 a = new b8.d_2();
}
