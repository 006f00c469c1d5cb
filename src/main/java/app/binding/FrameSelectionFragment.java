/*
 * Shows a frame browser as a five-tab pager, filling shared category and frame data through a
 * chain of network requests before the tabs are built. onCreateView binds the required views and,
 * when internet is available, either starts the /api/frame request answered as type 0 or, if
 * SharedState.entries is already set, goes straight to loadCategories. loadCategories and
 * loadFrames continue the chain with FrameResponseHandler types 1 and 2, whose handlers call back
 * into these methods and finally into setupViewPager. SharedState.entries and SharedState.lists
 * are held by the SharedState singleton, so a later instance skips the requests whose data is
 * already set.
 */
package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import christmas.photo.frame.christmasphotoframe.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.NetworkClient;
import com.google.android.material.tabs.TabLayoutMediator;
import app.backgrounds.click.TabConfigurator;
import app.scheduling.MultiCallback;
import app.editor.FrameUtils;
import app.editor.adapter.FramePagerAdapter;
import app.messaging.AdRequestConfig;
import app.background.AppBroadcastReceiver;
import app.util.SharedState;
import views.ViewUtils;

public class FrameSelectionFragment extends Fragment {
    /**
     * Set in onCreateView; setupViewPager, loadCategories and the response handlers read views
     * through it, so none of them may run before onCreateView.
     */
    public AdRequestConfig binding;
    /**
     * Taken from getActivity in onCreateView and used as the request context and as the pager
     * adapter's host.
     */
    public FragmentActivity activity;
    /**
     * Filled by the type 0 response handler and shared as SharedState.entries; null until a
     * non-empty response arrives.
     */
    public ArrayList categories;
    /**
     * Rebuilt on each setupViewPager call, then handed to the pager adapter.
     */
    public ArrayList<String> tabTitles;



    /**
     * Called by the response handler after a type 2 success or failure; when the fragment is not
     * attached it only resets tabTitles, since getResources needs an attached context.
     */
    public static void setupViewPager(FrameSelectionFragment frameSelectionFragment) {
        frameSelectionFragment.tabTitles = new ArrayList<String>();

        if(frameSelectionFragment.isAdded()) {
            // The five string resource IDs give the titles for tab positions 0 to 4, in that
            // order.
            frameSelectionFragment.tabTitles.add(0, frameSelectionFragment.getResources().getString(2131886715));
            frameSelectionFragment.tabTitles.add(1, frameSelectionFragment.getResources().getString(2131886473));
            frameSelectionFragment.tabTitles.add(2, frameSelectionFragment.getResources().getString(2131886508));
            frameSelectionFragment.tabTitles.add(3, frameSelectionFragment.getResources().getString(2131886771));
            frameSelectionFragment.tabTitles.add(4, frameSelectionFragment.getResources().getString(2131886789));

            // The adapter is set before the mediator attaches, which TabLayoutMediator requires;
            // swiping is then turned off, so pages change only through tab selection, and one
            // offscreen page is kept on each side.
            FramePagerAdapter frameFragmentPagerAdapter = new FramePagerAdapter(frameSelectionFragment.activity, frameSelectionFragment.tabTitles);
            ((ViewPager2) frameSelectionFragment.binding.viewPager).setAdapter(frameFragmentPagerAdapter);
            ((ViewPager2) frameSelectionFragment.binding.viewPager).setUserInputEnabled(false);
            ((ViewPager2) frameSelectionFragment.binding.viewPager).setOffscreenPageLimit(1);
            ((TabLayout) frameSelectionFragment.binding.tabLayout).addOnTabSelectedListener(new TabConfigurator(frameSelectionFragment,6));
            // attach links each tab to its page, with MultiCallback used as the strategy that
            // configures the tab at each position.
            new TabLayoutMediator((TabLayout) frameSelectionFragment.binding.tabLayout, (ViewPager2) frameSelectionFragment.binding.viewPager, new MultiCallback(frameSelectionFragment, 23)).attach();
        }
    }

