package app.wrapper;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * The Java side of MultiTypeHolder.kt, for the Java callers: the slots, the constructors they call
 * and the kind 19 parameter list. The Kotlin file stays out of the build (README), so javac needs
 * this class; its bodies follow the Kotlin file. Every constructor fixes kind, and the meaning of
 * primary and secondary follows from it.
 */
public final class MultiTypeHolder {
    public static MultiTypeHolder sharedInstance;

    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Lazily creates the shared holder with kind 0.
     */
    public static MultiTypeHolder getInstance() {
        if (sharedInstance == null) {
            synchronized (MultiTypeHolder.class) {
                if (sharedInstance == null) {
                    sharedInstance = new MultiTypeHolder(0, null, null, false);
                }
            }
        }
        return sharedInstance;
    }

    public MultiTypeHolder(int kind, Object primary, Object secondary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Argument order differs from the four-argument constructor: secondary comes first.
     */
    public MultiTypeHolder(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 19: request parameters built from secondary, with a list of "name=value" entries.
     */
    public MultiTypeHolder(Object secondary) {
        this.kind = 19;
        this.secondary = secondary;
        this.primary = new ArrayList<String>();
    }

    /**
     * Kind 23: the web page screen's views; the root is not kept.
     */
    public MultiTypeHolder(RelativeLayout layout, ProgressBar progressBar, WebView webView) {
        this.kind = 23;
        this.primary = progressBar;
        this.secondary = webView;
    }

    public void addParameter(Object value, String name) {
        ((ArrayList<String>) primary).add(name + "=" + value);
    }

    @Override
    public String toString() {
        if (kind == 19) {
            ArrayList<String> entries = (ArrayList<String>) primary;
            StringBuilder result = new StringBuilder(100);
            result.append(secondary.getClass().getSimpleName()).append('{');
            for (int i = 0; i < entries.size(); i++) {
                result.append(entries.get(i));
                if (i < entries.size() - 1) {
                    result.append(", ");
                }
            }
            return result.append('}').toString();
        }
        return super.toString();
    }
}
