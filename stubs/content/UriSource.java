/*
 * Stand-in for androidx.core's InputContentInfoCompat API-25 implementation, under the name the
 * app's merged holder uses: it holds the content URI, its description and the link URI.
 */
package content;

import android.content.ClipDescription;
import android.net.Uri;

public final class UriSource {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public UriSource(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
