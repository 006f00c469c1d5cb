package app.background;

import java.util.Random;

/**
 * A per-thread value made on first use in each thread; kind 1 holds the thread's own Random.
 */
public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 1 ? new Random() : null;
    }
}
