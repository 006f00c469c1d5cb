/*
 * Hosts a two-tab pager, with a StickerCollectionFragment first and a LatestStickerStoreFragment
 * second, or an empty-state panel when b_2.q(this) is false. onCreate binds the views into a
 * BrushController, registers a purchase receiver, makes that choice and sets up a banner.
 * onRequestPermissionsResult repeats the choice for request code 100. A chooser result with
 * request code 20 and RESULT_OK stores "finalPath" in selectedPath and hands an AdCloseHandler to
 * b_2.O. onResume and updatePremium show or hide the ad container.
 */
package christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers;

import ads.AdsListener;

import app.backgrounds.click.ListenerRegistry;
import app.backgrounds.click.PageChangeListener;
import click.TabConfigurator;

import app.collage.CollageUtils;

import app.editor.FolderPaths;

import app.fontpicker.FragmentTabAdapter;

import app.media.BitmapUtils;

import app.poster.PhotoHelper;

import app.sticker.ui.LatestStickerStoreFragment;
import app.sticker.ui.StickerCollectionFragment;

import app.ui.tagged.TaggedHolder;

import constraints.tracker.ProgressBinding;

import handlers.AdCloseHandler;
import handlers.ClickHandler;

import views.ViewUtils;

import controls.BrushController;

import app.sticker.listeners.StickerFragmentListener;
import app.sticker.listeners.StickerCollectionCallback;

