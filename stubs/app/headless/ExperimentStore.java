package app.headless;

import app.abt.AbtController;

/**
 * Stand-in for the Firebase In-App Messaging headless A/B-testing integration helper: holds the
 * A/B Testing controller.
 */
public class ExperimentStore {
    public AbtController abtController;
}
