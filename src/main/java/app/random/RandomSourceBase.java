/*
 * Subclasses hand out a Random on each call, and nextInt2 returns that Random's nextInt.
 */
package app.random;

import java.util.Random;

public abstract class RandomSourceBase
extends RandomSource {
    public abstract Random createRandom();

    @Override
    public final int nextInt2() {
        return this.createRandom().nextInt();
    }
}
