// Stands in for kotlinx.coroutines.MainCoroutineDispatcher (renamed library internal).
package b8;

public class d_2 extends c_2 {
}
