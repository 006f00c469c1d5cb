package app.editor;

/**
 * What a colour panel keeps for reporting its picked colour; nothing reads it yet.
 */
public final class CallbackHolder {
}
