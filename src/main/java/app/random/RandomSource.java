/*
 * Abstract int source whose static serializable instance forwards every nextInt2 call to the
 * static delegate.
 */
package app.random;

public abstract class RandomSource {
    public static final RandomSource delegate;
    public static final SerializableRandomSource serializableInstance;

    static {
        // The instance is built before delegate is set, but it reads delegate only when called.
        serializableInstance = new SerializableRandomSource();
        delegate = G7.c_2.a.b();
    }

    public abstract int nextInt2();
}
