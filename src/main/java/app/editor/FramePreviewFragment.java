package app.editor;

import androidx.fragment.app.Fragment;

/**
 * The page that shows one frame of a category, opened from the see-all list.
 */
public class FramePreviewFragment extends Fragment {
}
