/*
 * Stand-in for RecyclerView internals as its scrollbar helper reads them (under the names the
 * app's merged helper uses). Only the members called.
 */
package recycler;

/** RecyclerView.State: the adapter's item count. */
public class ScrollState {
    public int itemCount;

    public int getItemCount() {
        return itemCount;
    }
}
