/*
 * Segment holding an AtomicReferenceArray whose length is i_2.f, the same value f() returns; g
 * overwrites slot i with i_2.e and then runs the inherited h().
 */
package semaphore;

import Z7.u_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends u_2 {
    public final AtomicReferenceArray x = new AtomicReferenceArray(i_2.f);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int f() {
        return i_2.f;
    }

    @Override
    public final void g(int i, kotlin.coroutines.CoroutineContext ignored) {
        this.x.set(i, i_2.e);
        h();
    }

    @Override
    public final String toString() {
        // v comes from the superclass and is printed as the id.
        return "SemaphoreSegment[id=" + this.v + ", hashCode=" + hashCode() + ']';
    }
}
