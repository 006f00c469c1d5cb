// Stand-in for RecyclerView's AdapterHelper.UpdateOp.
package app.recycler;

/**
 * Stand-in for RecyclerView's AdapterHelper.UpdateOp: one pending adapter change (kind 1 add,
 * 2 remove, 4 update, 8 move) over count items from start.
 */
public class AdapterUpdate {
    public int kind;
    public int start;
    public int count;
}
