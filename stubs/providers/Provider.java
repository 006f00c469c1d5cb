// Stand-in for a library-internal provider interface (renamed); no member of it is called.
package providers;

public interface Provider {
}
