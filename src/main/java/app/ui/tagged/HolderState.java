package app.ui.tagged;

/**
 * The empty state a TaggedHolder of any kind but 13 starts with (the shared instance is kind 0);
 * nothing reads it back.
 */
public final class HolderState {
}
