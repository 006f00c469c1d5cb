/*
 * Builds the pages of a sticker picker pager. Each of the 15 positions becomes a seven-column grid
 * of one sticker category's paths, taken from FilterResources. The host activity is cast by mode:
 * CollageActivity for 0 and EditorActivity for any other value. It is handed to each list adapter
 * together with its application context. The inflated page view itself serves as the page object,
 * so instantiateItem, destroyItem and isViewFromObject all work on that one view.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.gallery.adapter.MultiTypeListAdapter;
import christmas.photo.frame.christmasphotoframe.R;
import app.filter.FilterResources;

import java.util.ArrayList;

public final class CollagePagerAdapter extends PagerAdapter {
    /**
     * The activity the pages are built for; its runtime class must match mode, or the cast in
     * instantiateItem throws ClassCastException.
     */
    public final BaseActivity host;
    /**
     * 0 selects the collage branch; every other value selects the editor branch, including values
     * above 1.
     */
    public final int mode;

    /**
     * Only stores the mode and host; no page exists until the pager calls instantiateItem.
     */
    public CollagePagerAdapter(BaseActivity baseActivity, int i) {
        super();
        mode = i;
        host = baseActivity;
    }

    /**
     * Removes the page view added in instantiateItem. The page object is the view itself, so it is cast back
     * directly.
     */
    @Override
    public final void destroyItem(ViewGroup viewPager, int i, Object obj) {
        // Only the view is removed; this adapter keeps no reference to the RecyclerView or list
        // adapter built for it, so a page that comes back is built again from scratch.
        viewPager.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // Must stay equal to the 15 categories handled in instantiateItem, positions 0 to 14. A larger count
        // would produce pages whose grid has no adapter.
        return 15;
    }

    /**
     * Called for each page the pager brings into its kept range, so moving back to a page
     * destroyed earlier inflates it and builds its adapter again.
     */
    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        View view;
        View inflate;
        RecyclerView recyclerView;
        // The two branches run the same steps and differ only in the activity type they cast host
        // to and pass to the adapters.
        switch (this.mode) {
            case 0:
                {
                    CollageActivity activity = (CollageActivity) host;
                    // Inflated with no parent and without attaching, so no root layout params
                    // apply here; the view joins the pager only at the addView call below.
                    inflate = LayoutInflater.from(activity.getBaseContext()).inflate(2131558726, null, false);
                    // R.id.sticker_selector must exist in the inflated layout; otherwise
                    // findViewById returns null and the next call throws.
                    recyclerView = inflate.findViewById(R.id.sticker_selector);
                    // Declares that the grid's own size does not depend on its adapter's contents,
                    // so item changes do not force a layout pass of the RecyclerView itself.
                    recyclerView.setHasFixedSize(true);
                    activity.getApplicationContext();
                    // Seven spans per row: a category of 30 stickers fills four full rows of 28
                    // and a fifth row holding 2.
                    recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 7));
                    ArrayList stickerPaths;
                    // The position picks the category, so the order of these cases is the tab
                    // order; positions 0 to 14 must stay in step with getCount.
                    switch (i) {
                        // A new adapter is created every time a page is instantiated, so pages
                        // never share an adapter object.
                        case 0:
                            Context applicationContext1 = activity.getApplicationContext();
                            // The getter is called each time the page is built, so the grid shows
                            // whatever FilterResources returns at that moment.
                            stickerPaths = FilterResources.getBubbleStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext1, stickerPaths, activity));
                            break;
                        // The cases differ only in the FilterResources getter; each one pairs one
                        // tab position with one category list.
                        case 1:
                            Context applicationContext2 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getRainbowStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext2, stickerPaths, activity));
                            break;
                        case 2:
                            Context applicationContext3 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getCartoonStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext3, stickerPaths, activity));
                            break;
                        case 3:
                            Context applicationContext4 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getChildStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext4, stickerPaths, activity));
                            break;
                        case 4:
                            Context applicationContext5 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getFlowerStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext5, stickerPaths, activity));
                            break;
                        case 5:
                            Context applicationContext6 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getAmojiStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext6, stickerPaths, activity));
                            break;
                        case 6:
                            Context applicationContext7 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getDeliciousStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext7, stickerPaths, activity));
                            break;
                        case 7:
                            Context applicationContext8 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getHandStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext8, stickerPaths, activity));
                            break;
                        case 8:
                            Context applicationContext9 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getPopularStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext9, stickerPaths, activity));
                            break;
                        case 9:
                            Context applicationContext10 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getValentineStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext10, stickerPaths, activity));
                            break;
                        case 10:
                            Context applicationContext11 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getEmojStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext11, stickerPaths, activity));
                            break;
                        case 11:
                            Context applicationContext12 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getRageStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext12, stickerPaths, activity));
                            break;
                        case 12:
                            Context applicationContext13 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getChristmasStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext13, stickerPaths, activity));
                            break;
                        case 13:
                            Context applicationContext14 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getUnicornStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext14, stickerPaths, activity));
                            break;
                        // Position 14 is the last page that getCount allows.
                        case 14:
                            Context applicationContext15 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext15, stickerPaths, activity));
                            break;
                        // A position outside 0 to 14 leaves the grid without an adapter, so that
                        // page shows nothing; getCount keeps positions in range.
                        default:
                            break;
                    }
                    // The page has to be added to the pager's container before it is returned,
                    // because the pager shows only the views that container holds.
                    viewPager.addView(inflate);
                    // view and inflate are the same object; the returned reference is what the
                    // pager later passes back to destroyItem and isViewFromObject.
                    view = inflate;
                    return view;
                }
            // Any mode other than 0 lands here, so host must then be an EditorActivity.
            default:
                {
                    EditorActivity activity = (EditorActivity) host;
                    // Same layout, list id, fixed size and seven-span grid as the collage branch,
                    // so both pickers look alike.
                    inflate = LayoutInflater.from(activity.getBaseContext()).inflate(2131558726, null, false);
                    recyclerView = inflate.findViewById(R.id.sticker_selector);
                    recyclerView.setHasFixedSize(true);
                    activity.getApplicationContext();
                    recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 7));
                    ArrayList stickerPaths;
                    // Same position-to-category order as the collage branch; changing one order
                    // without the other makes the same tab show different stickers on the two
                    // screens.
                    switch (i) {
                        // Here each adapter receives the EditorActivity as its third argument
                        // instead of the CollageActivity.
                        case 0:
                            Context applicationContext1 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getBubbleStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext1, stickerPaths, activity));
                            break;
                        case 1:
                            Context applicationContext2 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getRainbowStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext2, stickerPaths, activity));
                            break;
                        case 2:
                            Context applicationContext3 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getCartoonStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext3, stickerPaths, activity));
                            break;
                        case 3:
                            Context applicationContext4 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getChildStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext4, stickerPaths, activity));
                            break;
                        case 4:
                            Context applicationContext5 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getFlowerStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext5, stickerPaths, activity));
                            break;
                        case 5:
                            Context applicationContext6 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getAmojiStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext6, stickerPaths, activity));
                            break;
                        case 6:
                            Context applicationContext7 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getDeliciousStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext7, stickerPaths, activity));
                            break;
                        case 7:
                            Context applicationContext8 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getHandStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext8, stickerPaths, activity));
                            break;
                        case 8:
                            Context applicationContext9 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getPopularStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext9, stickerPaths, activity));
                            break;
                        case 9:
                            Context applicationContext10 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getValentineStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext10, stickerPaths, activity));
                            break;
                        case 10:
                            Context applicationContext11 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getEmojStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext11, stickerPaths, activity));
                            break;
                        case 11:
                            Context applicationContext12 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getRageStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext12, stickerPaths, activity));
                            break;
                        case 12:
                            Context applicationContext13 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getChristmasStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext13, stickerPaths, activity));
                            break;
                        case 13:
                            Context applicationContext14 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getUnicornStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext14, stickerPaths, activity));
                            break;
                        // Position 14 is again the last page that getCount allows.
                        case 14:
                            Context applicationContext15 = activity.getApplicationContext();
                            stickerPaths = FilterResources.getStickerPaths();
                            recyclerView.setAdapter(new MultiTypeListAdapter(applicationContext15, stickerPaths, activity));
                            break;
                        // As in the collage branch, an out-of-range position yields a page with no
                        // adapter.
                        default:
                            break;
                    }
                    // Added to the container and returned as its own page object, matching what
                    // destroyItem and isViewFromObject expect.
                    viewPager.addView(inflate);
                    view = inflate;
                    return view;
                }
        }
    }

    /**
     * The pager asks this to match a child view against the object from instantiateItem. Both
     * modes answer by plain equality, because that object is the view itself.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        switch (mode) {
            case 0:
                return view.equals(obj);
            default:
                return view.equals(obj);
        }
    }
}
