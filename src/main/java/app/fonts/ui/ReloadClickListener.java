/*
 * Handles taps on the store's offline layout by hiding it and requesting the first page again.
 * loadStoreFonts shows the layout again if there is still no network.
 */
package app.fonts.ui;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener
{
	public final FontStoreFragment fragment;

	public ReloadClickListener(FontStoreFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		FontStoreFragment storeFragment = fragment;
		storeFragment.binding.offlineLayout.setVisibility(View.GONE);
		storeFragment.loadStoreFonts(0);
	}
}
