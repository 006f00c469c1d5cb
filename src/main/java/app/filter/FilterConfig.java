package app.filter;

/**
 * An overlay blend: its CGE rule, empty for none.
 */
public final class FilterConfig {
    public final String config;

    public FilterConfig(String config) {
        this.config = config;
    }
}
