// Stand-in for a library-internal Base64 encoder (renamed): URL-safe, no padding or wrapping.
package encoding;

import android.util.Base64;

public final class Base64Encoder {
    public static final Base64Encoder encoder = new Base64Encoder();

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
