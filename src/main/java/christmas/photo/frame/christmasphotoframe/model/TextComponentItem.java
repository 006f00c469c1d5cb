/*
 * Mutable bean read by Gson from a template's text layer and written back by the text editor
 * through its setters, which carry position, size, rotation, spacing, stroke, shadow, background
 * and style values. Fields with @SerializedName map the server's snake_case keys. The others, such
 * as TEXT_ALPHA, BG_DRAWABLE and textStroke, are matched by their field names, so renaming any of
 * them changes the JSON. The bitmap is transient and lives only in memory.
 */
package christmas.photo.frame.christmasphotoframe.model;

import com.google.gson.annotations.SerializedName;

import android.graphics.Bitmap;

/**
 * One text layer of a poster template: read from /api/get-components and saved back from a text
 * sticker. Colours travel as strings (a "#RRGGBB" from the server, a decimal ARGB int from a
 * sticker); the text flags are 1 or 0.
 */
public class TextComponentItem {
    @SerializedName("template_id")
    private int templateId;
    /**
     * Kept as the raw string from "updated_at"; no date parsing happens here.
     */
    @SerializedName("updated_at")
    private String updatedAt;
    private String text;
    @SerializedName("font_name")
    private String fontName;
    /**
     * Not parsed here; whoever reads it must accept both colour forms.
     */
    @SerializedName("text_color")
    private String textColor;
    /**
     * Alpha values are plain ints. This class checks no range, so the range is whatever the writer
     * uses.
     */
    private int TEXT_ALPHA;
    /**
     * Unlike the text and stroke colours, the shadow colour is an int, so it has only one form.
     */
    private int shadowColor;
    /**
     * Read from "shadow_prog" as an int; no range is checked.
     */
    @SerializedName("shadow_prog")
    private int shadowProg;
    /**
     * Names the background as a string and is matched under the key BG_DRAWABLE.
     */
    private String BG_DRAWABLE;
    private int BG_ALPHA;
    /**
     * Position is float while width, height and rotation are ints, so a sticker's fractional size
     * or angle must be rounded before it is set.
     */
    @SerializedName("pos_x")
    private float posX;
    @SerializedName("pos_y")
    private float posY;
    private int width;
    private int height;
    private int rotation;
    private int order;
    /**
     * The server's key is spelled "latter_spacing", and the annotation must match it exactly for
     * Gson to fill the field.
     */
    @SerializedName("latter_spacing")
    private int latterSpacing;
    @SerializedName("line_spacing")
    private int lineSpacing;
    /**
     * lock, textStyle and alignmentStyle are int codes passed through unchanged.
     */
    private int lock;
    private int textStyle;
    private int alignmentStyle;
    /**
     * The stroke flag and stroke colour are strings, while the stroke width is an int.
     */
    private String textStroke;
    private int textStrokeWidth;
    private String textStrokeColor;
    private int textIsBold;
    private int textIsCapital;
    private int textIsItalic;
    private int textIsUnderline;
    /**
     * Unannotated, so Gson stores it under the key STKR_PATH.
     */
    private String STKR_PATH;
    /**
     * Gson skips this field, so a component read back from JSON starts with no bitmap.
     */
    private transient Bitmap BITMAP;

    public int getAlignmentStyle() {
        return alignmentStyle;
    }

    public int getBG_ALPHA() {
        return BG_ALPHA;
    }

    public String getBG_DRAWABLE() {
        return BG_DRAWABLE;
    }

    public String getFontName() {
        return fontName;
    }

    public int getHeight() {
        return height;
    }

    public int getLatterSpacing() {
        return latterSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getLock() {
        return lock;
    }

    public int getOrder() {
        return order;
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }

    public int getRotation() {
        return rotation;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowProg() {
        return shadowProg;
    }

    public int getTEXT_ALPHA() {
        return TEXT_ALPHA;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTextIsBold() {
        return textIsBold;
    }

    public int getTextIsCapital() {
        return textIsCapital;
    }

    public int getTextIsItalic() {
        return textIsItalic;
    }

    public int getTextIsUnderline() {
        return textIsUnderline;
    }

    public String getTextStroke() {
        return textStroke;
    }

    public String getTextStrokeColor() {
        return textStrokeColor;
    }

    public int getTextStrokeWidth() {
        return textStrokeWidth;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getWidth() {
        return width;
    }

    public void setAlignmentStyle(int alignmentStyle) {
        this.alignmentStyle = alignmentStyle;
    }

    public void setBG_ALPHA(int BG_ALPHA) {
        this.BG_ALPHA = BG_ALPHA;
    }

    public void setBG_DRAWABLE(String BG_DRAWABLE) {
        this.BG_DRAWABLE = BG_DRAWABLE;
    }

    public void setBITMAP(Bitmap BITMAP) {
        this.BITMAP = BITMAP;
    }

    /**
     * Only the font's name is stored; loading the typeface is left to whoever reads it.
     */
    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLatterSpacing(int latterSpacing) {
        this.latterSpacing = latterSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setSTKR_PATH(String STKR_PATH) {
        this.STKR_PATH = STKR_PATH;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowProg(int shadowProg) {
        this.shadowProg = shadowProg;
    }

    public void setTEXT_ALPHA(int TEXT_ALPHA) {
        this.TEXT_ALPHA = TEXT_ALPHA;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextIsBold(int textIsBold) {
        this.textIsBold = textIsBold;
    }

    public void setTextIsCapital(int textIsCapital) {
        this.textIsCapital = textIsCapital;
    }

    public void setTextIsItalic(int textIsItalic) {
        this.textIsItalic = textIsItalic;
    }

    public void setTextIsUnderline(int textIsUnderline) {
        this.textIsUnderline = textIsUnderline;
    }

    public void setTextStroke(String textStroke) {
        this.textStroke = textStroke;
    }

    public void setTextStrokeColor(String textStrokeColor) {
        this.textStrokeColor = textStrokeColor;
    }

    public void setTextStrokeWidth(int textStrokeWidth) {
        this.textStrokeWidth = textStrokeWidth;
    }

    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
