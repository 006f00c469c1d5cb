// Stand-in for the datatransport runtime component (library internal, renamed): the providers
// DelegatingHolder.buildGraph wires together.
package runtime;

import app.provider.Provider;
import factories.ContextFactory;

public final class ServiceGraph {
    public Provider providerA;
    public ContextFactory contextProvider;
    public Provider providerB;
    public ContextFactory contextProviderC;
    public Provider providerD;
    public Provider providerE;
}
