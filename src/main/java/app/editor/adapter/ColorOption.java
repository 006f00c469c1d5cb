/*
 * Plain carrier of one color entry's index and selected flag, handed to ColorSelectListener.
 */
package app.editor.adapter;

public final class ColorOption {
    public int index;
    public boolean selected;
}
