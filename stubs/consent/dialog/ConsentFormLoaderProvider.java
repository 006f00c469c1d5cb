// Stand-in for the consent SDK's provider of the form loader.
package consent.dialog;

public class ConsentFormLoaderProvider {
    public final ConsentFormLoader loader;

    public ConsentFormLoaderProvider(ConsentFormLoader loader) {
        this.loader = loader;
    }

    public Object get() {
        return this.loader;
    }
}
