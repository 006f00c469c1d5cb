/*
 * Shows a swipeable pager of images whose paths and starting page come from the fragment
 * arguments. onCreate builds an ImagePagerAdapter that shares the path list and a Glide request
 * manager, and onCreateView attaches it to the ViewPager in the inflated layout. onDestroy empties
 * the list and detaches the adapter.
 */
package christmas.photo.frame.christmasphotoframe.fragment;

import app.editor.adapter.ImagePagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import christmas.photo.frame.christmasphotoframe.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImagePagerFragment extends Fragment {

    public ArrayList<String> paths;
    public ImagePagerAdapter adapter;
    public int currentItem = 0;
    public ViewPager pager;

    @Override
    @CallSuper
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paths = new ArrayList<>();
        // Without a "PATHS" array the list stays empty; an absent "ARG_CURRENT_ITEM" reads as 0
        // through Bundle.getInt.
        Bundle args = getArguments();
        if (args != null) {
            String[] pathArray = args.getStringArray("PATHS");
            paths.clear();
            if (pathArray != null) {
                List<String> pathList = Arrays.asList(pathArray);
                paths = new ArrayList<>(pathList);
            }
            currentItem = args.getInt("ARG_CURRENT_ITEM");
        }
        // Glide.with(this) ties image requests to this fragment's lifecycle.
        RequestManager requestManager = Glide.with(this);
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter();
        // The adapter holds the same list object, so clearing paths in onDestroy also empties the
        // adapter's data.
        pagerAdapter.paths = paths;
        pagerAdapter.glide = requestManager;
        adapter = pagerAdapter;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_pager, container, false);
        pager = view.findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(currentItem);
        // Keeps up to five pages on each side of the current one loaded.
        pager.setOffscreenPageLimit(5);
        return view;
    }

    @Override
    @CallSuper
    public final void onDestroy() {
        super.onDestroy();
        paths.clear();
        paths = null;
        if (pager != null) {
            pager.setAdapter(null);
        }
    }
}
