/*
 * Shows a refreshable list of downloadable fonts for one folder and fetches the font file for a
 * chosen entry. onCreate binds the layout and reads the folder id, title and pro flag from the
 * launching intent's extras. It then calls loadFonts, which either sends the folder id to
 * "/api/font-file-store" with a FontResponseHandler as the callback, or, when offline, hides the
 * list and shows a loading dialog. downloadFont hands a font URL to a FontDownloadTask on its own
 * single-thread executor, picking the target directory from a boolean flag. The binding, adapter
 * and activity fields are shared by these steps and by the listener objects that receive this
 * instance.
 */
package christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts;

import ads.AdsListener;

import app.font.callback.FontChooserCallback;
import app.font.callback.FontChooserClickListener;
import app.font.callback.FontDownloadTask;
import app.font.callback.FontResponseHandler;

import app.background.AppBroadcastReceiver;

import app.fontpicker.ChooserAdapter;
import fontpicker.FontItemCallback;

import app.poster.PhotoHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontChooserActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import binding.LoadingListBinding;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.editor.StoragePaths;

import app.concurrent.ApiClient;

import views.ViewUtils;

import library.versions.DelegatingHolder;

import constraints.tracker.ProgressBinding;

import app.collage.CollageUtils;

import app.backgrounds.click.ListenerRegistry;

import android.support.v4.media.session.b_2;

public class FontChooserActivity extends BaseActivity implements FontItemCallback, AdsListener {
    /**
     * Folder id taken from the "FOLDER_ID" extra and sent as the "font_id" request parameter; it
     * stays 0 when the intent carries no extras.
     */
    public int fontId;
    public String title;
    /**
     * Raw string from the "IS_PRO" extra; it is null when there are no extras or the key is
     * absent.
     */
    public String isPro;
    public LoadingListBinding binding;
    /**
     * May be null; loadFonts and updatePremium both check for null before reading or refreshing
     * it.
     */
    public ChooserAdapter adapter;
    /**
     * Set to this in onCreate right after setContentView. It is passed as the context for the
     * request and the loading dialog, so loadFonts must not run before that assignment.
     */
    public FontChooserActivity activity;
    public static final int UNSET_VALUE = 0;

    /**
     * The progress bar appears only when there is nothing to show yet. With 12 items already in
     * the adapter, a reload keeps the existing list visible without a spinner over it. With a null
     * adapter or 0 items, the bar becomes visible until the response arrives.
     */
    public final void loadFonts() {
        if (AppBroadcastReceiver.hasInternetCapability()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("font_id", String.valueOf(fontId));
            params.put("is_cache_enable", FrameUtils.defaultValue);
            ChooserAdapter currentAdapter = this.adapter;

            if (currentAdapter != null && currentAdapter.items.size() > 0) {
                this.binding.progressBar.setVisibility(View.GONE);
            } else {
                this.binding.progressBar.setVisibility(View.VISIBLE);
            }

            this.binding.itemList.setVisibility(View.VISIBLE);

            // The request carries the folder id and the cache flag from FrameUtils.defaultValue.
            // The handler receives this activity, so the response can reach the binding and
            // adapter.
            ApiClient.getInstance().request(this.activity, FrameUtils.domain, "/api/font-file-store", params, 1, new FontResponseHandler(this, 0));
        } else {
            // When offline no response will come back to stop a pull-to-refresh spinner, so it is
            // stopped here if a refresh gesture started it.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
            this.binding.progressBar.setVisibility(View.GONE);
            this.binding.itemList.setVisibility(View.GONE);

            PhotoHelper.showLoadingDialog(this.activity);
        }
    }

    /**
     * The file extension comes from ThemeFontChooserActivity.extensionOf on the URL. If
     * isCollectionFolder is true, the task writes to fontCollectionDirectory with its boolean
     * argument set to false; otherwise it writes to fontDirectory with true. Every call creates a
     * fresh executor and passes it into the task itself, together with the row's progress bar and
     * text view.
     */
    public final void downloadFont(String fontUrl, String fontName, boolean isCollectionFolder, ProgressBar progressBar, TextView downloadTextView) {
        String extension = ThemeFontChooserActivity.extensionOf(fontUrl);

        ExecutorService executor;

        if (isCollectionFolder) {
            String cameraDirectory = FolderPaths.cameraDirectory;
            String path = StoragePaths.fontCollectionDirectory;
            executor = Executors.newSingleThreadExecutor();
            executor.execute(new FontDownloadTask(this, path, fontName, extension, progressBar, downloadTextView, fontUrl, false, executor));
        } else {
            String cameraDirectory = FolderPaths.cameraDirectory;
            String path = StoragePaths.fontDirectory;
            executor = Executors.newSingleThreadExecutor();
            executor.execute(new FontDownloadTask(this, path, fontName, extension, progressBar, downloadTextView, fontUrl, true, executor));
        }
    }

