// Stand-in for Firebase's JSON data encoder configuration (renamed): the object and value encoders
// by class, the fallback encoder and whether null fields are left out.
package encoding;

import java.util.HashMap;
import java.util.Map;

public class JsonEncoderConfig {
    public final Map encoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNulls;
}
