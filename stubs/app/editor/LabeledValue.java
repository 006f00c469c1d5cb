// Stand-in for Volley's internal NetworkUtility.RetryInfo: the log prefix of a retry and the error
// that caused it.
package app.editor;

public final class LabeledValue {
    public final Object label;
    public final Object value;

    public LabeledValue(Object label, Object value) {
        this.label = label;
        this.value = value;
    }
}
