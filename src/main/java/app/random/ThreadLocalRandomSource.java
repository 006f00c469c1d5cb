/*
 * Supplies the Random held in storage, so nextInt2 from the base class draws from that stored
 * instance.
 */
package app.random;

import app.background.ThreadLocalHolder;


import java.util.Random;
import java.util.Objects;

public final class ThreadLocalRandomSource
extends RandomSourceBase {
    public final ThreadLocalHolder storage = new ThreadLocalHolder(1);

    @Override
    public final Random createRandom() {
        Object object = this.storage.get();
        // A null from the holder throws NullPointerException with this message instead of
        // returning null.
        Objects.requireNonNull(object, "implStorage.get()");
        return (Random)object;
    }
}
