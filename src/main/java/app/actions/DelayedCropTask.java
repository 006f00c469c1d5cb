package app.actions;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;

/**
 * Posted on the crop screen's ratio list once it is laid out (CropActivityTwo, a cutout without its
 * main bitmap, so no cutout shape can be offered): kind 0 picks the list's first item, the free
 * ratio, through its own click listener.
 */
public final class DelayedCropTask implements Runnable {
    public final CropActivityTwo activity;
    public final int kind;

    public DelayedCropTask(CropActivityTwo activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.binding.ratioList).findViewHolderForAdapterPosition(0);
        if (holder != null) {
            holder.itemView.performClick();
        }
    }
}
