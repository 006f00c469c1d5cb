package app.anim;

/**
 * Settings of a ShakeAnimation: the wave type, its length in milliseconds, the axis it moves on and
 * how many times it plays.
 */
public final class ShakeConfig {
    /** 1: one swing out and back per cycle; any other value: a swing that dies down. */
    public int type;
    public long duration;
    /** 1: horizontal; any other value: vertical. */
    public int axis;
    /** Extra plays after the first; a negative value repeats forever. */
    public int repeat;
}
