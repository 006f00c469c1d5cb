// Stand-in for the datatransport scheduler-config provider (library internal, renamed).
package app.transport;

import app.provider.Provider;

public interface SchedulerProvider extends Provider {
}
