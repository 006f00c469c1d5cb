// Stand-in for a library-internal comparator (renamed).
package messaging;

import java.util.Comparator;

public interface ListComparator extends Comparator {
}
