package app.experiments;

/**
 * Stand-in for the Firebase In-App Messaging internal experiment payload message (campaign
 * experiment ids, trigger name, start time and limits).
 */
public class ExperimentInfo {
    private String experimentId = "";
    private String variantId = "";
    private String experimentName = "";
    private long startTime;
    private long ttl;
    private long timeout;

    public String getExperimentId() {
        return this.experimentId;
    }

    public String getVariantId() {
        return this.variantId;
    }

    public String getExperimentName() {
        return this.experimentName;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getTtl() {
        return this.ttl;
    }

    public long getTimeout() {
        return this.timeout;
    }
}
