package app.binding;

import android.content.Intent;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.frame.FrameCategory;
import christmas.photo.frame.christmasphotoframe.frame.PhotoFrameActivity;

import utils.ViewUtils;

/**
 * The "see all" rows of the home frame lists: kind 0 opens the category of the first list
 * (birthday), kind 1 that of the second (love), on the frame screen. Nothing opens while the
 * category has not been loaded.
 */
public final class MainClickListener implements View.OnClickListener {
    public final FrameListFragment2 fragment;
    public final int kind;

    public MainClickListener(FrameListFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FrameCategory category = kind == 0 ? fragment.birthdayCategory : fragment.loveCategory;
        if (category == null) {
            return;
        }
        ViewUtils.putString("ratio", category.getRatio());
        ViewUtils.putString("is_masking", category.getIs_masking() != null ? category.getIs_masking() : "False");
        Intent intent = new Intent(fragment.activity, PhotoFrameActivity.class);
        intent.putExtra("frame", category);
        intent.putExtra("folder", category.getFolder());
        intent.putExtra("framenumber", category.getFrame_number());
        fragment.activity.startActivityForResult(intent, 106);
    }
}
