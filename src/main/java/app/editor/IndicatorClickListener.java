/*
 * Switches the indicator's pager to the page number that the clicked view keeps in its textWidth
 * field.
 */
package app.editor;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.frame.TabIconIndicatorLibSticker;

public final class IndicatorClickListener implements View.OnClickListener {

    public final TabIconIndicatorLibSticker indicator;

    public IndicatorClickListener(TabIconIndicatorLibSticker indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onClick(View view) {

        int current = this.indicator.pager.getCurrentItem();
        // The clicked view must be a StickerTextView2; any other view type fails this cast with
        // ClassCastException.
        int target = ((StickerTextView2) view).textWidth;

        this.indicator.pager.setCurrentItem(target);

        if (current == target)
            this.indicator.getClass();

    }

}
