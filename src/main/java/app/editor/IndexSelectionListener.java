/*
 * Callback interface that receives a single int position.
 */
package app.editor;

public interface IndexSelectionListener
{
    void onIndexSelected(int position);
}
