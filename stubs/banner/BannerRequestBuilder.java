package banner;

import android.os.Bundle;

/**
 * Stand-in for the AdMob request builder (AdRequest.Builder) under the name the code uses.
 */
public class BannerRequestBuilder {
    public final int kind;
    public final Bundle extras = new Bundle();

    public BannerRequestBuilder(int kind) {
        this.kind = kind;
    }

    public BannerRequestBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
