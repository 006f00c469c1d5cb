// Stand-in for a gRPC-java internal: a call's Status (code and description).
package app.rpc;

/**
 * Unlike gRPC's Status, this holds no cause, only code and description.
 */
public final class CallStatus {
    public static final CallStatus DEADLINE_EXCEEDED = new CallStatus(StatusCode.DEADLINE_EXCEEDED, null);
    public final StatusCode code;
    public final String description;

    public CallStatus(StatusCode code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return this.code == StatusCode.OK;
    }

    public CallStatus withDescription(String description) {
        return new CallStatus(this.code, description);
    }

    @Override
    public String toString() {
        return "Status{code=" + this.code + ", description=" + this.description + "}";
    }
}
