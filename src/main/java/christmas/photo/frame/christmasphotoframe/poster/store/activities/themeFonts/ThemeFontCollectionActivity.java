/*
 * Shows a two-tab pager, with a list fragment on the first page and a store fragment on the
 * second, and hands a chosen font set back to its caller. When b_2.q(this) is false, a message
 * with a button is shown instead of the tabs, and the check runs again when a permission result
 * with request code 100 arrives. A tab choice can open ThemeFontChooserActivity with request code
 * 23. When that screen returns RESULT_OK, finishWithFonts copies the font file into two font
 * folders and forwards all five extras with RESULT_OK. A purchase receiver is registered in
 * onCreate and unregistered in onDestroy, and updatePremium hides the banner row and redraws the
 * store list.
 */
package christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts;


import app.dispatch.ObjectDispatcher;

import handlers.ClickHandler;

import app.fontpicker.FragmentTabAdapter;

import callbacks.ThemeStoreListener;
import callbacks.ThemeFontHost;

import ads.AdsListener;


import app.backgrounds.click.ListenerRegistry;
import app.backgrounds.click.PageChangeListener;
import click.TabConfigurator;

import theme.fonts.store.ThemeFontListFragment;
import theme.fonts.store.ThemeStoreFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import binding.TabsBinding;

import views.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.editor.FolderPaths;
import app.editor.StoragePaths;

import app.collage.CollageUtils;
import app.poster.PhotoHelper;
import app.media.BitmapUtils;
import app.ui.tagged.TaggedHolder;
import constraints.tracker.ProgressBinding;

import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.session.b_2;

public class ThemeFontCollectionActivity extends BaseActivity implements ThemeStoreListener, ThemeFontHost, AdsListener {

    public static final int NO_VALUE = 0;
    public TabsBinding binding;
    public ThemeFontCollectionActivity context;
    public ThemeFontListFragment firstFragment;
    public ThemeStoreFragment secondFragment;
    public FragmentTabAdapter pagerAdapter;

    public final ObjectDispatcher resultListener = new ObjectDispatcher(this, 3);

