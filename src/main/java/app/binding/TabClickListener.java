/*
 * Click handler that switches a BackgroundFragment to its item-list tab. It shows the top divider,
 * hides the bottom one, recolours the value and title labels and shows the item list.
 */
package app.binding;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final BackgroundFragment owner;

    public TabClickListener(BackgroundFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BackgroundFragment backgroundFragment = this.owner;
        backgroundFragment.binding.topDivider.setVisibility(View.VISIBLE);
        backgroundFragment.binding.bottomDivider.setVisibility(View.GONE);
        backgroundFragment.binding.valueLabel.setTextColor(backgroundFragment.getResources().getColor(2131100463));
        backgroundFragment.binding.titleLabel.setTextColor(backgroundFragment.getResources().getColor(2131099898));
        backgroundFragment.binding.itemList.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps the title's space in the layout, so the views around it do
        // not shift.
        backgroundFragment.binding.titleLabel.setVisibility(View.INVISIBLE);
    }
}
