// Stands in for kotlinx.coroutines' internal Segment (renamed library internal): one node of a linked list
// of fixed-size slot arrays; when every slot has been cleaned the segment unlinks itself.
package Z7;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

public abstract class u_2 {
    public final long v;

    private volatile u_2 prev;

    private volatile u_2 next;

    private final AtomicInteger cleaned = new AtomicInteger();

    public u_2(long id, u_2 prev, int pointers) {
        this.v = id;
        this.prev = prev;
        if (prev != null) {
            prev.next = this;
        }
    }

    /** Number of slots in this segment. */
    public abstract int f();

    /** The slot at index was cancelled. */
    public abstract void g(int index, CoroutineContext context);

    /** A slot was cleaned; once all are, the segment is unlinked from its neighbours. */
    public final void h() {
        if (this.cleaned.incrementAndGet() == f()) {
            u_2 p = this.prev;
            u_2 n = this.next;
            if (p != null) {
                p.next = n;
            }
            if (n != null) {
                n.prev = p;
            }
        }
    }
}
