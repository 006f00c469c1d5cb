// Stand-in for dagger.Lazy / Firebase components' lazy provider (library internal, renamed).
package inject;

public interface LazyProvider {
    Object get();
}
