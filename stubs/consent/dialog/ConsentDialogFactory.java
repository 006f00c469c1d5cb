// Stand-in for UMP's internal consent-form factory (renamed): holds the application.
package consent.dialog;

import android.app.Application;

public final class ConsentDialogFactory {
    public final Application application;

    public ConsentDialogFactory(Application application) {
        this.application = application;
    }
}
