/*
 * Builds one tab page per entry in titles, so the tab count follows the list size and positions
 * run from 0 to size minus one. The host activity picks the page type: the cut-out editor gets
 * ControllerHolder pages and every other activity gets CategoryFrameFragment pages.
 */
package app.editor.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.binding.CategoryFrameFragment;
import app.binding.ControllerHolder;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;

/**
 * The frame and poster category tabs: one CategoryFrameFragment per title, told its tab through
 * the "position" argument.
 */
public final class FramePagerAdapter extends FragmentStateAdapter {
    public final ArrayList titles;
    public final FragmentActivity activity;

    public FramePagerAdapter(FragmentActivity activity, ArrayList titles) {
        super(activity);
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (this.activity instanceof CutOutFramesActivity) {
            // the cut-out editor's tabs: one poster category each
            ControllerHolder tab = new ControllerHolder();
            Bundle args = new Bundle();
            // The tab number travels in the arguments Bundle, which the fragment manager keeps
            // when it recreates the page.
            args.putInt("position", position);
            tab.setArguments(args);
            return tab;
        }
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