    //-----------------Bind Xml---------------------//

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is cast to LinearLayout further down, so the layout's top element must
        // be a LinearLayout or a ClassCastException follows.
        View root = getLayoutInflater().inflate(2131558881, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131363340;
        RelativeLayout rootLayout = (RelativeLayout) ViewUtils.findChildViewById(2131363340, root);
        if (rootLayout != null) {
            missingId = 2131363345;
            LinearLayout headerRow = (LinearLayout) ViewUtils.findChildViewById(2131363345, root);
            if (headerRow != null) {
                missingId = 2131363450;
                LinearLayout footerRow = (LinearLayout) ViewUtils.findChildViewById(2131363450, root);
                if (footerRow != null) {
                    missingId = 2131363508;
                    ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(2131363508, root);
                    if (progressBar != null) {
                        missingId = 2131363747;
                        RecyclerView itemList = (RecyclerView) ViewUtils.findChildViewById(2131363747, root);
                        if (itemList != null) {
                            missingId = 2131363873;
                            View shimmerView = ViewUtils.findChildViewById(2131363873, root);
                            if (shimmerView != null) {
                                // The holder wraps the shimmer view; its delegate is cast to
                                // ShimmerFrameLayout when the footer row is handed to b_2.Q below.
                                DelegatingHolder itemAdapter = DelegatingHolder.bindView(shimmerView);
                                missingId = 2131363940;
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewUtils.findChildViewById(2131363940, root);
                                if (refreshLayout != null) {
                                    missingId = 2131364065;
                                    View toolbarView = ViewUtils.findChildViewById(2131364065, root);
                                    if (toolbarView != null) {
                                        ProgressBinding refreshState = ProgressBinding.bind(toolbarView);
                                        LinearLayout rootView = (LinearLayout) root;
                                        // The binding is created only after every required view
                                        // has been found, so the rest of the class can read views
                                        // through it without null checks.
                                        binding = new LoadingListBinding(rootView, rootLayout, headerRow, footerRow, progressBar, itemList, itemAdapter, refreshLayout, refreshState);
                                        setContentView(rootView);
                                        activity = this;
                                        Bundle bundle = getIntent().getExtras();
                                        if (bundle != null) {
                                            fontId = bundle.getInt("FOLDER_ID");
                                            title = bundle.getString("ChristmasPhotoFrame");
                                            isPro = bundle.getString("IS_PRO");
                                        }


                                        ((RelativeLayout) binding.refreshState.toolbarLayout).setVisibility(View.INVISIBLE);
                                        ((AppCompatTextView) binding.refreshState.titleText).setText(title);
                                        ((AppCompatImageView) binding.refreshState.backButton).setOnClickListener(new FontChooserClickListener(this, 0));
                                        // This first load runs before the refresh listener and
                                        // header click listener are attached.
                                        loadFonts();
                                        binding.refreshLayout.setOnRefreshListener(new FontChooserCallback(this));

                                        // The header row receives variant 1 of the click listener;
                                        // onResume makes this row visible only while there is no
                                        // network.
                                        binding.headerRow.setOnClickListener(new FontChooserClickListener(this, 1));

                                        b_2.Q(this, this.binding.footerRow, (ShimmerFrameLayout) this.binding.itemAdapter.delegate, "Native_Font_Choose_Category_Bottom", 2131558928, null);

                                        // The purchase receiver registered here is unregistered in
                                        // onDestroy, and the two calls must stay paired.
                                        CollageUtils.registerPurchaseReceiver(this, this);

                                        getOnBackPressedDispatcher().addCallback(new ListenerRegistry(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null, so the message names that
        // view's resource.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so coming back after connectivity changes swaps between the
        // list and the header row. It does not reload the fonts. rootLayout is hidden whenever
        // b_2.t() returns true.
        if (b_2.t()) {
            this.binding.rootLayout.setVisibility(View.GONE);
        } else {
            this.binding.rootLayout.setVisibility(View.VISIBLE);
        }
        if (AppBroadcastReceiver.hasInternetCapability()) {
            this.binding.itemList.setVisibility(View.VISIBLE);
            this.binding.headerRow.setVisibility(View.GONE);
        } else {
            this.binding.itemList.setVisibility(View.GONE);
            this.binding.headerRow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void updatePremium() {
        this.binding.rootLayout.setVisibility(View.GONE);
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
