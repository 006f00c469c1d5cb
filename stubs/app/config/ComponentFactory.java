// Stand-in for Remote Config's interop component: gives the rollouts subscription handler
// (holder) that Crashlytics registers its subscriber with.
package app.config;

import app.messaging.MultiPurposeHolder;
import app.registry.ComponentRegistry;

public class ComponentFactory implements ComponentRegistry {
    public final Component component;

    public ComponentFactory(MultiPurposeHolder holder) {
        this.component = new Component(holder);
    }

    public Component getComponent() {
        return this.component;
    }

    public static class Component {
        public final MultiPurposeHolder holder;

        public Component(MultiPurposeHolder holder) {
            this.holder = holder;
        }
    }
}
