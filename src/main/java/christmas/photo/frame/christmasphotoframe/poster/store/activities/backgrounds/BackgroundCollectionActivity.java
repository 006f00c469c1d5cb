/*
 * Hosts the background store as a pager with a collection fragment and a store fragment, or a
 * permission panel when b_2.q returns false. onCreate binds the views into small holder classes,
 * reads CHOOSE_TYPE and the poster flag, then calls setupViews or showPermissionLayout.
 * onRequestPermissionsResult makes the same choice again for request code 100. setupViews builds
 * the tabs and the pager only once, guarded by pagerAdapter. openChooser forwards
 * fromPosterActivity, so the chooser's crop matches this screen's origin.
 */
package christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds;

import ads.AdsListener;

import app.backgrounds.click.BackgroundClickListener;
import app.collage.CollageUtils;
import app.editor.FolderPaths;
import app.fontpicker.FragmentTabAdapter;
import app.gradient.BackgroundsFragment;
import app.gradient.StoreFragment;
import app.media.BitmapUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

/**
 * Background store of the cut-out editor, two tabs: 0 the saved backgrounds (tap opens the crop,
 * BackgroundCollectionClickListener), 1 the store categories (tap opens BackgroundChooserActivity
 * through openChooser). Without photo permission a permission panel shows instead of the tabs.
 */
public class BackgroundCollectionActivity extends BaseActivity implements AdsListener {

    /**
     * The crop screen finishes the store through this once a background is chosen.
     */
    public static BackgroundCollectionActivity instance;
    /**
     * Filled once in onCreate; every other method reaches the views through it.
     */
    public Binding binding;
    public boolean fromPosterActivity;
    /**
     * Passed unchanged to StoreFragment as its CHOOSE_TYPE argument.
     */
    public String chooseType;
    /**
     * Display size in pixels, read once in onCreate.
     */
    public int screenWidth;
    public int screenHeight;
    public BackgroundsFragment collectionFragment;
    public StoreFragment storeFragment;
    public FragmentTabAdapter pagerAdapter;

    /**
     * Views of this screen.
     */
    public static final class Binding {
        public ViewPager pager;
        public TabLayout tabLayout;
        public LinearLayout contentLayout;
        public PermissionLayout permissionLayout;
        public BannerLayout bannerLayout;
    }

    /**
     * root is held as Object and cast to LinearLayout wherever it is used; onCreate stores a
     * LinearLayout there.
     */
    public static final class PermissionLayout {
        public Object root;
        public Button allowButton;
    }

    /**
     * progressLayout holds the RelativeLayout that onCreate finds.
     */
    public static final class BannerLayout {
        public LinearLayout adContainer;
        public ShimmerFrameLayout shimmer;
        public Object progressLayout;
    }

    /**
     * Opens the grid of one store category.
     */
    public void openChooser(String folder, String name, int count, String isPro) {
        // These keys must match the ones BackgroundChooserActivity reads in onCreate;
        // "ChristmasPhotoFrame" carries the category name that the chooser shows as its title.
        Intent intent = new Intent(this, BackgroundChooserActivity.class);
        intent.putExtra("FOLDER_PATH", folder);
        intent.putExtra("ChristmasPhotoFrame", name);
        intent.putExtra("TOTAL_COUNT", count);
        intent.putExtra("IS_PRO", isPro);
        intent.putExtra("IsFromPosterActivity", fromPosterActivity);
        startActivity(intent);
    }

    public final void setupViews() {
        // The content is shown on every call, even when the pager already exists, so coming back
        // from the permission panel shows the tabs again.
        binding.contentLayout.setVisibility(View.VISIBLE);
        ((LinearLayout) binding.permissionLayout.root).setVisibility(View.GONE);
        // Guard so that a second call, for example after a permission result, does not add the
        // tabs and fragments twice.
        if (pagerAdapter != null) {
            return;
        }
        collectionFragment = new BackgroundsFragment();
        storeFragment = new StoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CHOOSE_TYPE", chooseType);
        storeFragment.setArguments(bundle);
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.bg_collection_tab)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.bg_store_tab)));
        // The collection is page 0 and the store page 1, the order of the tabs.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.addFragment(collectionFragment);
        pagerAdapter.addFragment(storeFragment);
        binding.pager.setAdapter(pagerAdapter);
        // Each listener drives the other side: a swipe selects the matching tab, and a tab tap
        // moves the pager.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));
        // Opens on the collection when it already holds backgrounds, else on the store.
        if (BitmapUtils.listFilePaths(FolderPaths.backgroundCollectionPath).size() > 0) {
            binding.pager.setCurrentItem(0);
        } else {
            binding.pager.setCurrentItem(1);
        }
    }

    public final void showPermissionLayout() {
        binding.contentLayout.setVisibility(View.GONE);
        ((LinearLayout) binding.permissionLayout.root).setVisibility(View.VISIBLE);
        // The listener is set again on each call and replaces the previous one.
        binding.permissionLayout.allowButton.setOnClickListener(new BackgroundClickListener(this, 1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_background_collection);
        instance = this;
        // The holder is built by hand, so each cast must match the view type in
        // activity_background_collection.
        Binding binding2 = new Binding();
        binding2.pager = (ViewPager) findViewById(R.id.pager);
        binding2.tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        binding2.contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        PermissionLayout permissionLayout = new PermissionLayout();
        permissionLayout.root = (LinearLayout) findViewById(R.id.permissionLayout);
        permissionLayout.allowButton = (Button) findViewById(R.id.allowButton);
        binding2.permissionLayout = permissionLayout;
        BannerLayout bannerLayout = new BannerLayout();
        bannerLayout.adContainer = (LinearLayout) findViewById(R.id.linear_ad);
        bannerLayout.shimmer = (ShimmerFrameLayout) findViewById(R.id.shimmerBanner);
        bannerLayout.progressLayout = (RelativeLayout) findViewById(R.id.progressLayout);
        binding2.bannerLayout = bannerLayout;
        // Assigned before setupViews or showPermissionLayout runs, because both read it.
        this.binding = binding2;
        ((TextView) findViewById(R.id.textViewTitle)).setText(getString(R.string.bg_store_title));
        findViewById(R.id.imageViewBack).setOnClickListener(new BackgroundClickListener(this, 0));
        CollageUtils.registerPurchaseReceiver(this, this);
        // Without extras, chooseType stays null and fromPosterActivity stays false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            chooseType = extras.getString("CHOOSE_TYPE");
            fromPosterActivity = extras.getBoolean("IsFromPosterActivity", false);
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Chooses between the tabs and the permission panel; the banner below is requested in both
        // cases.
        if (!b_2.q(this)) {
            showPermissionLayout();
        } else {
            setupViews();
        }
        b_2.N(this, bannerLayout.adContainer, bannerLayout.shimmer, "Banner_Background_screen_activity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this, this);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 100 is handled here; other results are ignored.
        if (i == 100) {
            if (!b_2.q(this)) {
                showPermissionLayout();
            } else {
                setupViews();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, not only once in onCreate.
        if (b_2.t()) {
            binding.bannerLayout.adContainer.setVisibility(View.GONE);
            binding.bannerLayout.shimmer.setVisibility(View.GONE);
        }
    }

    @Override
    public void updatePremium() {
        // Unlike the chooser, this screen redraws nothing; it only hides the banner.
        binding.bannerLayout.adContainer.setVisibility(View.GONE);
        binding.bannerLayout.shimmer.setVisibility(View.GONE);
    }
}
