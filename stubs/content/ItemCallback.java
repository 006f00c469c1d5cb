// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat (library internal under a
// renamed name).
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ItemCallback {
    ContentPayload build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
