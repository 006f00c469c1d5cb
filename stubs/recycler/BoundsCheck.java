// Stand-in for RecyclerView's internal ViewBoundsCheck.BoundFlags: compares a child's edges with
// the parent's. flags holds, per pair of edges (child start/parent start, child start/parent end,
// child end/parent start, child end/parent end), which of greater (bit 0), equal (bit 1) and less
// (bit 2) are accepted, in nibbles 0, 1, 2 and 3.
package recycler;

public final class BoundsCheck {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        if (x == y) {
            return 2;
        }
        return 4;
    }

    public boolean matches() {
        if ((flags & 0x7) != 0 && (flags & compare(childStart, parentStart)) == 0) {
            return false;
        }
        if ((flags & 0x70) != 0 && (flags & (compare(childStart, parentEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & 0x700) != 0 && (flags & (compare(childEnd, parentStart) << 8)) == 0) {
            return false;
        }
        if ((flags & 0x7000) != 0 && (flags & (compare(childEnd, parentEnd) << 12)) == 0) {
            return false;
        }
        return true;
    }
}
