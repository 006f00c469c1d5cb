package measurement;

/**
 * Stand-in for the Google Analytics for Firebase (play-services-measurement) internal enum that
 * records where a consent setting came from; each state carries the one-character code that the
 * consent string is built from. Only the states the app uses.
 */
public enum ConsentState {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char code;

    ConsentState(char code) {
        this.code = code;
    }
}
