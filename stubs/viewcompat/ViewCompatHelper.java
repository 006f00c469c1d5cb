// Stand-in for androidx ViewCompat (library internal, renamed): insets dispatch and content
// receiving.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

import content.ContentPayload;
import widget.ContentEditText;

public final class ViewCompatHelper {
    public static WeakHashMap tagMap = new WeakHashMap();

    public static ViewInsets dispatchInsets(View view, ViewInsets insets) {
        WindowInsets platform = new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom()))
                .build();
        WindowInsets result = view.onApplyWindowInsets(platform);
        return new ViewInsets(result.getSystemWindowInsetLeft(), result.getSystemWindowInsetTop(),
                result.getSystemWindowInsetRight(), result.getSystemWindowInsetBottom());
    }

    /** Hands the content to the view; returns what it did not take (null: all taken). */
    public static ContentPayload receiveContent(ContentEditText view, ContentPayload payload) {
        return view.onReceiveContent(payload);
    }
}
