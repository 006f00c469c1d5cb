// Stand-in for the image loader's internal base downloader (renamed B6.a_2): g opens a local
// image (a file:// uri or a plain path).
package B6;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class a_2 {
    public InputStream g(String uri) throws IOException {
        String path = b_2.c(uri) == b_2.FILE ? b_2.FILE.crop(uri) : uri;
        return new FileInputStream(path);
    }
}
