package app.filter;

/**
 * A colour filter: its CGE rule (a LUT under assets) and the label shown under its thumbnail.
 */
public final class FilterItem {
    public final String path;
    public final String name;

    public FilterItem(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
