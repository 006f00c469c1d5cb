// Stand-in for the ads SDK's launch callback (renamed internal); no member of it is called.
package overlay;

public interface LaunchCallback {
}
