// Stand-in for androidx.lifecycle's ServiceLifecycleDispatcher.DispatchRunnable: hands one
// lifecycle event to the registry, once.
package app.transport;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleDispatchRunnable implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    private boolean wasExecuted;

    public LifecycleDispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!this.wasExecuted) {
            this.registry.handleLifecycleEvent(this.event);
            this.wasExecuted = true;
        }
    }
}
