/*
 * Stand-in for an HTTP headers builder internal (names and values in one list), under the name the
 * app's merged dispatcher uses.
 */
package headers;

import java.util.ArrayList;

public class StringListHolder {
    public final ArrayList values = new ArrayList();
}
