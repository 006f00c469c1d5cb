// Stand-in for a gRPC-java internal: InsightBuilder (collects timeout details as text).
package app.transport;

import java.util.ArrayList;

public final class InsightBuffer {
    public final ArrayList<String> entries = new ArrayList<>();

    public InsightBuffer append(Object value) {
        this.entries.add(String.valueOf(value));
        return this;
    }

    @Override
    public String toString() {
        return this.entries.toString();
    }
}
