// Stand-in for a library-internal function interface (renamed).
package streams;

public interface ResultMapper {
    Object apply(Object value);
}
