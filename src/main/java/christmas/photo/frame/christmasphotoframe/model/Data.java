/*
 * Gson fills both lists by reflection from the snake_case keys. A list whose key is absent stays
 * null, so callers cannot count on an empty list.
 */
package christmas.photo.frame.christmasphotoframe.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of /api/get-components: the text and image layers of one template.
 */
public class Data {
    @SerializedName("text_component")
    private List<TextComponentItem> textComponent;
    @SerializedName("image_component")
    private List<ImageComponentItem> imageComponent;

    public List<ImageComponentItem> getImageComponent() {
        return imageComponent;
    }

    public List<TextComponentItem> getTextComponent() {
        return textComponent;
    }
}
