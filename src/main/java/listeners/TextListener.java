package listeners;

/**
 * Role the single-photo editor takes for text selection.
 */
public interface TextListener {
    void onTextSelected(String selectedText);
}
