// Stand-in for the measurement SDK's consent-setting decoder (renamed): one character per state.
package app.sticker.overlay;

public final class ConsentParser {
    public static ConsentState fromChar(char c) {
        switch (c) {
            case '+':
                return ConsentState.POLICY;
            case '0':
                return ConsentState.DENIED;
            case '1':
                return ConsentState.GRANTED;
            default:
                return ConsentState.UNINITIALIZED;
        }
    }
}
