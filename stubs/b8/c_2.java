// Stands in for kotlinx.coroutines' CoroutineDispatcher base (renamed library internal).
package b8;

public class c_2 {
}
