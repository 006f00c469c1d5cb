/*
 * Stand-in for Play services' ApiException (a failed call with its status code), under the name
 * the app's merged adapter uses.
 */
package api;

public class ApiStatusException extends Exception {
    public final Status status;

    public ApiStatusException(int code, String message) {
        super(code + ": " + message);
        this.status = new Status(code);
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
