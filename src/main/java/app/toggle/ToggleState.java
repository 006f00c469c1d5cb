package app.toggle;

/**
 * An on/off switch that a lock can force off: the toggle step turns it off when it is on and
 * locked.
 */
public class ToggleState {
    public boolean on;
    public boolean locked;
}
