package app.abt;

import java.util.List;

/**
 * Stand-in for the Firebase A/B Testing entry point that records active experiments through
 * Analytics. No Analytics SDK is present here, so, as the real one does without Analytics, every
 * call fails with AbtException.
 */
public class AbtController {
    public void clear() throws AbtException {
        throw new AbtException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
    }

    public void addExperiments(List experiments) throws AbtException {
        throw new AbtException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
    }
}
