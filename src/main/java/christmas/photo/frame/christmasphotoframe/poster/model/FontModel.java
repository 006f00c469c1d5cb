package christmas.photo.frame.christmasphotoframe.poster.model;

/**
 * A font file of the user's collection and its place in the list.
 */
public class FontModel {
    private int order;
    private String fontPath;

    public String getFontPath() {
        return fontPath;
    }

    public int getOrder() {
        return order;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
