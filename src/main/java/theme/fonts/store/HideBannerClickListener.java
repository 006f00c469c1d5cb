/*
 * Click handler for the store's offline layout: it hides that layout and reloads the store with
 * count 0, which shows the progress bar again.
 */
package theme.fonts.store;

import android.view.View;

public final class HideBannerClickListener implements View.OnClickListener {
    public final ThemeStoreFragment fragment;

    public HideBannerClickListener(ThemeStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.offlineLayout.setVisibility(View.GONE);
        fragment.loadStore(0);
    }
}
