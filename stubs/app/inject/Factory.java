// Stand-in for Dagger's internal Factory: a provider that builds its value on each get().
package app.inject;

public interface Factory extends Provider {
}
