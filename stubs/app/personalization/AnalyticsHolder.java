package app.personalization;

import app.wrapper.MultiTypeHolder;

/**
 * Stand-in for the Firebase Remote Config internal personalization logger: its holder keeps the
 * analytics provider (primary) and the map of choice ids already logged (secondary).
 */
public class AnalyticsHolder {
    public MultiTypeHolder multiHolder;
}