    /**
     * Sends the frame request with the package name and the cache flag; FrameResponseHandler type
     * 2 builds the tabs on either success or failure.
     */
    public final void loadFrames() {
        HashMap hashMap = new HashMap();
        hashMap.put("package_name", this.activity.getPackageName());
        hashMap.put("is_cache_enable", FrameUtils.defaultValue);
        NetworkClient.getInstance().sendRequest(this.activity, FrameUtils.domain, "/api/frame", hashMap, new FrameResponseHandler(this, 2));

    }

    /**
     * When SharedState.lists is already set, the all-categories request is skipped and loadFrames
     * runs at once; otherwise the type 1 handler stores the lists and calls loadFrames itself.
     */
    public final void loadCategories() {
        if (SharedState.getInstance().lists != null) {
            loadFrames();
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        } else {
            HashMap hashMap = new HashMap();
            hashMap.put("package_name", this.activity.getPackageName());
            hashMap.put("is_cache_enable", FrameUtils.defaultValue);
            NetworkClient.getInstance().sendRequest(this.activity, FrameUtils.domain, "/api/get-all-categories", hashMap, new FrameResponseHandler(this, 1));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(2131558657, viewGroup, false);
        // i tracks the ID being looked up, so the exception at the end names the first required
        // view that is missing.
        int i = R.id.top_layout;

        // top_layout, ic_multiply and opt_txt are only checked for presence; they are not passed
        // into the binding.
        if (((RelativeLayout) ViewUtils.findChildViewById(R.id.top_layout, inflate)) != null) {
            i = R.id.ic_multiply;
            if (((AppCompatImageView) ViewUtils.findChildViewById(R.id.ic_multiply, inflate)) != null) {
                i = R.id.opt_multiply;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewUtils.findChildViewById(R.id.opt_multiply, inflate);
                if (lottieAnimationView != null) {

                    i = R.id.opt_sort;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(R.id.opt_sort, inflate);
                    if (appCompatImageView != null) {
                        i = R.id.opt_txt;
                        if (((AppCompatImageView) ViewUtils.findChildViewById(R.id.opt_txt, inflate)) != null) {
                            i = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(R.id.progressBar, inflate);
                            if (progressBar != null) {
                                i = R.id.scroll_on_top;
                                TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(R.id.scroll_on_top, inflate);
                                if (tabLayout != null) {
                                    i = R.id.vp;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewUtils.findChildViewById(R.id.vp, inflate);
                                    if (viewPager2 != null) {
                                        // The binding wraps the root and the opt_multiply,
                                        // opt_sort, progressBar, scroll_on_top and vp views found
                                        // above.
                                        binding = new AdRequestConfig((ConstraintLayout) inflate, lottieAnimationView, appCompatImageView, progressBar, tabLayout, viewPager2, 8);
                                        activity = getActivity();
                                        // Without internet no request is sent and setupViewPager
                                        // is not reached from here, so no tabs are built.
                                        if (AppBroadcastReceiver.hasInternetCapability()) {
                                            ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
                                        // Entries cached by an earlier instance skip the
                                        // /api/frame category request, and the progress bar is
                                        // hidden right after loadCategories starts.
                                        if (SharedState.getInstance().entries != null) {
                                            loadCategories();
                                            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);

                                        } else {
                                            HashMap hashMap = new HashMap();
                                            hashMap.put("package_name", this.activity.getPackageName());
                                            hashMap.put("is_cache_enable", FrameUtils.defaultValue);
                                            // The type 0 handler stores the categories and then
                                            // calls loadCategories.
                                            NetworkClient.getInstance().sendRequest(this.activity, FrameUtils.domain, "/api/frame", hashMap, new FrameResponseHandler(this, 0));
                                        }
                                        }
                                        ((LottieAnimationView) binding.animationView).setOnClickListener(new OptionClickListener(this, 0));
                                        ((AppCompatImageView) binding.imageView).setOnClickListener(new OptionClickListener(this, 1));
                                        // The option click listeners above are attached in every
                                        // case, with or without internet.
                                        return (ConstraintLayout) binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findChildViewById lookup returns null; getResourceName turns i into
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
