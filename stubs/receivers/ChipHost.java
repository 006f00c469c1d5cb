// Stand-in for a library's internal broadcast fan-out (receivers registered with their filters,
// held weakly), which the app broadcast receiver's mode 9 forwards matching intents to.
package receivers;

import java.util.WeakHashMap;

public class ChipHost {
    public final WeakHashMap receiverFilters = new WeakHashMap();
}
