package pairs;

/**
 * A source of pairs that a pair-building helper (DispatchHelper kind 18) is made for.
 */
public interface PairSource {
}
