/*
 * Plain mutable holder for how one text sticker looks. Nothing here checks or converts any value.
 */
package christmas.photo.frame.christmasphotoframe.model;

import android.graphics.Typeface;

/**
 * What a text sticker shows: the text, its colour, background colour, style, alignment and font.
 */
public class TextInfo {
    private String text;
    /**
     * textColor and bgColor are colour ints, unlike the string colours of TextComponentItem.
     */
    private int textColor;
    private int bgColor;
    /**
     * style and alignment are int codes stored as given.
     */
    private int style;
    private int alignment;
    /**
     * Null until setTypeface is called.
     */
    private Typeface typeface;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
