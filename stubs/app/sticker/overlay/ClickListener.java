// Stand-in for the measurement SDK's internal service owner (renamed): collection is off here.
package app.sticker.overlay;

public final class ClickListener {
    private final Dispatcher dispatcher = new Dispatcher();

    public boolean isEnabled() {
        return false;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public static final class Dispatcher {
        public void flush() {
        }
    }
}
