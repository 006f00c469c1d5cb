package app.editor;

/**
 * The editor screen as its tool panels hold it.
 */
public interface ActivityContext {
}
