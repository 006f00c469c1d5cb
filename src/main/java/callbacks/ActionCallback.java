package callbacks;

/**
 * The image picker's selection listener handed to its group list (kind 1): it ties the picker
 * screen to the list that reports group choices.
 */
public final class ActionCallback {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
