/*
 * Turns one experiment's fields into a string map and back; fromMap runs store before parsing the
 * numbers.
 */
package app.abt;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase A/B Testing experiment info value: experiment and variant ids, the
 * trigger event, start time and the two time limits, as a string map and back.
 */
public class ExperimentRecord {
    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    private final Date startTime;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    public ExperimentRecord(String experimentId, String variantId, String triggerEvent, Date startTime, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public Map toMap() {
        HashMap map = new HashMap();
        map.put("experimentId", this.experimentId);
        map.put("variantId", this.variantId);
        map.put("triggerEvent", this.triggerEvent);
        map.put("experimentStartTime", String.valueOf(this.startTime.getTime()));
        map.put("triggerTimeoutMillis", String.valueOf(this.triggerTimeoutMillis));
        map.put("timeToLiveMillis", String.valueOf(this.timeToLiveMillis));
        return map;
    }

    /** Checks that the map holds every required key. */
    public static void store(Map map) throws AbtException {
        // Only the first missing key in this array's order is reported, whereas Firebase's own
        // check names every missing key together.
        String[] keys = {"experimentId", "experimentStartTime", "timeToLiveMillis", "triggerTimeoutMillis", "variantId"};
        for (String key : keys) {
            if (!map.containsKey(key)) {
                throw new AbtException("The following keys are missing from the experiment info map: " + key);
            }
        }
    }

    public static ExperimentRecord fromMap(Map map) throws AbtException {
        store(map);
        try {
            return new ExperimentRecord((String) map.get("experimentId"), (String) map.get("variantId"),
                    map.containsKey("triggerEvent") ? (String) map.get("triggerEvent") : "",
                    new Date(Long.parseLong((String) map.get("experimentStartTime"))),
                    Long.parseLong((String) map.get("triggerTimeoutMillis")),
                    Long.parseLong((String) map.get("timeToLiveMillis")));
        } catch (NumberFormatException e) {
            throw new AbtException("Could not process experiment: one of the durations could not be converted into a long.");
        }
    }
}
