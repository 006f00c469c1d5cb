// Stand-in for a library-internal selection handler (renamed): asked whether an item may be
// selected and told when it is.
package selection;

public interface Selector {
    boolean canSelect(Selectable item);

    void onSelect(Selectable item, boolean selected);
}
