// Stand-in for androidx ContentInfoCompat.BuilderCompatImpl (library internal, renamed).
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import content.ContentPayload;
import content.ItemCallback;

public final class LegacyContentBuilder implements ItemCallback {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public ContentPayload build() {
        return new ContentPayload(this);
    }

    @Override
    public void setLinkUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
