package adapi;

/**
 * Stand-in for the AdMob load error (LoadAdError) under the name the code uses.
 */
public class AdRequestError {
    public final int code;
    public final String message;

    public AdRequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
