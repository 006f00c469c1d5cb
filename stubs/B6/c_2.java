// Stand-in for the image loader's internal downloader interface (renamed B6.c_2): opens the
// stream of an image uri.
package B6;

import java.io.IOException;
import java.io.InputStream;

public interface c_2 {
    InputStream openStream(String uri) throws IOException;
}
