/*
 * Serves pages to a ViewPager from a list of fragments, in the order they were added; every page
 * type returns the list's size and its entry at i alike.
 */
package app.fontpicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentPagerAdapter {

    /**
     * The three-argument constructor leaves this null, so it must be assigned before addFragment
     * or paging; the two-argument one creates it empty.
     */
    public ArrayList fragments;
    public final int pageType;
    public FragmentTabAdapter(FragmentManager fragmentManager,int count, int type) {
        super(fragmentManager, count);
        pageType = type;

    }

    @Override
    public final int getCount() {
        switch (this.pageType) {
            case 0:
                return this.fragments.size();
            case 1:
                return this.fragments.size();
        }
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int i) {
        switch (this.pageType) {
            case 0:
                return (Fragment) this.fragments.get(i);
            case 1:
                return (Fragment) this.fragments.get(i);
        }
        return (Fragment) this.fragments.get(i);
    }
    /**
     * Sets pageType to 1 and an empty list, and passes behavior straight to FragmentPagerAdapter.
     */
    public FragmentTabAdapter(FragmentManager fm, int behavior){
        super(fm,behavior);
        pageType=1;
        this.fragments = new ArrayList<>();
    }
    public void addFragment(Fragment f) {
        this.fragments.add(f);
    }

}
