package api;

/**
 * Receives the outcome of a content-server request.
 */
public abstract class DialogUtils {

    public abstract void onFailure(String apiUrl);

    public abstract void onSuccess(String responseBody, String apiUrl);
}
