package app.editor;

/**
 * The host of the filter list's items (the filter screen): an item click selects its filter
 * there.
 */
public interface FilterItemCallback {
}
