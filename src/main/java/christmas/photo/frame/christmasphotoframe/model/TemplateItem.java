package christmas.photo.frame.christmasphotoframe.model;

/**
 * One template of a poster, as the poster list hands it to the cut-out editor (JSON).
 */
public class TemplateItem {
    private int id;
    private String ratio;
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
