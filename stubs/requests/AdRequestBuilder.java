// Stand-in for the consent SDK's request parameters builder: the home screen sets the app id the
// consent information update is asked for.
package requests;

public class AdRequestBuilder {
    public String appId;
}
