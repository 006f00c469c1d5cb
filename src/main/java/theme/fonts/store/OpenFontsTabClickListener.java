/*
 * Click handler for the empty-view button of the font list: when the fragment is attached to an
 * activity, it switches that activity's pager to page 1.
 */
package theme.fonts.store;

import android.view.View;

import androidx.fragment.app.Fragment;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontCollectionActivity;

public final class OpenFontsTabClickListener implements View.OnClickListener {
    public final ThemeFontListFragment fragment;

    public OpenFontsTabClickListener(ThemeFontListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = this.fragment;
        // getActivity returns null once the fragment is detached, and the click is then ignored.
        if (fragment.getActivity() != null) {
            ((ThemeFontCollectionActivity) ((ThemeFontCollectionActivity) fragment.getActivity()).resultListener.target).binding.pager.setCurrentItem(1);
        }
    }
}
