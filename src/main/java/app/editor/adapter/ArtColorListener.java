/*
 * Callback that receives the picked art color as a SelectedArtColor.
 */
package app.editor.adapter;

public interface ArtColorListener {
    void onArtColorSelected(SelectedArtColor color);
}
