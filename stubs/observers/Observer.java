// Stand-in for the reactive library's predicate (renamed library internal): tests a value.
package observers;

public interface Observer {
    boolean test(Object value);
}
