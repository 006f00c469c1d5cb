// Stand-in for javax.inject.Provider as the datatransport runtime internals use it (renamed).
package app.provider;

public interface Provider {
    Object get();
}
