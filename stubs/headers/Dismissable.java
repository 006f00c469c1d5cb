// Stand-in for a library-internal request-headers type (renamed), passed through to the writer.
package headers;

public interface Dismissable {
}
