/*
 * Pager adapter that builds one preview fragment per entry of the activity's photo list. It reads
 * that list on every call, so the page count and the pages follow removals made through
 * removePage.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    public final PhotoDetailActivity activity;

    public PhotoPagerAdapter(PhotoDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.photoList.size();
    }


    /** One preview page per photo of the list. */
    @Override
    public Fragment getItem(int position) {
        PhotoDetailActivity.PhotoPreviewFragment fragment = new PhotoDetailActivity.PhotoPreviewFragment();
        // Entries are cast to File, so the shared list must hold only File objects.
        fragment.imageFile = (File) activity.photoList.get(position);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so notifyDataSetChanged drops and rebuilds every page; otherwise a
        // removed photo's page could stay on screen.
        return -2;
    }

    public void removePage(int pos) {
        activity.photoList.remove(pos);

        notifyDataSetChanged();
    }
}
