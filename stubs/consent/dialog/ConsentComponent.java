// Stand-in for the consent SDK's component (its dependency graph), one per process:
// consentProvider gives the consent information, formLoaderProvider the form loader.
package consent.dialog;

import android.content.Context;

public class ConsentComponent {
    private static ConsentComponent instance;

    public final ConsentFormLoader consentProvider;
    public final ConsentFormLoaderProvider formLoaderProvider;

    private ConsentComponent(Context context) {
        this.consentProvider = new ConsentFormLoader(context);
        this.formLoaderProvider = new ConsentFormLoaderProvider(this.consentProvider);
    }

    public static synchronized ConsentComponent getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentComponent(context);
        }
        return instance;
    }

    public static ConsentComponent from(Context context) {
        return getInstance(context);
    }
}
