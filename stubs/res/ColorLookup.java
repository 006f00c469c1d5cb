// Stand-in for androidx ContextCompat colour lookup (library internal, renamed).
package res;

import android.content.Context;

public final class ColorLookup {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
