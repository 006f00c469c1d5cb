// Stand-in for a library-internal selectable item (renamed); only its type is used.
package selection;

public interface Selectable {
}
