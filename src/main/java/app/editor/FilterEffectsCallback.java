package app.editor;

/**
 * Marks the filter screen as the receiver of the filter rendering steps.
 */
public interface FilterEffectsCallback {
}
