// Stand-in for the image loader's internal uri scheme (renamed B6.b_2); c gives the scheme of a
// uri, UNKNOWN when none matches.
package B6;

import java.util.Locale;

public enum b_2 {
    HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

    private final String prefix;

    b_2(String scheme) {
        this.prefix = scheme + "://";
    }

    public static b_2 c(String uri) {
        if (uri != null) {
            for (b_2 scheme : values()) {
                if (scheme != UNKNOWN && uri.toLowerCase(Locale.US).startsWith(scheme.prefix)) {
                    return scheme;
                }
            }
        }
        return UNKNOWN;
    }

    public String crop(String uri) {
        return uri.substring(prefix.length());
    }
}
