/*
 * Click handler for a BackgroundFragment tab: it hides the top divider, recolors both labels,
 * shows the bottom divider and title label, and makes the item list invisible.
 */
package app.binding;

import android.view.View;

public final class TabSwitchListener implements View.OnClickListener {

    public final BackgroundFragment fragment;

    public TabSwitchListener(BackgroundFragment backgroundFragment) {
        this.fragment = backgroundFragment;
    }

    @Override
    public void onClick(View view) {
        BackgroundFragment backgroundFragment = this.fragment;
        backgroundFragment.binding.topDivider.setVisibility(8);
        backgroundFragment.binding.valueLabel.setTextColor(backgroundFragment.getResources().getColor(2131099898));
        backgroundFragment.binding.titleLabel.setTextColor(backgroundFragment.getResources().getColor(2131100463));
        backgroundFragment.binding.bottomDivider.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's space in the layout, so surrounding views don't shift.
        backgroundFragment.binding.itemList.setVisibility(View.INVISIBLE);
        backgroundFragment.binding.titleLabel.setVisibility(View.VISIBLE);
    }
}
