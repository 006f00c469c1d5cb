// Stand-in for the Mobile Ads SDK internal listener of a URL load: told with the loaded result, or
// null when the load failed.
package ads;

public interface UrlLoadListener {
    void zzc(Object result);
}
