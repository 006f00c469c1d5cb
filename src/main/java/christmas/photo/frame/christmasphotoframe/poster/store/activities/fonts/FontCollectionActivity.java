/*
 * Hosts three font pages in a ViewPager with matching tabs: a list fragment, a store fragment and
 * an import fragment. onCreate binds the layout and registers the purchase receiver. Depending on
 * b_2.q(this), it then either shows a panel with a message and a button, or builds the tabs;
 * onRequestPermissionsResult with code 100 repeats that same choice. When a result with code 22 or
 * 32 returns a "finalPath" extra, copyFontAndFinish copies that file into the font directory and
 * the DCIM font directory, then returns the path to the caller. onResume and updatePremium decide
 * whether the ad container is shown.
 */
package christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts;

import ads.AdsListener;

import app.backgrounds.click.PageChangeListener;
import click.TabConfigurator;

import app.font.callback.FontCollectionClickListener;

import app.fontpicker.FragmentTabAdapter;

import app.fonts.listener.FontListListener;
import app.fonts.listener.FontStoreListener;

import app.poster.PhotoHelper;

import app.delegate.MultiTypeDelegate;

import app.fonts.ui.FontImportFragment;
import app.fonts.ui.FontListFragment;
import app.fonts.ui.FontStoreFragment;

import activity.ActivityBinding;

import app.editor.FolderPaths;
import app.editor.StoragePaths;

import app.media.BitmapUtils;


import app.collage.CollageUtils;

import views.ViewUtils;

import app.ui.tagged.TaggedHolder;

import constraints.tracker.ProgressBinding;


import app.backgrounds.click.ListenerRegistry;

