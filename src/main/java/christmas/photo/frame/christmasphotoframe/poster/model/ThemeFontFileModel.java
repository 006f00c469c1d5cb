/*
 * Holds one theme font record. Most fields mirror JSON keys: the font file, preview and masking
 * images, colors, color type, priority, theme id and timestamps. Three more hold values the
 * program fills in locally. The accessors only store and return what they are given. Nothing
 * derives the local paths from the keyed fields, so they must be set after construction before
 * callers read them.
 */
package christmas.photo.frame.christmasphotoframe.poster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Theme font entry. fontPath, imagePath and order have no @SerializedName key, so they change only through
 * their setters.
 */
public class ThemeFontFileModel {
    /**
     * Kept as raw text, like the shadow color; nothing here parses or validates the format.
     */
    @SerializedName("border_color")
    private String borderColor;

    /**
     * Timestamps stay as the strings received; this class does no date parsing.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("font")
    private String font;

    /**
     * No @SerializedName key. It stays null until setFontPath is called.
     */
    private String fontPath;

    @SerializedName("id")
    private Integer id;

    @SerializedName("image")
    private String image;

    /**
     * Boxed Integer that can be null; this class gives its values no meaning.
     */
    @SerializedName("image_color_type")
    private Integer imageColorType;

    /**
     * No @SerializedName key. It is accessed as getFontImagePath and setFontImagePath, not getImagePath.
     */
    private String imagePath;

    @SerializedName("is_pro")
    private String isPro;

    /**
     * A separate image reference from image; neither getter falls back to the other.
     */
    @SerializedName("masking_image")
    private String maskingImage;

    @SerializedName("name")
    private String name;

    /**
     * A primitive with no @SerializedName key, so it is 0 until setOrder is called. The String priority field
     * is separate and is not kept in step with it.
     */
    private int order;

    /**
     * Text rather than a number, so string comparison puts "10" before "9"; parse it before
     * sorting numerically.
     */
    @SerializedName("priority")
    private String priority;

    @SerializedName("shadow_color")
    private String shadowColor;

    /**
     * A String, while id is an Integer, so matching one against the other needs a conversion.
     */
    @SerializedName("theme_id")
    private String themeId;

    @SerializedName("updated_at")
    private String updatedAt;

    public String getBorderColor() {
        return this.borderColor;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getFont() {
        return this.font;
    }

    /**
     * Returns the local imagePath field, not the keyed image value.
     */
    public String getFontImagePath() {
        return this.imagePath;
    }

    /**
     * Returns the local path, which is independent of the keyed font value.
     */
    public String getFontPath() {
        return this.fontPath;
    }

    public Integer getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public Integer getImageColorType() {
        return this.imageColorType;
    }

    public String getIsPro() {
        return this.isPro;
    }

    public String getMaskingImage() {
        return this.maskingImage;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Zero is both the default and a valid order, so the result cannot tell an unset order from
     * one set to 0.
     */
    public int getOrder() {
        return this.order;
    }

    public String getPriority() {
        return this.priority;
    }

    public String getShadowColor() {
        return this.shadowColor;
    }

    public String getThemeId() {
        return this.themeId;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFont(String font) {
        this.font = font;
    }

    /**
     * Writes the same field that getFontImagePath reads.
     */
    public void setFontImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageColorType(Integer imageColorType) {
        this.imageColorType = imageColorType;
    }

    public void setIsPro(String isPro) {
        this.isPro = isPro;
    }

    public void setMaskingImage(String maskingImage) {
        this.maskingImage = maskingImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
