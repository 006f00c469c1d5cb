/*
 * Callback with one int result; ColorPickerDialog calls it with the confirmed colour.
 */
package app.editor;

public interface IntCallback {
    void onResult(int value);
}
