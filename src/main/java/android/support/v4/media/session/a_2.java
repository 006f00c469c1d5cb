package android.support.v4.media.session;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's shared one-line helpers: string joins, text colour, list orientation.
 */
public final class a_2 {

    public static void B(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Gives the list a linear layout of the given orientation (0 = horizontal). */
    public static void y(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    public static String v(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String w(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String q(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The measurement service client of the app component. */
    public static app.sticker.overlay.ServiceHelper k(app.sticker.overlay.AppComponent app) {
        return app.serviceHelper;
    }
}
