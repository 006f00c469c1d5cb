package app.concurrent;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltanix.customadstimer.OnAdCompleteListener;

import java.util.ArrayList;

import app.gallery.adapter.MultiTypeListAdapter;
import app.messaging.MultiPurposeHolder;
import app.util.SharedState;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

/**
 * A deferred step whose kind picks what it does. Kind 28 opens the frame at the holder's position
 * once the interstitial is done (target is the home frame list adapter). Kind 29 takes the images a
 * camera capture produced (target is the picker's holder, whose primary slot is the picker screen)
 * and returns them as the selection.
 */
public final class DispatchTask implements OnAdCompleteListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public DispatchTask(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onAdCompleted() {
        switch (kind) {
            case 28:
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) target;
                adapter.openPhotoFrame(((RecyclerView.ViewHolder) extra).getBindingAdapterPosition());
                return;
            default:
                return;
        }
    }

    /**
     * A null list (no output file was recorded) changes nothing.
     */
    public void onImagesPicked(ArrayList images) {
        ImagePickerActivity activity = (ImagePickerActivity) ((MultiPurposeHolder) target).primary;
        if (images == null || activity == null) {
            return;
        }
        SharedState.getInstance().items = images;
        activity.returnSelection();
    }

    /** The screen a product-details query was made for (the premium screen). */
    public Object host;

    /**
     * The listener of a product-details query of the premium screen: target is its billing
     * presenter, host the screen, extra the product id asked for.
     */
    public DispatchTask(Object target, Object host, Object extra) {
        this.target = target;
        this.kind = 0;
        this.extra = extra;
        this.host = host;
    }
}
