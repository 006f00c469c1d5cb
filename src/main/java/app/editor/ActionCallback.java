/*
 * Callback interface with a single no-argument method, onDone, that returns nothing.
 */
package app.editor;

public interface ActionCallback
{
    void onDone();
}
