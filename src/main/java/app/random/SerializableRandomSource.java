/*
 * Forwards each nextInt2 call to RandomSource.delegate and keeps no state of its own.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandomSource
extends RandomSource
implements Serializable {
    @Override
    public final int nextInt2() {
        return RandomSource.delegate.nextInt2();
    }
}
