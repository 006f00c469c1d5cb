// Stand-in for the measurement SDK's internal consent setting (renamed).
package app.sticker.overlay;

public enum ConsentState {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
