/*
 * Callback that receives the ColorOption the user picked.
 */
package app.editor.adapter;

public interface ColorSelectListener {

    public void onColorSelected(ColorOption option);
}