import webview.compat.CompatAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public class StickerCollectionActivity extends BaseActivity implements StickerFragmentListener, StickerCollectionCallback, AdsListener {

    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * The controller's view fields are cast back to their widget types at each use.
     */
    public BrushController binding;
    public StickerCollectionActivity activity;
    /**
     * Filled from the "finalPath" extra in onActivityResult.
     */
    public String selectedPath;
    public StickerCollectionFragment collectionFragment;
    public LatestStickerStoreFragment storeFragment;
    public FragmentTabAdapter pagerAdapter;
    public final CompatAdapter permissionHelper = new CompatAdapter(this, false);


    /**
     * Shows the pager and hides the empty panel. Each call creates new fragments and a new adapter
     * and adds two more tabs to tabLayout.
     */
    public final void setupViews() {
        ((LinearLayout) binding.contentLayout).setVisibility(View.VISIBLE);
        ((LinearLayout) ((PhotoHelper) binding.emptyStateBinding).holder).setVisibility(View.GONE);
        collectionFragment = new StickerCollectionFragment();
        storeFragment = new LatestStickerStoreFragment();
        ((AppCompatTextView) ((ProgressBinding) binding.progressBinding).titleView).setText(getString(2131886850));
        ((RelativeLayout) ((ProgressBinding) binding.progressBinding).actionLayout).setVisibility(View.INVISIBLE);
        ((AppCompatImageView) ((ProgressBinding) binding.progressBinding).backButton).setOnClickListener(new ClickHandler(this, 0));

        // Tab order matches the adapter's page order: tab 0 is the collection, tab 1 is the store.
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        TabLayout.Tab newTab = tabLayout.newTab();
        newTab.setText(getString(2131886357));
        tabLayout.addTab(newTab);

        TabLayout tabLayout2 = (TabLayout) binding.tabLayout;
        TabLayout.Tab newTab2 = tabLayout2.newTab();
        newTab2.setText(getString(2131886516));
        tabLayout2.addTab(newTab2);
        ((TabLayout) binding.tabLayout).setTabTextColors(getResources().getColor(2131100432), getResources().getColor(2131100401));
        ((TabLayout) binding.tabLayout).setSelectedTabIndicatorColor(getResources().getColor(2131100401));
        // Only the collection fragment gets this argument bundle.
        Bundle bundle = new Bundle();
        bundle.putString("Value", "Is Here");
        collectionFragment.setArguments(bundle);
        // Pages are added in the same order as the tabs so that positions line up.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.addFragment(collectionFragment);
        pagerAdapter.addFragment(storeFragment);
        ((ViewPager) binding.viewPager).setAdapter(pagerAdapter);
        ((ViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));
        ((ViewPager) binding.viewPager).setOffscreenPageLimit(((TabLayout) binding.tabLayout).getTabCount());
        String stickerPath = FolderPaths.stickerCollectionPath;
        BitmapUtils.listFilePaths(stickerPath);
        // Opens the collection page when stickerCollectionPath already has at least one file
        // listed, and the store page when it has none.
        if (BitmapUtils.listFilePaths(stickerPath).size() > 0) {
            ((ViewPager) binding.viewPager).setCurrentItem(DEFAULT_TAB_INDEX);
        } else {
            ((ViewPager) binding.viewPager).setCurrentItem(1);
        }
        ((ViewPager) binding.viewPager).setOnPageChangeListener(new PageChangeListener(this, 2));
        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabConfigurator(this, 4));
    }

    /**
     * Swaps the pager for the empty panel and sets its message and button handler, without
     * creating any fragments.
     */
    public final void showEmptyState() {
        ((LinearLayout) binding.contentLayout).setVisibility(View.GONE);
        ((LinearLayout) ((PhotoHelper) binding.emptyStateBinding).holder).setVisibility(View.VISIBLE);
        ((AppCompatTextView) ((PhotoHelper) binding.emptyStateBinding).extra).setText(getResources().getString(2131886892));
        ((Button) ((PhotoHelper) binding.emptyStateBinding).target).setOnClickListener(new ClickHandler(this, 1));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Only request 20 with result -1 (RESULT_OK) and a non-null intent is handled; super runs
        // in every case.
        if (i == 20 && i2 == -1 && intent != null) {
            selectedPath = intent.getStringExtra("finalPath");
            b_2.O(this, "Interstitial_Sticker", new AdCloseHandler(this, 1));
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setSoftInputMode(3);
        View inflate = getLayoutInflater().inflate(2131558884, null, false);
        // Holds the ID of the view being looked up, so that if a lookup fails the exception at the
        // end names that view.
        int i = 2131362356;
        // This view is only checked for presence and is not kept.
        if ((RelativeLayout) ViewUtils.findChildViewById(2131362356, inflate) != null) {
            i = 2131363291;
            LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(2131363291, inflate);
            if (linearLayout != null) {
                i = 2131363282;
                LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChildViewById(2131363282, inflate);
                if (linearLayout2 != null) {
                    i = 2131363523;
                    View emptyStateView = ViewUtils.findChildViewById(2131363523, inflate);
                    if (emptyStateView != null) {
                        PhotoHelper bind = PhotoHelper.bindView(emptyStateView);
                        i = 2131363870;
                        View shimmerView = ViewUtils.findChildViewById(2131363870, inflate);
                        if (shimmerView != null) {
                            TaggedHolder bind2 = TaggedHolder.bind(shimmerView);
                            i = 2131363949;
                            TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(2131363949, inflate);
                            if (tabLayout != null) {
                                i = 2131364065;
                                View topbarView = ViewUtils.findChildViewById(2131364065, inflate);
                                if (topbarView != null) {
                                    ProgressBinding bind3 = ProgressBinding.bind(topbarView);
                                    i = 2131364271;
                                    ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(2131364271, inflate);
                                    if (viewPager != null) {
                                        LinearLayout rootLayout = (LinearLayout) inflate;
                                        // The controller is filled field by field before it
                                        // becomes the binding that setupViews, showEmptyState and
                                        // onResume read.
                                        BrushController controller = new BrushController();
                                        controller.adContainer = linearLayout;
                                        controller.contentLayout = linearLayout2;
                                        controller.emptyStateBinding = bind;
                                        controller.shimmerHolder = bind2;
                                        controller.tabLayout = tabLayout;
                                        controller.progressBinding = bind3;
                                        controller.viewPager = viewPager;
                                        this.binding = controller;
                                        setContentView(rootLayout);
                                        this.activity = this;
                                        // Paired with the unregister call in onDestroy.
                                        CollageUtils.registerPurchaseReceiver(this, this);
                                        Bundle extras = getIntent().getExtras();
                                        if (extras != null) {
                                            extras.getString("CHOOSE_TYPE");
                                        }
                                        // The same choice is made again in
                                        // onRequestPermissionsResult for request code 100.
                                        if (!b_2.q(this)) {
                                            showEmptyState();
                                        } else {
                                            setupViews();
                                        }
                                        BrushController current = this.binding;
                                        // Gets the ad container, the shimmer view and a placement
                                        // key.
                                        b_2.N(this, (LinearLayout) current.adContainer, (ShimmerFrameLayout) ((TaggedHolder) current.shimmerHolder).target, "Banner_Sticker_screen_activity");
                                        getOnBackPressedDispatcher().addCallback(new ListenerRegistry(this, 5));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this, this);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Other request codes are ignored; for 100 the pager or empty panel is chosen again, and
        // setupViews builds new fragments and adds more tabs.
        if (i == 100) {
            if (!b_2.q(this)) {
                showEmptyState();
            } else {
                setupViews();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When true, both the container and the shimmer are hidden. Otherwise only the container
        // is made visible and the shimmer keeps its current state.
        if (b_2.t()) {
            ((LinearLayout) binding.adContainer).setVisibility(View.GONE);
            ((ShimmerFrameLayout) ((TaggedHolder) binding.shimmerHolder).target).setVisibility(View.GONE);
            return;
        }
        ((LinearLayout) binding.adContainer).setVisibility(View.VISIBLE);
    }

    @Override
    public final void updatePremium() {
        // storeFragment stays null when showEmptyState ran instead of setupViews, and its adapter
        // may not exist yet, hence both guards.
        if (storeFragment != null && storeFragment.adapter != null) {
            storeFragment.adapter.notifyDataSetChanged();
        }
        ((LinearLayout) binding.adContainer).setVisibility(View.GONE);
        if (storeFragment != null && storeFragment.adapter != null) {
            storeFragment.adapter.notifyDataSetChanged();
        }
    }
}
