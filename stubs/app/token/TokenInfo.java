// Stand-in for Firebase Installations' InstallationTokenResult (library internal, renamed).
package app.token;

public final class TokenInfo {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public TokenInfo(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }
}
