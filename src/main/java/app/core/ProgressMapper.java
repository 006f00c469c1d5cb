package app.core;

/**
 * Maps a slider's progress (0..100) onto a filter parameter. target is the filter the subclass
 * adjusts; applyProgress hands the progress to the subclass.
 */
public abstract class ProgressMapper {
    public final int kind;
    public final boolean flag;
    public Object target;

    public ProgressMapper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public abstract void apply(int progress);

    public final void applyProgress(int progress) {
        apply(progress);
    }

    /**
     * Linear mapping of 0..100 onto start..end: 50 on (-1, 1) gives 0.
     */
    public static float mapRange(int progress, float start, float end) {
        return (end - start) * progress / 100.0f + start;
    }
}
