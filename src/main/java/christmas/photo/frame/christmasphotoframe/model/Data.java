package christmas.photo.frame.christmasphotoframe.model;

import java.util.List;

/**
 * Response of /api/get-components: the text and image layers of one template.
 */
public class Data {
    private List<TextComponentItem> textComponent;
    private List<ImageComponentItem> imageComponent;

    public List<ImageComponentItem> getImageComponent() {
        return imageComponent;
    }

    public List<TextComponentItem> getTextComponent() {
        return textComponent;
    }
}
