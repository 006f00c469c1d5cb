// Stand-in for Kotlin's platform implementations object (kotlin.internal.PlatformImplementations)
// under the shrunk name RandomSource reads: its default random source, which on this platform
// draws from the current thread's ThreadLocalRandom.
package G7;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomSource;
import app.random.RandomSourceBase;

public class c_2 {
    public static final c_2 a = new c_2();

    public RandomSource b() {
        return new RandomSourceBase() {
            @Override
            public Random createRandom() {
                return ThreadLocalRandom.current();
            }
        };
    }
}
