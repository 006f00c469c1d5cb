// Stand-in for the collections library's collection supplier (renamed library internal): makes a
// new, empty collection.
package suppliers;

public interface Supplier {
    Object createCollection();
}
