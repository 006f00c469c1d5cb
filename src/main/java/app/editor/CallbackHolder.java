package app.editor;

/**
 * Holds the callback a colour panel reports its picked colour to.
 */
public final class CallbackHolder {
    public Object callback;
}
