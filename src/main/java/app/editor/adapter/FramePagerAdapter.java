package app.editor.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.binding.CategoryFrameFragment;

/**
 * The frame and poster category tabs: one CategoryFrameFragment per title, told its tab through
 * the "position" argument.
 */
public final class FramePagerAdapter extends FragmentStateAdapter {
    public final ArrayList titles;

    public FramePagerAdapter(FragmentActivity activity, ArrayList titles) {
        super(activity);
        this.titles = titles;
    }

    @Override
    public final Fragment createFragment(int position) {
        CategoryFrameFragment fragment = new CategoryFrameFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.titles.size();
    }
}
