package share;

import android.content.Context;

/**
 * Where a text is shared from: the screen whose context starts the share chooser.
 */
public final class ShareTarget {
    public final Context context;

    public ShareTarget(Context context) {
        this.context = context;
    }
}
