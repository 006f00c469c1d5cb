/*
 * Holds one font record mapped to JSON through Gson. The getters and setters read and replace
 * single fields directly, with no checks or conversion.
 */
package christmas.photo.frame.christmasphotoframe.poster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one font entry. Each field is tied to the key string in its @SerializedName annotation.
 */
public class FontFileModel {

    @SerializedName("font")
    private String font;

    /**
     * Boxed Integer, so it can be null where no value was set, and unboxing it unchecked would
     * throw.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("image")
    private String image;

    /**
     * Kept as a String rather than a boolean, so callers must compare its text themselves.
     */
    @SerializedName("is_pro")
    private String isPro;

    @SerializedName("name")
    private String name;

    public String getFont() {
        return font;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsPro() {
        return isPro;
    }

    public String getName() {
        return name;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsPro(String isPro) {
        this.isPro = isPro;
    }

    public void setName(String name) {
        this.name = name;
    }
}
