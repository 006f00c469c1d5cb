// Stand-in for a library-internal source of pairs (renamed); only its type is used.
package pairs;

public interface PairSource {
}
