// Stand-in for a library-internal handle (renamed); only its type is used.
package handling;

public interface Handler {
}
