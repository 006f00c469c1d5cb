/*
 * Base fragment whose final onDestroyView passes the root view to BitmapUtils.releaseView before
 * the standard teardown.
 */
package app.editor;

import androidx.fragment.app.Fragment;

import app.media.BitmapUtils;

public class BaseFragment extends Fragment {
    @Override
    public final void onDestroyView() {
        android.view.View view = getView();
        BitmapUtils.releaseView(view);
        super.onDestroyView();
    }
}
