package app.binding;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The saved-images list: the background scan of the save folder reads its host activity to post
 * the found files back on the UI thread.
 */
public class SavedImagesFragment extends Fragment {
    public Activity hostActivity;
}
