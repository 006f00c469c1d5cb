package app.binding;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final BackgroundFragment owner;

    public TabClickListener(BackgroundFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Selects the first tab: its underline and content show, and the second underline is
        // removed. INVISIBLE keeps the second label's space in the layout, while GONE on the line
        // drops its space.
        BackgroundFragment backgroundFragment = this.owner;
        backgroundFragment.binding.firstTabLine.setVisibility(View.VISIBLE);
        backgroundFragment.binding.secondTabLine.setVisibility(View.GONE);
        backgroundFragment.binding.firstTabText.setTextColor(backgroundFragment.getResources().getColor(2131100463));
        backgroundFragment.binding.secondTabText.setTextColor(backgroundFragment.getResources().getColor(2131099898));
        backgroundFragment.binding.firstTabContent.setVisibility(View.VISIBLE);
        backgroundFragment.binding.secondTabText.setVisibility(View.INVISIBLE);
    }
}
