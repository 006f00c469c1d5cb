package app.editor;

/**
 * Turns a value into the text that is stored or sent for it (JSON).
 */
public interface TaskListener {
    String serializeToString(Object value);
}
