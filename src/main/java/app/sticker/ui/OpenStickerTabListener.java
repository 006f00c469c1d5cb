/*
 * Click handler that, while its fragment is still attached, moves the hosting
 * StickerCollectionActivity's view pager to page index 1.
 */
package app.sticker.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerCollectionActivity;

public final class OpenStickerTabListener
implements View.OnClickListener {
    public final StickerCollectionFragment fragment;

    public OpenStickerTabListener(StickerCollectionFragment stickerCollectionFragment) {
        this.fragment = stickerCollectionFragment;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = this.fragment;
        // A detached fragment returns null here, so late clicks are ignored.
        if (fragment.getActivity() != null) {
            ((ViewPager)((StickerCollectionActivity)((StickerCollectionActivity)fragment.getActivity()).permissionHelper.target).binding.viewPager).setCurrentItem(1);
        }
    }
}
