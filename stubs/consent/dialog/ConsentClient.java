// Stand-in for UMP's internal consent client (renamed): holds the application.
package consent.dialog;

import android.app.Application;

public final class ConsentClient {
    public final Application application;

    public ConsentClient(Application application) {
        this.application = application;
    }
}
