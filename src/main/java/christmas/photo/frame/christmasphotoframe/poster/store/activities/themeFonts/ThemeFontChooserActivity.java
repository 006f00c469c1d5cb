/*
 * Lists the text-theme font sets of one theme id fetched from the server, and downloads a chosen
 * set's font file, theme image and thumbnail into local folders. onCreate binds the layout, reads
 * the folder id, title and pro flag from the launching intent, and then calls loadFontList, which
 * posts the request and hands the reply to a FontResponseHandler. startDownload derives the file
 * extensions and picks the target folders, then calls downloadFonts. downloadFonts starts one
 * download for each file that is missing, and its three progress listeners share a set of
 * counters. checkDownloadsCompleted acts only once three shared flags are all true; then it clears
 * them and, in result mode, returns the paths and colors to the caller and finishes.
 */
package christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts;

import app.font.callback.FontResponseHandler;

import listeners.BackClickListener;
import listeners.DownloadErrorListener;
import listeners.DownloadProgressListener;
import listeners.RefreshListener;

import callbacks.ThemeChooserCallback;

import app.background.AppBroadcastReceiver;

import app.fontpicker.ChooserAdapter;

import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.editor.StoragePaths;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;

import com.facebook.shimmer.ShimmerFrameLayout;

import binding.LoadingListBinding;

import views.ViewUtils;

import java.io.File;
import java.util.HashMap;

import app.concurrent.ApiClient;
import app.poster.PhotoHelper;
import app.backgrounds.click.ActionClickListener;
import app.backgrounds.click.ListenerRegistry;

import util.LayoutInflaterUtils;
import download.DownloadBuilder;
import download.DownloadRequest;

import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;

import library.versions.DelegatingHolder;

import constraints.tracker.ProgressBinding;

public class ThemeFontChooserActivity extends BaseActivity implements ThemeChooserCallback {

    public static final int NO_VALUE = 0;
    /**
     * Target files of the current download. downloadFonts sets them and checkDownloadsCompleted
     * reads them to build the result paths, so they are null until downloadFonts has run.
     */
    public File fontsFile, themeFile, themeThumbFile;
    public String borderColor, shadowColor;
    public LoadingListBinding binding;
    public ChooserAdapter fontAdapter;
    public int themeId;
    public String title, isPro;
    public ThemeFontChooserActivity context;
    /**
     * Final one-element arrays, so the flag inside can be changed in place while the reference
     * stays fixed. checkDownloadsCompleted needs all three set to true, and clears them
     * afterwards.
     */
    public final boolean[] fontsDownloaded = {false};
    public final boolean[] themeDownloaded = {false};
    public final boolean[] themeThumbDownloaded = {false};
    /**
     * When true, completion sends the paths back through setResult and closes the screen.
     * downloadFonts copies it from its isResultModeOff argument.
     */
    public boolean returnResult = false;

    // Once font, theme and thumbnail are all downloaded, hands back their paths or keeps the colors.
    public static void checkDownloadsCompleted(ThemeFontChooserActivity activity) {
        boolean[] fontsDownloaded = activity.fontsDownloaded;
        if (fontsDownloaded[0]) {
            boolean[] themeDownloaded = activity.themeDownloaded;
            if (themeDownloaded[0]) {
                boolean[] themeThumbDownloaded = activity.themeThumbDownloaded;
                if (themeThumbDownloaded[0]) {
                    // Clears the "DownloadCompleted" preference that startDownload set to true
                    // when the download began.
                    utils.ViewUtils.putBoolean("DownloadCompleted", false);
                    // Because all three flags are reset here, a second call does nothing until
                    // each flag is set to true again.
                    fontsDownloaded[0] = false;
                    themeDownloaded[0] = false;
                    themeThumbDownloaded[0] = false;
                    if (activity.returnResult) {
                        Intent intent = new Intent();
                        intent.putExtra("finalFontsPath", activity.fontsFile.getAbsolutePath());
                        intent.putExtra("finalThemePath", activity.themeFile.getAbsolutePath());
                        intent.putExtra("finalThemeThumbPath", activity.themeThumbFile.getAbsolutePath());
                        intent.putExtra("finalBorderThemeThumbPath", activity.borderColor);
                        intent.putExtra("finalShadowThemeThumbPath", activity.shadowColor);
                        // -1 is Activity.RESULT_OK, which the collection screen checks before it
                        // reads these five extras.
                        activity.setResult(-1, intent);
                        activity.finish();
                    } else {
                        ThemeFontFileModel model = new ThemeFontFileModel();
                        model.setBorderColor(activity.borderColor);
                        model.setShadowColor(activity.shadowColor);
                    }
                }
            }
        }
    }

