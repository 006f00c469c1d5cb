package collage;

import java.util.HashMap;
import java.util.Map;

import sdk.SdkProvider;

/**
 * Stand-in for the Firebase app's component registry (FirebaseApp.getInstance().get(type)) under
 * the name the code uses: it serves the remote config component.
 */
public class ServiceRegistry {
    private static ServiceRegistry instance;
    private final Map<Class, Object> components = new HashMap<>();

    public static synchronized ServiceRegistry getInstance() {
        if (instance == null) {
            instance = new ServiceRegistry();
            instance.components.put(SdkProvider.class, new SdkProvider());
        }
        return instance;
    }

    public Object get(Class type) {
        return components.get(type);
    }
}
