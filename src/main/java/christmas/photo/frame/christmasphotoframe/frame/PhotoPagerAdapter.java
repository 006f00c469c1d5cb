package christmas.photo.frame.christmasphotoframe.frame;

import androidx.fragment.app.S_2;
import androidx.fragment.app.b0_2;

/**
 * The page count always mirrors activity.photoList.
 */
public final class PhotoPagerAdapter extends b0_2 {
    public final PhotoDetailActivity activity;

    public PhotoPagerAdapter(PhotoDetailActivity activity, S_2 fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int c() {
        return activity.photoList.size();
    }


    @Override
    public int d() {
        return -2;
    }

    public void removePage(int pos) {
        // The list shrinks before any notification, so a refresh already sees the smaller count.
        // An invalid pos throws IndexOutOfBoundsException.
        activity.photoList.remove(pos);

        synchronized(this) {
            if (b != null) {
                b.onChanged();
            }
        }
        a.notifyChanged();
    }
}
