package app.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaltanix.customadstimer.OnAdCompleteListener;

import java.util.ArrayList;

import app.editor.FrameUtils;
import app.editor.ItemViewHolder;
import app.editor.RefreshCallback;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.layout.InterstitialAdCallback;
import christmas.photo.frame.christmasphotoframe.layout.PixLabLayout;

/**
 * The Java side of MultiTypeDelegate.kt, for the Java callers. The Kotlin file stays out of the
 * build (README), so javac needs this class; the bodies follow the Kotlin file. One instance
 * serves several callback interfaces, and each method casts target to the type its kind was built
 * with: kind 17 (target InterstitialAdCallback) downloads the PixLab item once the interstitial is
 * done, kind 18 (from bind) holds a native ad's shimmer container, kind 29 (target ItemViewHolder)
 * hides the cell's progress bar when its image is loaded, kinds 13 (target CollageActivity) and 15
 * (target EditorActivity) put the text dialog's new text on the collage grid or the editor canvas.
 * Other kinds only construct here.
 */
public final class MultiTypeDelegate implements OnAdCompleteListener, RefreshCallback, webview.compat.ProviderFactory, app.editor.FrameSelectionListener, app.editing.StickerEditListener {
    public final int kind;
    public Object target;

    public MultiTypeDelegate(int kind) {
        this.kind = kind;
    }

    public MultiTypeDelegate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The URL is FrameUtils.domain + "/Christmasphotoframedata/lab/" + name + ".webp", as the
     * screen's own list click builds it. position must index the list items.
     */
    @Override
    public void onAdCompleted() {
        InterstitialAdCallback callback = (InterstitialAdCallback) target;
        PixLabLayout layout = (PixLabLayout) callback.layout;
        ArrayList names = (ArrayList) layout.toolAdapter.items;
        int position = callback.position;
        String path = new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/lab/").append((String) names.get(position)).append(".webp").toString();
        layout.checkFileExistOrDownloadAndSetDownloadFile(path, (String) names.get(position), layout.imageViewBack, layout.progressBar);
        // 8 is View.GONE: the lock icon goes away.
        callback.imageView.setVisibility(8);
        PixLabLayout.premiumStyleList.add(position);
        if (layout.toolAdapter != null) {
            layout.toolAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        ((ItemViewHolder) target).progressBar.setVisibility(8);
    }

    /**
     * Binds a native ad row: the root must be a RelativeLayout holding the shimmer container.
     */
    public static MultiTypeDelegate bind(View view) {
        ShimmerFrameLayout bannerAdContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        if (bannerAdContainer == null) {
            String missingId = view.getResources().getResourceName(R.id.shimmer_view_container);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        RelativeLayout root = (RelativeLayout) view;
        return new MultiTypeDelegate(bannerAdContainer, 18);
    }

    /**
     * Kind 27 (target PanelController): the collage panel's started loader joins the editor's
     * running tasks, which the editor cancels when it closes.
     */
    @Override
    public void onFrameChosen(app.editor.ImageLoadTask2 frame) {
        ((app.editor.PanelController) target).editorActivity.runningTasks.add(frame);
    }

    /** Kind 3 (target the WebView provider factory boundary): its statics, as the .kt file has it. */
    @Override
    public org.chromium.support_lib_boundary.StaticsBoundaryInterface getStatics() {
        return (org.chromium.support_lib_boundary.StaticsBoundaryInterface) app.adutil.AdUtils.createProxy(org.chromium.support_lib_boundary.StaticsBoundaryInterface.class, ((org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public void onStickerCreated(app.style.CropStyle data) {
        // Kind 13 means the target is a CollageActivity. Every other kind treats it as an
        // EditorActivity.
        switch (kind) {
            case 13: {
                christmas.photo.frame.christmasphotoframe.activities.CollageActivity collageActivity = (christmas.photo.frame.christmasphotoframe.activities.CollageActivity) target;
                collageActivity.binding.gridView.addSticker(new textsticker.TextSticker(collageActivity.getApplicationContext(), data));
                return;
            }
            default: {
                christmas.photo.frame.christmasphotoframe.activities.EditorActivity editorActivity = (christmas.photo.frame.christmasphotoframe.activities.EditorActivity) target;
                editorActivity.binding.editorCanvasView.addSticker(new textsticker.TextSticker(editorActivity.getApplicationContext(), data));
                return;
            }
        }
    }

    @Override
    public void onEditCancelled() {
        switch (kind) {
            case 13: {
                christmas.photo.frame.christmasphotoframe.activities.CollageActivity collageActivity = (christmas.photo.frame.christmasphotoframe.activities.CollageActivity) target;
                // Cancelling leaves the screen only when no sticker has been placed yet.
                if (collageActivity.binding.gridView.getStickers().isEmpty()) {
                    collageActivity.onBackPressed();
                }
                return;
            }
            default: {
                christmas.photo.frame.christmasphotoframe.activities.EditorActivity editorActivity = (christmas.photo.frame.christmasphotoframe.activities.EditorActivity) target;
                if (editorActivity.binding.editorCanvasView.getStickers().isEmpty()) {
                    editorActivity.onBackPressed();
                }
                return;
            }
        }
    }
}