    /**
     * Builds the two tabs and the pager, then opens the first page if the theme collection folder
     * lists any files and the store page otherwise.
     */
    public final void setupViews() {
        binding.footerRow.setVisibility(View.VISIBLE);
        ((LinearLayout) binding.pageTabs.holder).setVisibility(View.GONE);
        ((AppCompatTextView) binding.refreshState.titleText).setText(getString(2131886898));
        ((RelativeLayout) binding.refreshState.container).setVisibility(View.INVISIBLE);
        ((AppCompatImageView) binding.refreshState.backButton).setOnClickListener(new ClickHandler(this, 0));
        firstFragment = new ThemeFontListFragment();
        secondFragment = new ThemeStoreFragment();
        TabLayout tabLayout = binding.tabLayout;
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(getString(2131886357));
        tabLayout.addTab(firstTab);
        TabLayout tabLayout2 = binding.tabLayout;
        TabLayout.Tab secondTab = tabLayout2.newTab();
        secondTab.setText(getString(2131886516));
        tabLayout2.addTab(secondTab);
        binding.tabLayout.setTabTextColors(getResources().getColor(2131100432), getResources().getColor(2131100401));
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(2131100401));
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), 1, 2);
        // Fragments are added in tab order, so page 0 is the list fragment and page 1 the store
        // fragment, matching the two tabs added above.
        pagerAdapter.fragments = new ArrayList();
        pagerAdapter.fragments.add(firstFragment);
        pagerAdapter.fragments.add(secondFragment);
        binding.pager.setAdapter(pagerAdapter);
        // Keeps the selected tab in step when the user swipes between pages.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // An offscreen limit equal to the tab count (2) keeps both fragments alive while swiping.
        binding.pager.setOffscreenPageLimit(binding.tabLayout.getTabCount());
        String cameraPath = FolderPaths.cameraDirectory;
        String themeCollectionDirectory = StoragePaths.themeCollectionDirectory;
        BitmapUtils.listFilePaths(themeCollectionDirectory);
        // For example, an empty file list gives size 0, so the store tab opens first.
        if (BitmapUtils.listFilePaths(themeCollectionDirectory).size() > 0) {
            binding.pager.setCurrentItem(0);
        } else {
            binding.pager.setCurrentItem(1);
        }
        binding.pager.setOnPageChangeListener(new PageChangeListener(this, 3));
        binding.tabLayout.addOnTabSelectedListener(new TabConfigurator(this, 5));
    }

    /**
     * Copies the chosen font file into fontDirectory and fontDirectoryDcim unless a file of that
     * name is already there, then returns all five values unchanged with RESULT_OK and finishes.
     * An IOException is only logged, so the result is still delivered.
     */
    public final void finishWithFonts(String fontsPath, String theme, String themeThumb, String borderColor, String shadowColor) {
        try {
            final String fontPath = StoragePaths.fontDirectoryDcim;
            File file = new File(fontPath);
            // The DCIM folder of the app may not exist yet, so its parents are made too. mkdir
            // below creates only the last folder level, so each parent must already exist.
            if (!file.exists()) {
                file.mkdirs();
            }
            final String fontFile = StoragePaths.fontDirectory;
            file = new File(fontFile);
            if (!file.exists()) {
                file.mkdir();
            }
            String folderName = StoragePaths.themeCollectionDirectory;
            file = new File(folderName);
            if (!file.exists()) {
                file.mkdir();
            }
            String thumbFolderName = StoragePaths.themeThumbCollectionDirectory;
            file = new File(thumbFolderName);
            if (!file.exists()) {
                file.mkdir();
            }
            // The name is the text after the last "/", so "/x/fonts/snow.ttf" gives "snow.ttf". It
            // is appended to each folder string with no separator added.
            String fileName = fontsPath.substring(fontsPath.lastIndexOf("/") + 1);
            String dPath1 = new StringBuilder().append(fontFile).append(fileName).toString();
            String dPath2 = new StringBuilder().append(fontPath).append(fileName).toString();
            File toDownload = new File(dPath1);
            File dirToSave = new File(dPath2);
            // An existing copy is kept, so picking the same file name twice copies it only once
            // per folder.
            if (!toDownload.exists()) {
                util.ViewUtils.copyFile(fontsPath, dPath1);
            }
            if (!dirToSave.exists()) {
                util.ViewUtils.copyFile(fontsPath, dPath2);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra("finalFontsPath", fontsPath);
        intent.putExtra("finalThemePath", theme);
        intent.putExtra("finalThemeThumbPath", themeThumb);
        intent.putExtra("finalBorderThemeThumbPath", borderColor);
        intent.putExtra("finalShadowThemeThumbPath", shadowColor);
        setResult(-1, intent);
        finish();
    }

    /**
     * Request code 23 ties the chooser's reply to the first branch of onActivityResult.
     */
    public final void openThemeChooser(int folderId, String title, String isPro) {
        Intent intent = new Intent(this.context, ThemeFontChooserActivity.class);
        intent.putExtra("ChristmasPhotoFrame", title);
        intent.putExtra("FOLDER_ID", folderId);
        intent.putExtra("IS_PRO", isPro);
        startActivityForResult(intent, 23);
    }

    public final void showPermissionView() {
        binding.footerRow.setVisibility(View.GONE);
        ((LinearLayout) binding.pageTabs.holder).setVisibility(View.VISIBLE);
        ((AppCompatTextView) binding.pageTabs.extra).setText(getResources().getString(2131886892));
        ((Button) binding.pageTabs.target).setOnClickListener(new ClickHandler(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.e("THEME_COLLECTION", "onActivityResult:--- " + resultCode);
        // -1 is RESULT_OK. A code-23 result with a null intent is ignored, and cancelled or
        // unknown results reach only super.
        if (requestCode == 23 && resultCode == -1) {
            if (intent != null) {
                finishWithFonts(intent.getStringExtra("finalFontsPath"), intent.getStringExtra("finalThemePath"), intent.getStringExtra("finalThemeThumbPath"), intent.getStringExtra("finalBorderThemeThumbPath"), intent.getStringExtra("finalShadowThemeThumbPath"));
            }
        } else if (requestCode == 33 && resultCode == -1 && intent != null) {
            // A code-33 result carries the chooser's three extras, with the folder id defaulting
            // to 0, and opens the chooser for that folder.
            openThemeChooser(intent.getIntExtra("FOLDER_ID", 0), intent.getStringExtra("ChristmasPhotoFrame"), intent.getStringExtra("IS_PRO"));
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setSoftInputMode(3);
        View inflate = getLayoutInflater().inflate(2131558886, null, false);
        // Same lookup pattern as the chooser screen: i holds the id being checked, so the
        // exception below names the first missing view.
        int i = 2131362356;
        // This first view is only checked for presence; it is not kept in the binding.
        if ((RelativeLayout) ViewUtils.findChildViewById(2131362356, inflate) != null) {
            i = 2131363291;
            LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(2131363291, inflate);
            if (linearLayout != null) {
                i = 2131363283;
                LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChildViewById(2131363283, inflate);
                if (linearLayout2 != null) {
                    i = 2131363523;
                    View pageTabsView = ViewUtils.findChildViewById(2131363523, inflate);
                    if (pageTabsView != null) {
                        PhotoHelper pageTabsBinding = PhotoHelper.bindView(pageTabsView);
                        i = 2131363870;
                        View toolsView = ViewUtils.findChildViewById(2131363870, inflate);
                        if (toolsView != null) {
                            TaggedHolder toolsBinding = TaggedHolder.bind(toolsView);
                            i = 2131363949;
                            TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(2131363949, inflate);
                            if (tabLayout != null) {
                                i = 2131364065;
                                View refreshView = ViewUtils.findChildViewById(2131364065, inflate);
                                if (refreshView != null) {
                                    ProgressBinding refreshBinding =
                                            ProgressBinding.bind(refreshView);
                                    i = 2131364271;
                                    ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(2131364271, inflate);
                                    if (viewPager != null) {
                                        LinearLayout root = (LinearLayout) inflate;
                                        binding = new TabsBinding(
                                                root, linearLayout,
                                                linearLayout2, pageTabsBinding, toolsBinding,
                                                tabLayout, refreshBinding, viewPager);
                                        setContentView(root);
                                        // Registered here and unregistered in onDestroy, so the
                                        // receiver lives exactly as long as the activity.
                                        CollageUtils.registerPurchaseReceiver(this, this);
                                        context = this;
                                        Bundle extras = getIntent().getExtras();
                                        if (extras != null) {
                                            extras.getString("CHOOSE_TYPE");
                                        }
                                        // Tabs are built only when b_2.q(this) is true. Until
                                        // then, firstFragment, secondFragment and pagerAdapter
                                        // remain null.
                                        if (!b_2.q(this)) {
                                            showPermissionView();
                                        } else {
                                            setupViews();
                                        }
                                        TabsBinding tabsBinding = binding;
                                        b_2.N(this, tabsBinding.headerRow, (ShimmerFrameLayout) tabsBinding.toolsBinding.target, "Banner_Theme_Font_activity");
                                        getOnBackPressedDispatcher().addCallback(new ListenerRegistry(this, 7));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this, this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 re-runs the check; any other code returns without changing the
        // screen.
        if (requestCode != 100) {
            return;
        }
        if (!b_2.q(this)) {
            showPermissionView();
        } else {
            setupViews();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When b_2.t() is true, the banner row and its shimmer view are hidden. The else branch
        // shows the row again but leaves the shimmer view's visibility as it was.
        if (b_2.t()) {
            binding.headerRow.setVisibility(View.GONE);
            ((ShimmerFrameLayout) binding.toolsBinding.target).setVisibility(View.GONE);
        } else {
            binding.headerRow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void updatePremium() {
        binding.headerRow.setVisibility(View.GONE);
        ThemeStoreFragment fragment = secondFragment;
        if (fragment != null) {
            RecyclerView.Adapter adapter = fragment.storeView;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

}
