/*
 * Stand-in for kotlin.internal.PlatformImplementations (IMPLEMENTATIONS), under the name the app's
 * merged helper uses: addSuppressed is the JDK's.
 */
package platform;

public class PlatformHolder {
    public static final PlatformHolder implementation = new PlatformHolder();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
