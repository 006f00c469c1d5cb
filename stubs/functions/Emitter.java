// Stand-in for the reactive library's consumer interface (renamed library internal): takes one
// value.
package functions;

public interface Emitter {
    void accept(Object value);
}
