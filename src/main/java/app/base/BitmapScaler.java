package app.base;

/**
 * Receives the outcome of a catalogue request.
 */
public abstract class BitmapScaler {

    public abstract void onResponse(String response);

    public abstract void onFailure();
}
