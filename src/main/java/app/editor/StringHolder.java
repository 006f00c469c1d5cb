/*
 * Holds four independent mutable strings and has no behaviour of its own.
 */
package app.editor;

public final class StringHolder {
    public String firstValue, secondValue, thirdValue, fourthValue;
}
