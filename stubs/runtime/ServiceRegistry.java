// Stand-in for the ads SDK's service registry (renamed internal): the shared launcher and
// activity starter.
package runtime;

import app.sticker.overlay.SecondaryClickListener;
import util.IntentStarter;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final SecondaryClickListener launcher = new SecondaryClickListener();
    public final IntentStarter starter = new IntentStarter();
}
