/*
 * Callback interface with a single no-argument method, onRefresh, that returns nothing.
 */
package app.editor;

public interface RefreshCallback
{
    void onRefresh();
}
