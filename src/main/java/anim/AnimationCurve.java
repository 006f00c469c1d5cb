package anim;

/**
 * Touched once by SnackBarView's class initializer (kind 0); it carries no state of its own.
 */
public final class AnimationCurve {
    public final int kind;

    public AnimationCurve(int kind) {
        this.kind = kind;
    }
}
