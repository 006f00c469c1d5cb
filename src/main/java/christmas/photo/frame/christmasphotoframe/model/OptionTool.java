package christmas.photo.frame.christmasphotoframe.model;

/**
 * A labelled icon row of a tool or language list.
 */
public class OptionTool {
    public final String name;
    public final int image;

    public OptionTool(String name, int image) {
        this.name = name;
        this.image = image;
    }
}
