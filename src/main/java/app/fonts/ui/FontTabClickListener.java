/*
 * Handles the empty-list button by switching the hosting FontCollectionActivity's view pager to
 * page index 1, reached through the activity's clickListener target.
 */
package app.fonts.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontCollectionActivity;

public final class FontTabClickListener implements View.OnClickListener
{
	public final FontListFragment fragment;

	public FontTabClickListener(FontListFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		FontListFragment listFragment = fragment;
		// Does nothing once the fragment is detached. Otherwise it assumes the host and that
		// target are both FontCollectionActivity.
		if (listFragment.getActivity() != null)
		{
			FontCollectionActivity activity = (FontCollectionActivity) listFragment.getActivity();
			((ViewPager) ((FontCollectionActivity) activity.clickListener.target).binding.viewPager).setCurrentItem(1);
		}
	}
}
