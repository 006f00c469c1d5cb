// Stand-in for the ads SDK's internal request-parameter writer (renamed q3.e_2): writes its
// parameters into a JSON request body.
package q3;

import android.util.JsonWriter;

import java.io.IOException;

public interface e_2 {
    void writeParams(JsonWriter jsonWriter) throws IOException;
}
