package app.sticker.overlay;

/**
 * A user attribute as read by UserPropertyParcel: its name, value, origin and the time it was set.
 */
public final class UserAttribute {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserAttribute(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
