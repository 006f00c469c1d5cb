// Stand-in for Kotlin's Charsets holder as the sessions logger reads it: UTF-8.
package app.text;

import java.nio.charset.Charset;

public final class CharsetHolder {
    public static final Charset charset = Charset.forName("UTF-8");
}
