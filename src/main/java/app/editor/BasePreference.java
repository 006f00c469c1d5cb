/*
 * Abstract base for a preference that is its own click listener and an IntCallback.
 */
package app.editor;

import android.preference.Preference;

public abstract class BasePreference extends Preference implements Preference.OnPreferenceClickListener, IntCallback {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    protected BasePreference() {
        super(null);
    }
}