    /**
     * For each of the three files that is not already on disk, starts a download when online or
     * shows the dialog when offline. The method finishes the job itself only when all three files
     * already exist; otherwise completion is left to the listeners of the started downloads.
     */
    public final void downloadFonts(String destinationFontPath, String destinationThemePath, String destinationThemeThumbPath,
                               String fileName, String fontImageType, String themeImageType, String themeThumbImageType,
                               String font, String theme, String themeThumb, boolean isResultModeOff,
                               ProgressBar progress, TextView percentage_text, String borderColor, String shadowColor) {

        // totalProgress and the three per-file counters are shared by the three progress
        // listeners. Each listener gets its own counter first, then the other two, and an index of
        // 0, 1 or 2.
        final int[] totalProgress = {0};
        this.returnResult = isResultModeOff;
        final int[] fontProgress = new int[1];
        final int[] themeProgress = new int[1];
        final int[] themeThumbProgress = new int[1];

        File fontsFileDirDcim = new File(destinationFontPath);
        File fontsFileDir = new File(destinationThemePath);
        File themeThumbFileDir = new File(destinationThemeThumbPath);

        // Each target folder is created together with any missing parent folders, so the downloads
        // and the later exists checks work against a real directory.
        if (!fontsFileDirDcim.exists()) {
            fontsFileDirDcim.mkdirs();
        }

        if (!fontsFileDir.exists()) {
            fontsFileDir.mkdirs();
        }
        if (!themeThumbFileDir.exists()) {
            themeThumbFileDir.mkdirs();
        }

        // Local target file paths
        this.fontsFile = new File(destinationFontPath + "/" + fileName + "." + fontImageType);
        // All three files share the base fileName and differ only in folder and extension: folder
        // "/a", name "snow" and type "ttf" give "/a/snow.ttf".
        this.themeFile = new File(destinationThemePath + "/" + fileName + "." + themeImageType);
        this.themeThumbFile = new File(destinationThemeThumbPath + "/" + fileName + "." + themeThumbImageType);
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;

        // Check if already exists
        boolean fontsFileExists;
        if (fontsFile.exists()) {
            fontsFileExists = true;
        } else {
            // When offline, the dialog is shown and no request is made. The exists flag still ends
            // up false, so the all-present branch at the end does not run.
            if (!AppBroadcastReceiver.hasInternetCapability()) {
                PhotoHelper.showLoadingDialog(this);
            } else {
                progress.setVisibility(View.VISIBLE);
                percentage_text.setVisibility(View.VISIBLE);

                // The file is saved in the same folder and under the same name as fontsFile, so
                // once the download finishes, fontsFile.exists() is true on the next call.
                DownloadRequest request = DownloadBuilder
                        .create(a_2.w(new StringBuilder(), FrameUtils.domain, "/", font),
                                fontsFileDirDcim.getPath(),
                                fileName + "." + fontImageType)
                        .build();
                request.progressListener = new DownloadProgressListener(this, fontProgress, totalProgress, themeProgress, themeThumbProgress, percentage_text, 0);
                request.start(new DownloadErrorListener(this, progress, percentage_text, 0));
            }
            // Marks this file as missing whether or not a download was started.
            fontsFileExists = false;
        }

        boolean themeFileExists;
        if (themeFile.exists()) {
            themeFileExists = true;
        } else {
            if (!AppBroadcastReceiver.hasInternetCapability()) {
                PhotoHelper.showLoadingDialog(this);
            } else {
                progress.setVisibility(View.VISIBLE);
                percentage_text.setVisibility(View.VISIBLE);

                DownloadRequest request = DownloadBuilder
                        .create(a_2.w(new StringBuilder(), FrameUtils.domain, "/", theme),
                                fontsFileDir.getPath(),
                                fileName + "." + themeImageType)
                        .build();
                request.progressListener = new DownloadProgressListener(this, themeProgress, totalProgress, fontProgress, themeThumbProgress, percentage_text, 1);
                request.start(new PhotoHelper(this, progress, percentage_text, 1));
            }
            themeFileExists = false;
        }

        boolean themeThumbFileExists;
        if (themeThumbFile.exists()) {
            themeThumbFileExists = true;
        } else {
            if (!AppBroadcastReceiver.hasInternetCapability()) {
                PhotoHelper.showLoadingDialog(this);
            } else {
                progress.setVisibility(View.VISIBLE);
                percentage_text.setVisibility(View.VISIBLE);

                DownloadRequest request = DownloadBuilder
                        .create(a_2.w(new StringBuilder(), FrameUtils.domain, "/", themeThumb),
                                themeThumbFileDir.getPath(),
                                fileName + "." + themeThumbImageType)
                        .build();
                request.progressListener = new DownloadProgressListener(this, themeThumbProgress, totalProgress, fontProgress, themeProgress, percentage_text, 2);
                request.start(new DownloadErrorListener(this, progress, percentage_text, 1));
            }
            themeThumbFileExists = false;
        }

        // Only when all three files were already present does the method reset the flag and finish
        // here.
        if (fontsFileExists && themeFileExists && themeThumbFileExists) {
            utils.ViewUtils.putBoolean("DownloadCompleted", false);
            if (isResultModeOff) {
                Intent intent = new Intent();
                intent.putExtra("finalFontsPath", LayoutInflaterUtils.buildPath(destinationFontPath, fileName, ".", fontImageType));
                intent.putExtra("finalThemePath", destinationThemePath + fileName + "." + themeImageType);
                intent.putExtra("finalThemeThumbPath", destinationThemeThumbPath + fileName + "." + themeThumbImageType);
                intent.putExtra("finalBorderThemeThumbPath", borderColor);
                intent.putExtra("finalShadowThemeThumbPath", shadowColor);
                setResult(-1, intent);
                finish();
            } else {
                // When not in result mode, a short toast is shown and the screen stays open.
                Toast.makeText(context, 2131886867, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the theme id and the cache flag to "/api/text-theme-file-store" and hands the reply to
     * a FontResponseHandler. When offline, it hides the list and the spinner and shows the dialog
     * instead.
     */
    public final void loadFontList() {
        if (AppBroadcastReceiver.hasInternetCapability()) {
            HashMap hashMap = new HashMap();
            hashMap.put("theme_id", String.valueOf(themeId));
            hashMap.put("is_cache_enable", FrameUtils.defaultValue);
            ChooserAdapter adapter = fontAdapter;
            // The spinner shows only when the adapter is null or empty, so a refresh over an
            // existing list keeps the old items on screen without it.
            if (adapter != null && adapter.items.size() > 0) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            binding.itemList.setVisibility(View.VISIBLE);

            ApiClient.getInstance().request(context, FrameUtils.domain
                    , "/api/text-theme-file-store", hashMap, 1, new FontResponseHandler(this, 1));
            return;
        }
        // The refresh indicator is stopped here because no request follows on this path that could
        // stop it later.
        SwipeRefreshLayout refreshLayout = binding.refreshLayout;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.itemList.setVisibility(View.GONE);
        PhotoHelper.showLoadingDialog(context);
    }

    /**
     * Maps each of the three URLs to its extension and picks the folders. saveToCollection true
     * uses the collection folders with result mode off; false uses the font folders with result
     * mode on, so the screen returns to its caller.
     */
    public final void startDownload(String themeThumbUrl, String fontUrl, String themeUrl, String fileName, boolean saveToCollection, ProgressBar progressBar, TextView textView, String borderColor, String shadowColor) {
        String downloadedFont;
        String downloadTheme;
        String downloadThemeThumbImage;
        // The flag stays true while a download runs, until downloadFonts or
        // checkDownloadsCompleted sets it back to false once all three files are present.
        utils.ViewUtils.putBoolean("DownloadCompleted", true);
        // Each extension is the text after the last dot of its URL's file name: "fonts/abc.ttf"
        // gives "ttf". A file name without a dot gives an empty extension.
        String themeThumbType = extensionOf(themeThumbUrl);
        String fontType = extensionOf(fontUrl);
        String themeType = extensionOf(themeUrl);
        if (saveToCollection) {
            String cameraPath = FolderPaths.cameraDirectory;
            // The font file and the theme image go to the same folder; only the thumbnail has a
            // folder of its own.
            downloadedFont = StoragePaths.themeCollectionDirectory;
            downloadTheme = StoragePaths.themeCollectionDirectory;
            downloadThemeThumbImage = StoragePaths.themeThumbCollectionDirectory;
            downloadFonts(downloadedFont, downloadTheme, downloadThemeThumbImage, fileName, fontType, themeType, themeThumbType, fontUrl, themeUrl, themeThumbUrl, false, progressBar, textView, borderColor, shadowColor);
        } else {
            String cameraPath = FolderPaths.cameraDirectory;
            downloadedFont = StoragePaths.themeFontDirectory;
            downloadTheme = StoragePaths.themeFontDirectory;
            downloadThemeThumbImage = StoragePaths.themeThumbDirectory;
            downloadFonts(downloadedFont, downloadTheme, downloadThemeThumbImage, fileName, fontType, themeType, themeThumbType, fontUrl, themeUrl, themeThumbUrl, true, progressBar, textView, borderColor, shadowColor);
        }
    }

    /**
     * Takes the text after the last '/' and then after its last '.': "x/y/a.tar.gz" gives "gz". A
     * URL with no '/' is used whole, because lastIndexOf returns -1 and substring then starts at
     * 0. A null url throws NullPointerException.
     */
    public static String extensionOf(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558885, null, false);
        int i = 2131363340;
        // Each required child view is looked up in turn, and i holds the id being checked. If any
        // lookup returns null, the nested ifs fall through to the exception, which names that
        // view.
        RelativeLayout rootLayout = (RelativeLayout) ViewUtils.findChildViewById(2131363340, inflate);
        if (rootLayout != null) {
            i = 2131363345;
            LinearLayout headerRow = (LinearLayout) ViewUtils.findChildViewById(2131363345, inflate);
            if (headerRow != null) {
                i = 2131363450;
                LinearLayout footerRow = (LinearLayout) ViewUtils.findChildViewById(2131363450, inflate);
                if (footerRow != null) {
                    i = 2131363518;
                    ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(2131363518, inflate);
                    if (progressBar != null) {
                        i = 2131363754;
                        RecyclerView itemList = (RecyclerView) ViewUtils.findChildViewById(2131363754, inflate);
                        if (itemList != null) {
                            i = 2131363873;
                            View itemAdapter = ViewUtils.findChildViewById(2131363873, inflate);
                            if (itemAdapter != null) {
                                DelegatingHolder itemAdapterHolder = DelegatingHolder.bindView(itemAdapter);
                                i = 2131363944;
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewUtils.findChildViewById(2131363944, inflate);
                                if (refreshLayout != null) {
                                    i = 2131364065;
                                    View refreshState = ViewUtils.findChildViewById(2131364065, inflate);
                                    if (refreshState != null) {
                                        ProgressBinding refreshBinding = ProgressBinding.bind(refreshState);
                                        LinearLayout root = (LinearLayout) inflate;
                                        binding = new LoadingListBinding(
                                                root, rootLayout, headerRow, footerRow,
                                                progressBar, itemList, itemAdapterHolder,
                                                refreshLayout, refreshBinding);
                                        setContentView(root);
                                        // context must be set before loadFontList, which passes it
                                        // to the API client and the dialog.
                                        context = this;
                                        Bundle extras = getIntent().getExtras();
                                        if (extras != null) {
                                            // Without extras, themeId stays 0 and title stays
                                            // null, and the list request is still sent, with theme
                                            // id "0".
                                            themeId = extras.getInt("FOLDER_ID");
                                            title = extras.getString("ChristmasPhotoFrame");
                                            isPro = extras.getString("IS_PRO");
                                        }
                                        ((RelativeLayout) binding.refreshState.container).setVisibility(View.INVISIBLE);
                                        ((AppCompatTextView) binding.refreshState.titleText).setText(title);
                                        ((AppCompatImageView) binding.refreshState.backButton).setOnClickListener(new ActionClickListener(this, 2));
                                        loadFontList();
                                        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
                                        binding.headerRow.setOnClickListener(new BackClickListener(this));
                                        LoadingListBinding loadingListBinding = binding;
                                        b_2.Q(this, loadingListBinding.footerRow, (ShimmerFrameLayout) loadingListBinding.itemAdapter.delegate, "Native_Theme_Font_Choose_Category_Bottom", 2131558928, null);
                                        getOnBackPressedDispatcher().addCallback(new ListenerRegistry(this, 6));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the saved id into a readable
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (b_2.t()) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
        // Visibility is recomputed on every resume, so if connectivity changed while the screen
        // was away, the list or the header row is shown to match.
        if (AppBroadcastReceiver.hasInternetCapability()) {
            binding.itemList.setVisibility(View.VISIBLE);
            binding.headerRow.setVisibility(View.GONE);
        } else {
            binding.itemList.setVisibility(View.GONE);
            binding.headerRow.setVisibility(View.VISIBLE);
        }
    }
}
