/*
 * Shows a grid of sticker images from one remote folder and downloads the one the user picks.
 * onCreate binds the views, reads the title, folder, count and pro flag from the intent extras,
 * then calls setupGrid to list "folder/1.webp" up to "folder/N.webp" in a three-column grid.
 * downloadSticker has two branches chosen by its boolean. One downloads into stickerCollectionPath
 * and hands off to DownloadCallback. The other either downloads and hands off to ActivityBinding,
 * or returns an existing file's path to the caller as the "finalPath" result. A purchase receiver
 * is registered in onCreate and unregistered in onDestroy, and updatePremium hides rootLayout and
 * redraws the grid.
 */
package christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers;

import ads.AdsListener;

import app.backgrounds.click.ActionClickListener;
import app.backgrounds.click.ActivityBinding;
import app.backgrounds.click.ListenerRegistry;
import app.backgrounds.click.ProgressTextUpdater;

import app.background.AppBroadcastReceiver;

import app.fontpicker.ChooserAdapter;

import app.collage.CollageUtils;

import app.poster.PhotoHelper;

import callbacks.DownloadCallback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import binding.ListBinding;

import constraints.tracker.ProgressBinding;

import handlers.RefreshHandler;

import views.ViewUtils;

import library.versions.DelegatingHolder;

import app.editor.EditorUtils;
import app.editor.FolderPaths;
import app.editor.FrameUtils;

import java.io.File;
import java.util.ArrayList;

import download.DownloadBuilder;

import download.DownloadRequest;

public class StickerChooserActivity extends BaseActivity implements AdsListener {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Set to this in onCreate; passed to the adapter and used as the Toast context.
     */
    public StickerChooserActivity activityContext;
    public ListBinding binding;
    public ChooserAdapter adapter;
    public String title;
    public String folderPath;
    /**
     * Read from the TOTAL_COUNT extra with a default of 0, in which case setupGrid builds an empty
     * list.
     */
    public int totalCount;
    public String isPro;
    public ArrayList stickerPaths;

