/*
 * Switches the neon editor to its spiral tab: fills the adapter with the spiral effect list,
 * records which tab is active and updates the tab colors and indicators.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

import app.editor.adapter.NeonAdapter;

import utils.ViewUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class NeonSpiralTabListener implements View.OnClickListener {

	public final NeonLayout host;

	public NeonSpiralTabListener(NeonLayout host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		NeonAdapter neonAdapter = host.neonAdapter;
		ArrayList<String> neonSpiralList = host.neonEffectList;
		ArrayList<String> neonAdapterEffectList = neonAdapter.items;
		// Replaces the contents of the adapter's own list, not the reference, so the adapter shows
		// the spiral effects after notifyDataSetChanged.
		neonAdapterEffectList.clear();
		neonAdapterEffectList.addAll(neonSpiralList);
		neonAdapter.notifyDataSetChanged();
		// Stores the flags under the keys "sprial", "shape" and "frame", with only the spiral flag
		// true.
		ViewUtils.putBoolean("sprial", true);
		ViewUtils.putBoolean("shape", false);
		ViewUtils.putBoolean("frame", false);

		// The spiral label gets the highlight color and the other two share a second color.
		host.textViewSpiral.setTextColor(ContextCompat.getColor(host,
				2131100463));
		host.textViewShape.setTextColor(ContextCompat.getColor(host,
				2131099898));
		host.textViewFrame.setTextColor(ContextCompat.getColor(host,
				2131099898));
		// Only the spiral indicator stays visible; INVISIBLE keeps the other two in the layout, so
		// the tabs do not shift.
		host.viewSpiral.setVisibility(View.VISIBLE);
		host.viewShape.setVisibility(View.INVISIBLE);
		host.viewFrame.setVisibility(View.INVISIBLE);
	}
}
