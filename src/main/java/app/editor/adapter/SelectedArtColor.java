/*
 * Color value paired with a gradient flag, the payload of ArtColorListener.onArtColorSelected.
 */
package app.editor.adapter;

public final class SelectedArtColor {
    public int color;
    public boolean isGradient;
}
