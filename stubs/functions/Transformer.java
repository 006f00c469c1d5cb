// Stand-in for the reactive library's function interface (renamed library internal): maps one
// value to another.
package functions;

public interface Transformer {
    Object apply(Object input);
}