import android.support.v4.media.session.b_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FontCollectionActivity extends BaseActivity implements FontStoreListener, FontListListener, AdsListener {
    /**
     * The binding's fields are loosely typed, so every use casts to the concrete view or holder
     * type.
     */
    public ActivityBinding binding;
    public FontListFragment firstFragment;
    /**
     * This stays null until setupTabsAndPager runs, which is why updatePremium checks it before
     * use.
     */
    public FontStoreFragment secondFragment;
    public FontImportFragment thirdFragment;
    public FragmentTabAdapter pagerAdapter;
    public FontCollectionActivity activity;
    public static final int DEFAULT_TAB = 0;

    public final MultiTypeDelegate clickListener = new MultiTypeDelegate(this, 1);

    public FontCollectionActivity() {
    }

    /**
     * This can run more than once, from onCreate and again after a permission result. Each call
     * therefore removes all tabs first and creates new fragments and a new adapter. Tab order must
     * match the order of the fragments list, positions 0, 1 and 2, because the page-change
     * listener selects tabs by index.
     */
    public final void setupTabsAndPager() {
        ((LinearLayout) this.binding.contentLayout).setVisibility(View.VISIBLE);
        ((LinearLayout) ((PhotoHelper) this.binding.permissionHolder).holder).setVisibility(View.GONE);

        ((AppCompatTextView) ((ProgressBinding) this.binding.toolbarHolder).titleText).setText(this.getString(2131886889));

        ((RelativeLayout) ((ProgressBinding) this.binding.toolbarHolder).toolbarLayout).setVisibility(View.INVISIBLE);

        ((AppCompatImageView) ((ProgressBinding) this.binding.toolbarHolder).backButton).setOnClickListener(new FontCollectionClickListener(this, 1));

        this.firstFragment = new FontListFragment();
        this.secondFragment = new FontStoreFragment();
        this.thirdFragment = new FontImportFragment();

        ((TabLayout) this.binding.tabLayout).removeAllTabs();

        TabLayout tabLayout = (TabLayout) this.binding.tabLayout;
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(this.getString(2131886357));
        tabLayout.addTab(firstTab);
        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText(this.getString(2131886516));
        tabLayout.addTab(secondTab);
        TabLayout.Tab thirdTab = tabLayout.newTab();
        thirdTab.setText(this.getString(2131886388));
        tabLayout.addTab(thirdTab);

        ((TabLayout) this.binding.tabLayout).setTabTextColors(this.getResources().getColor(2131100432), this.getResources().getColor(2131100401));
        ((TabLayout) this.binding.tabLayout).setSelectedTabIndicatorColor(this.getResources().getColor(2131100401));

        // The fragments list is replaced with a new ArrayList and filled before the adapter is
        // attached to the pager, so the pager sees all three pages at once.
        this.pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), 1, DEFAULT_TAB);
        this.pagerAdapter.fragments = new ArrayList<>();

        this.pagerAdapter.fragments.add(this.firstFragment);
        this.pagerAdapter.fragments.add(this.secondFragment);
        this.pagerAdapter.fragments.add(this.thirdFragment);

        ((ViewPager) this.binding.viewPager).setAdapter(this.pagerAdapter);

        ((ViewPager) this.binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.tabLayout));

        ((ViewPager) this.binding.viewPager).setOffscreenPageLimit(((TabLayout) this.binding.tabLayout).getTabCount());//load total tab

        String cameraDirectory = FolderPaths.cameraDirectory;
        String dirPath = StoragePaths.fontCollectionDirectory;
        BitmapUtils.listFilePaths(dirPath);
        // The starting page depends on the collection directory. With, say, 2 files present, the
        // pager opens on page 0, the list. With none, it opens on page 1, the store.
        if (BitmapUtils.listFilePaths(dirPath).size() > 0) {
            ((ViewPager) this.binding.viewPager).setCurrentItem(0);
        } else {
            ((ViewPager) this.binding.viewPager).setCurrentItem(1);
        }

        ((ViewPager) this.binding.viewPager).setOnPageChangeListener((new PageChangeListener(this, 1)));

        ((TabLayout) this.binding.tabLayout).addOnTabSelectedListener(new TabConfigurator(this, 3));
    }

    /**
     * Hides the tab content and shows the holder panel with a message. Its button gets variant 0
     * of the click listener, while the back button set up in setupTabsAndPager uses variant 1.
     */
    public final void showPermissionRequest() {

        ((LinearLayout) this.binding.contentLayout).setVisibility(View.GONE);
        ((LinearLayout) ((PhotoHelper) this.binding.permissionHolder).holder).setVisibility(View.VISIBLE);

        ((AppCompatTextView) ((PhotoHelper) this.binding.permissionHolder).extra).setText(this.getResources().getString(2131886892));

        ((Button) ((PhotoHelper) this.binding.permissionHolder).target).setOnClickListener(new FontCollectionClickListener(this, 0));
    }

    /**
     * The file name is the text after the last "/". For "/sdcard/Download/snow.ttf" that is
     * "snow.ttf", which is appended directly to each directory string, so those strings must end
     * with a separator. Existing copies are never overwritten. An IOException is only printed, and
     * the activity still finishes with RESULT_OK. path must be non-null, because substring on null
     * throws a NullPointerException outside the try.
     */
    public final void copyFontAndFinish(String path) {
        try {
            File fontDcimDir = new File(StoragePaths.fontDirectoryDcim);

            if (!fontDcimDir.exists()) {
                fontDcimDir.mkdirs();
            }

            File fontDir = new File(StoragePaths.fontDirectory);

            if (!fontDir.exists()) {
                fontDir.mkdir();
            }

            String fileName = path.substring(path.lastIndexOf("/") + 1);
            String folderFilePath = StoragePaths.fontDirectory + fileName;
            String dcimFilePath = StoragePaths.fontDirectoryDcim + fileName;

            File folderFile = new File(folderFilePath);
            File dcimFile = new File(dcimFilePath);

            if (!folderFile.exists()) {
                util.ViewUtils.copyFile(path, folderFilePath);
            }

            if (!dcimFile.exists()) {
                util.ViewUtils.copyFile(path, dcimFilePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent resultIntent = new Intent();
        // The caller receives the original source path under "finalBackgroundPath", not either of
        // the copied paths.
        resultIntent.putExtra("finalBackgroundPath", path);
        this.setResult(RESULT_OK, resultIntent);
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View root = getLayoutInflater().inflate(2131558882, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131362356;
        // The first view is only checked for presence and is not kept in the binding.
        if ((RelativeLayout) ViewUtils.findChildViewById(2131362356, root) != null) {
            missingId = 2131363291;
            LinearLayout adContainer = (LinearLayout) ViewUtils.findChildViewById(2131363291, root);
            if (adContainer != null) {
                missingId = 2131363281;
                LinearLayout contentLayout = (LinearLayout) ViewUtils.findChildViewById(2131363281, root);
                if (contentLayout != null) {
                    missingId = 2131363523;
                    View permissionView = ViewUtils.findChildViewById(2131363523, root);
                    if (permissionView != null) {
                        PhotoHelper permissionHolder = PhotoHelper.bindView(permissionView);
                        missingId = 2131363870;
                        View shimmerView = ViewUtils.findChildViewById(2131363870, root);
                        if (shimmerView != null) {
                            TaggedHolder shimmerHolder = TaggedHolder.bind(shimmerView);
                            missingId = 2131363949;
                            TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(2131363949, root);
                            if (tabLayout != null) {
                                missingId = 2131364065;
                                View toolbarView = ViewUtils.findChildViewById(2131364065, root);
                                if (toolbarView != null) {
                                    ProgressBinding toolbarHolder = ProgressBinding.bind(toolbarView);
                                    missingId = 2131364271;
                                    ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(2131364271, root);
                                    if (viewPager != null) {
                                        LinearLayout rootView = (LinearLayout) root;
                                        this.binding = new ActivityBinding(rootView, adContainer, contentLayout, permissionHolder, shimmerHolder, tabLayout, toolbarHolder, viewPager);
                                        this.setContentView(rootView);
                                        this.activity = this;

                                        CollageUtils.registerPurchaseReceiver(this, this);


                                        String type = FolderPaths.cameraDirectory;
                                        Bundle bundle = this.getIntent().getExtras();

                                        if (bundle != null) {
                                            type = bundle.getString("CHOOSE_TYPE");
                                        }


                                        // The same branch is taken again in
                                        // onRequestPermissionsResult, so both places must stay in
                                        // step.
                                        if (!b_2.q(this)) {
                                            this.showPermissionRequest();
                                        } else {
                                            this.setupTabsAndPager();
                                        }

                                        // Passes the ad container, the shimmer view from the
                                        // tagged holder and a placement key to b_2.N.
                                        b_2.N(this, (LinearLayout) this.binding.adContainer, (ShimmerFrameLayout) ((TaggedHolder) this.binding.shimmerHolder).target, "Banner_Font_activity");

                                        // Registers variant 3 of ListenerRegistry to handle back
                                        // presses.
                                        getOnBackPressedDispatcher().addCallback(new ListenerRegistry(this, 3));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only codes 22 and 32 with RESULT_OK are handled, and a null data intent is ignored.
        // super is called afterwards for every code, so results still reach the base class and
        // fragments.
        if ((requestCode == 22 && resultCode == RESULT_OK) || (requestCode == 32 && resultCode == RESULT_OK)) {
            if (data != null) {
                this.copyFontAndFinish(((Intent) data).getStringExtra("finalPath"));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this, this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled, and other codes are ignored. After a grant the tabs
        // are built; otherwise the panel is shown again.
        switch (requestCode) {
            case 100:
                if (!b_2.q(this)) {
                    this.showPermissionRequest();
                } else {
                    this.setupTabsAndPager();
                }
                break;

        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // When b_2.t() returns true, both the ad container and its shimmer view are hidden.
        // Otherwise only the container is made visible, and the shimmer's visibility is left as it
        // was.
        if (b_2.t()) {
            ((LinearLayout) this.binding.adContainer).setVisibility(View.GONE);
            ((ShimmerFrameLayout) ((TaggedHolder) this.binding.shimmerHolder).target).setVisibility(View.GONE);
        } else {
            ((LinearLayout) this.binding.adContainer).setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hides the ad container and redraws the store fragment's font list. This is skipped when the
     * tabs were never built, for example while the panel from showPermissionRequest is showing.
     */
    @Override
    public final void updatePremium() {
        ((LinearLayout) this.binding.adContainer).setVisibility(View.GONE);
        if (secondFragment != null) {
            if (secondFragment.fontCache != null) {
                secondFragment.fontCache.notifyDataSetChanged();
            }
        }
    }
}