    /**
     * Rebuilds the list and installs a fresh adapter on every call, so it also serves as the end
     * of a pull-to-refresh. For example, folderPath "xmas" with totalCount 3 gives "xmas/1.webp",
     * "xmas/2.webp" and "xmas/3.webp".
     */
    public final void setupGrid() {
        stickerPaths = new ArrayList();
        // Numbering starts at 1 and includes totalCount itself.
        for (int i = 1; i <= this.totalCount; i++) {
            stickerPaths.add(folderPath + "/" + i + ".webp");
        }
        // The adapter keeps this activity as its host and receives isPro unchanged as its mode.
        ChooserAdapter chooserAdapter = new ChooserAdapter(1);
        chooserAdapter.activity = activityContext;
        chooserAdapter.items = stickerPaths;
        chooserAdapter.host = this;
        chooserAdapter.mode = isPro;
        adapter = chooserAdapter;
        binding.itemList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.itemList.setAdapter(adapter);
        SwipeRefreshLayout refreshLayout = binding.refreshLayout;
        // Stops the spinner only when a refresh is in progress, so the first call from onCreate
        // leaves the layout untouched.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * str is a relative path such as "xmas/2.webp", which gives the saved name "xmas_2.webp". A
     * path with no slash makes the index length-2 equal -1 and throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void downloadSticker(String str, boolean z, ProgressBar progressBar, TextView textView) {
        // Saved name is "<folder>_<file>", taken from the last two segments of the sticker path.
        String str2 = str.split("/")[str.split("/").length - 2];
        String str3 = str.split("/")[str.split("/").length - 1];
        String concat = EditorUtils.concat3(str2, "_", str3);
        if (z) {
            String str4 = FolderPaths.stickerCollectionPath;
            File file2 = new File(str4);
            String externalPath = FolderPaths.stickerCollectionExternalPath;
            new File(externalPath);
            // Creates the target directory before any download is started into it.
            if (!file2.exists()) {
                file2.mkdirs();
            }
            // Unlike file5, this joins the unflattened relative path, so it points at
            // "dir/xmas/2.webp"; it is what DownloadCallback receives.
            File file4 = new File(EditorUtils.concat3(str4, "/", str));
            File file5 = new File(EditorUtils.concat3(str4, "/", concat));
            // If the flattened file already exists under the external path, this branch does
            // nothing: no toast, no download, no result.
            if (!new File(EditorUtils.concat3(externalPath, "/", concat)).exists()) {
                if (!file5.exists()) {
                    // Without connectivity no request is made and a dialog from PhotoHelper is
                    // shown instead.
                    if (AppBroadcastReceiver.hasInternetCapability()) {
                        progressBar.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                        // The URL is domain + "/sticker-store/" + the relative path, while the
                        // file is saved under the flattened name inside file2.
                        DownloadRequest request = DownloadBuilder.create(a_2.w(new StringBuilder(), FrameUtils.domain, "/sticker-store/", str), file2.getPath(), concat).build();
                        // The updater writes progress into textView; its second argument is 3 here
                        // and 4 in the other branch.
                        request.progressListener = new ProgressTextUpdater(textView, 3);
                        request.start(new DownloadCallback(this, progressBar, textView, file4, 2));
                    } else {
                        PhotoHelper.showLoadingDialog(this);
                    }
                } else {
                    Toast.makeText(activityContext, 2131886848, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // The download still goes into stickerCollectionPath, but existence is checked under
            // stickerCollectionDirectory and stickerCollectionRemotePath.
            File file6 = new File(FolderPaths.stickerCollectionPath);
            new File(FolderPaths.stickerCollectionExternalPath);
            if (!file6.exists()) {
                file6.mkdirs();
            }
            String str5 = FolderPaths.stickerCollectionRemotePath;
            File file7 = new File(a_2.w(new StringBuilder(), str5, "/", str));
            File file8 = new File(EditorUtils.concat3(str5, "/", concat));
            // A flattened copy in stickerCollectionDirectory ends the call silently.
            if (!new File(a_2.w(new StringBuilder(), FolderPaths.stickerCollectionDirectory, "/", concat)).exists()) {
                if (!file8.exists()) {
                    if (AppBroadcastReceiver.hasInternetCapability()) {
                        progressBar.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                        DownloadRequest request = DownloadBuilder.create(a_2.w(new StringBuilder(), FrameUtils.domain, "/sticker-store/", str), file6.getPath(), concat).build();
                        request.progressListener = new ProgressTextUpdater(textView, 4);
                        // ActivityBinding receives both the unflattened target file7 and the
                        // flattened name.
                        request.start(new ActivityBinding(this, progressBar, textView, file7, concat, 1));
                    } else {
                        PhotoHelper.showLoadingDialog(this);
                    }
                } else {
                    // The file already exists under the remote path, so its path goes back with
                    // result code -1 (RESULT_OK) and the screen closes.
                    // StickerCollectionActivity.onActivityResult reads this extra for request code
                    // 20.
                    Intent intent = new Intent();
                    intent.putExtra("finalPath", str5 + "/" + concat);
                    setResult(-1, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558883, null, false);
        // Holds the ID of the view being looked up, so that if a lookup fails the exception at the
        // end names that view.
        int i = 2131363340;
        RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.findChildViewById(2131363340, inflate);
        if (relativeLayout != null) {
            i = 2131363450;
            LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(2131363450, inflate);
            if (linearLayout != null) {
                i = 2131363741;
                RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(2131363741, inflate);
                if (recyclerView != null) {
                    i = 2131363873;
                    View shimmerView = ViewUtils.findChildViewById(2131363873, inflate);
                    if (shimmerView != null) {
                        DelegatingHolder delegatingHolder = DelegatingHolder.bindView(shimmerView);
                        i = 2131363943;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewUtils.findChildViewById(2131363943, inflate);
                        if (swipeRefreshLayout != null) {
                            i = 2131364065;
                            View topbarView = ViewUtils.findChildViewById(2131364065, inflate);
                            if (topbarView != null) {
                                this.binding = new ListBinding((LinearLayout) inflate, relativeLayout, linearLayout, recyclerView, delegatingHolder, swipeRefreshLayout, ProgressBinding.bind(topbarView));
                                setContentView((LinearLayout) inflate);
                                // Paired with the unregister call in onDestroy.
                                CollageUtils.registerPurchaseReceiver(this, this);
                                this.activityContext = this;
                                Bundle extras = getIntent().getExtras();
                                // Without extras, title, folderPath and isPro stay null and
                                // totalCount stays 0, so the grid is empty.
                                if (extras != null) {
                                    String string = extras.getString("ChristmasPhotoFrame");
                                    this.title = string;
                                    this.folderPath = extras.getString("FOLDER_PATH");
                                    this.totalCount = extras.getInt("TOTAL_COUNT", 0);
                                    this.isPro = extras.getString("IS_PRO");
                                }
                                ((RelativeLayout) this.binding.refreshState.actionLayout).setVisibility(View.INVISIBLE);
                                ((AppCompatTextView) this.binding.refreshState.titleView).setText(this.title);
                                ((AppCompatImageView) this.binding.refreshState.backButton).setOnClickListener(new ActionClickListener(this, 1));
                                // Must run after the extras are read, because it uses folderPath,
                                // totalCount and isPro.
                                setupGrid();
                                this.binding.refreshLayout.setOnRefreshListener(new RefreshHandler(this));
                                ListBinding listBinding = this.binding;
                                // Gets the header row, the shimmer view, a placement key and a
                                // layout resource.
                                b_2.Q(this, listBinding.headerRow, (ShimmerFrameLayout) listBinding.itemAdapter.delegate, "Native_Sticker_Choose_Category_Bottom", 2131558928, null);
                                getOnBackPressedDispatcher().addCallback(new ListenerRegistry(this, 4));
                                return;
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
    public final void onResume() {
        super.onResume();
        // Checked again on every resume, so a change made while another screen was on top is
        // applied on return.
        if (b_2.t()) {
            this.binding.rootLayout.setVisibility(View.GONE);
        } else {
            this.binding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void updatePremium() {
        this.binding.rootLayout.setVisibility(View.GONE);
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
