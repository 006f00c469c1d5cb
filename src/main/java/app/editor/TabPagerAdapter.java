/*
 * Pager adapter whose type picks its pages. Type 0 shows one FrameListFragment set up from a
 * PhotoFrameActivity host. Any other type shows one StickerLibFragment per entry of a
 * StickerActivityLibSticker host's stickerLists. The host must be the activity that matches the
 * type, or the casts fail.
 */
package app.editor;

import androidx.fragment.app.Fragment;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.frame.ListSticker;
import christmas.photo.frame.christmasphotoframe.frame.PhotoFrameActivity;
import christmas.photo.frame.christmasphotoframe.frame.StickerActivityLibSticker;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final int type;
    public final BaseActivity host;

    public TabPagerAdapter(BaseActivity host, androidx.fragment.app.FragmentManager fragmentManager, int type) {
        // 0 is BEHAVIOR_SET_USER_VISIBLE_HINT in FragmentPagerAdapter.
        super(fragmentManager, 0);
        this.type = type;
        this.host = host;
    }

    @Override
    public final int getCount() {
        switch (this.type) {
            case 0:
                return 1;
            default:
                return ((StickerActivityLibSticker) this.host).stickerLists.size();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only type 1 gets sticker list names as titles; every other type falls back to the
        // default title, which is null.
        switch (this.type) {
            case 1:
                return ((ListSticker) ((StickerActivityLibSticker) this.host).stickerLists.get(position)).getName();
            default:
                return super.getPageTitle(position);
        }
    }

    /**
     * Builds a new fragment on each call; FragmentPagerAdapter calls this only for positions whose
     * fragment is not already in the manager.
     */
    @Override
    public final Fragment getItem(int position) {
        switch (this.type) {
            case 0:
                PhotoFrameActivity photoFrame = (PhotoFrameActivity) this.host;
                photoFrame.getClass();
                String folderName = photoFrame.folderName;
                String frameNumber = photoFrame.frameNumber;
                FrameListFragment fragment = new FrameListFragment();
                fragment.frameListener = photoFrame;
                fragment.frameId = folderName;
                fragment.countText = frameNumber;
                return fragment;
            default:
                ListSticker sticker = (ListSticker) ((StickerActivityLibSticker) this.host).stickerLists.get(position);
                StickerLibFragment fragment2 = new StickerLibFragment();
                fragment2.sticker = sticker;
                return fragment2;
        }
    }
}
