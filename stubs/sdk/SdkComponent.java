package sdk;

import play.PlayTask;

/**
 * Stand-in for the Firebase Remote Config instance under the name the code uses. There is no
 * remote config server here: a fetch fails, and the app goes on with the values it has.
 */
public class SdkComponent {
    public final ListenerRegistry updateRegistry = new ListenerRegistry();

    public PlayTask fetchValues() {
        return PlayTask.failed(new Exception("Remote config server is not available"));
    }
}
