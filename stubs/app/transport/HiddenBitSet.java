// Stand-in for RecyclerView's ChildHelper.Bucket: a growable bit set over child positions, with
// insert/remove that shift the later bits.
package app.transport;

public final class HiddenBitSet {
    private long data;
    private HiddenBitSet next;

    private void ensureNext() {
        if (this.next == null) {
            this.next = new HiddenBitSet();
        }
    }

    public void set(int index) {
        if (index >= 64) {
            ensureNext();
            this.next.set(index - 64);
        } else {
            this.data |= 1L << index;
        }
    }

    public void clear(int index) {
        if (index >= 64) {
            if (this.next != null) {
                this.next.clear(index - 64);
            }
        } else {
            this.data &= ~(1L << index);
        }
    }

    public boolean get(int index) {
        if (index >= 64) {
            // An index of 64 or more reads false here without adding a bucket, while
            // RecyclerView's Bucket.get first grows the chain.
            return this.next != null && this.next.get(index - 64);
        }
        return (this.data & (1L << index)) != 0;
    }

    public void insert(int index, boolean value) {
        if (index >= 64) {
            ensureNext();
            this.next.insert(index - 64, value);
            return;
        }
        boolean lastBit = (this.data & Long.MIN_VALUE) != 0;
        long mask = (1L << index) - 1;
        long before = this.data & mask;
        long after = this.data & ~mask;
        this.data = before | (after << 1);
        if (value) {
            set(index);
        } else {
            clear(index);
        }
        if (lastBit || this.next != null) {
            ensureNext();
            this.next.insert(0, lastBit);
        }
    }

    public boolean remove(int index) {
        if (index >= 64) {
            ensureNext();
            return this.next.remove(index - 64);
        }
        long mask = 1L << index;
        boolean value = (this.data & mask) != 0;
        this.data &= ~mask;
        long before = this.data & (mask - 1);
        long after = this.data & ~(mask - 1);
        this.data = before | Long.rotateRight(after, 1);
        if (this.next != null) {
            if (this.next.get(0)) {
                set(63);
            }
            this.next.remove(0);
        }
        return value;
    }

    public int countOnesBefore(int index) {
        if (this.next == null) {
            if (index >= 64) {
                return Long.bitCount(this.data);
            }
            return Long.bitCount(this.data & ((1L << index) - 1));
        }
        if (index < 64) {
            return Long.bitCount(this.data & ((1L << index) - 1));
        }
        return this.next.countOnesBefore(index - 64) + Long.bitCount(this.data);
    }

    @Override
    public String toString() {
        return this.next == null ? Long.toBinaryString(this.data) : this.next.toString() + "xx" + Long.toBinaryString(this.data);
    }
}
