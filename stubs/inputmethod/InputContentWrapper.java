// Stand-in for androidx InputContentInfoCompat (library internal, renamed).
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentWrapper {
    void requestPermission();

    Object unwrap();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
