// Stand-in for Volley's Response: a parsed result, or the error instead of it.
package responses;

public class ConfigHolder {
    public final Object result;
    public final Throwable error;

    public ConfigHolder(Object result, Throwable error) {
        this.result = result;
        this.error = error;
    }
}
