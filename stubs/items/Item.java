// Stand-in for a library-internal value type (renamed); only its type is used.
package items;

public interface Item {
}
