/*
 * Callback with one String result, passed as path.
 */
package app.editor;

public interface StringCallback {
    void onResult(String path);
}
