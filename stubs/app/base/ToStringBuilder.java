// Stand-in for Guava's MoreObjects.ToStringHelper as the copied code calls it (value first,
// then its name): prints ClassName{name=value, ...}.
package app.base;

public final class ToStringBuilder {
    private final StringBuilder builder;
    private String separator = "";

    public ToStringBuilder(String className) {
        this.builder = new StringBuilder(className).append('{');
    }

    public ToStringBuilder add(Object value, String name) {
        this.builder.append(this.separator).append(name).append('=').append(value);
        this.separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return this.builder.toString() + "}";
    }
}
