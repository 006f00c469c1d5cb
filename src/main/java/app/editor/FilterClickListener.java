package app.editor;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.frame.FilterEffectsActivity;

/**
 * Handles click events on filter items by passing the item's unlock action
 * and owning activity to {@link FilterItemView#applyUnlock}.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final FilterItemView owner;

    public FilterClickListener(FilterItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The action is read from the item at click time, and clicks are ignored while the item
        // has no owner.
        FilterItemView item = this.owner;
        FilterEffectsActivity hostActivity = item.owner;
        if (hostActivity != null) {
            FilterItemView.applyUnlock(item, item.unlockAction, hostActivity);
        }
    }
}
