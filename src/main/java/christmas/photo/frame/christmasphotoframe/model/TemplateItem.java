package christmas.photo.frame.christmasphotoframe.model;

import com.google.gson.annotations.SerializedName;

/**
 * One template of a poster, as the poster list hands it to the cut-out editor (JSON).
 */
public class TemplateItem {
    private int id;
    private String ratio;
    @SerializedName("background_image")
    private String backgroundImage;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public int getId() {
        return id;
    }

    public String getRatio() {
        return ratio;
    }
}
