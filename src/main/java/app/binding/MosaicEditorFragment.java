/*
 * Shows a full-screen dialog for applying mosaic strokes to a bitmap that the creator assigns to
 * originalBitmap before the view is built. onCreateView fills a blurred preview and a horizontal
 * strip of 34 MosaicItem thumbnails, sets up the rotation seek bar, and wires four buttons: a
 * background task, dismiss, undo and redo. The undo and redo listeners work on this fragment's
 * mosaicView stacks. setOverlayVisible shows an overlay and blocks touches on the host window at
 * the same time. onDestroy recycles both bitmaps, so it relies on onCreateView having run.
 */
package app.binding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.editor.MosaicView;
import christmas.photo.frame.christmasphotoframe.utils.DegreeSeekBar;

import java.util.ArrayList;

import app.editor.adapter.ThumbnailAdapter;
import app.editor.adapter.MosaicItem;
import app.editor.FolderPaths;
import app.poster.PhotoHelper;
import app.collage.CollageUtils;
import app.listeners.ScrollHandler;

public class MosaicEditorFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Made from originalBitmap in onCreateView and recycled in onDestroy.
     */
    public Bitmap blurredBitmap;
    public ImageView previewImage;
    public RecyclerView frameList;
    /**
     * Must be set before onCreateView, which draws it and blurs it. onDestroy recycles it, so the
     * caller must not use it afterwards.
     */
    public Bitmap originalBitmap;
    /**
     * Starts hidden in onCreateView and is toggled only through setOverlayVisible.
     */
    public RelativeLayout overlayLayout;
    public DegreeSeekBar rotationSeekBar;
    public MosaicView mosaicView;
    public EditorHost callback;

    /**
     * Flag 16 is FLAG_NOT_TOUCHABLE. While the overlay shows, the activity window ignores touches;
     * hiding the overlay clears the flag again. The fragment must be attached, because
     * getActivity() is dereferenced.
     */
    public final void setOverlayVisible(boolean show) {
        if (show) {
            this.getActivity().getWindow().setFlags(16, 16);
            this.overlayLayout.setVisibility(View.VISIBLE);
        } else {
            this.getActivity().getWindow().clearFlags(16);
            this.overlayLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // getDialog() is dereferenced without a check, so this assumes the fragment is shown as a
        // dialog.
        getDialog().getWindow().getAttributes().windowAnimations = 2131951908;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance, including its bitmap fields, across configuration changes instead
        // of recreating it without originalBitmap.
        this.setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Feature 1 (no title) must be requested before the window content is set, and
        // DialogFragment sets it only after onCreateView returns. Flag 1024 makes the window
        // full-screen.
        getDialog().getWindow().requestFeature(1);
        getDialog().getWindow().setFlags(1024, 1024);
        View view = inflater.inflate(2131558662, container, false);
        this.mosaicView = view.findViewById(2131363419);
        // The mosaic view draws the unblurred original, while previewImage shows the blurred copy
        // made just below.
        this.mosaicView.setImageBitmap(this.originalBitmap);
        this.mosaicView.setMosaicItem(new MosaicItem(2131231381, 0, 1));
        this.previewImage = view.findViewById(2131362991);

        this.blurredBitmap = CollageUtils.blurBitmap(this.originalBitmap);

        this.previewImage.setImageBitmap(this.blurredBitmap);
        this.overlayLayout = view.findViewById(2131363685);
        this.overlayLayout.setVisibility(View.GONE);
        this.frameList = view.findViewById(2131363596);
        this.getContext();
        // Orientation 0 makes the thumbnail list scroll horizontally.
        this.frameList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        this.frameList.setHasFixedSize(true);
        RecyclerView recyclerView = this.frameList;
        Context context = this.getContext();
        // The adapter's fields are assigned directly, and the list is filled before setAdapter, so
        // the first layout already sees all 34 items: two with a zero second argument, then 32
        // that repeat the first ID as the second argument with 3.
        ThumbnailAdapter adapter = new ThumbnailAdapter(1);
        adapter.context = context;
        adapter.items = new ArrayList();
        adapter.fragment = this;
        String assetBase = FolderPaths.cameraDirectory;
        // The item size comes from PhotoHelper.dpToPx applied to 4 for this context.
        adapter.borderWidth = PhotoHelper.dpToPx(context, 4);
        ((ArrayList) adapter.items).add(new MosaicItem(2131232106, 0, 1));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232117, 0, 2));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232128, 2131232128, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232134, 2131232134, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232135, 2131232135, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232136, 2131232136, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232137, 2131232137, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232138, 2131232138, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232139, 2131232139, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232107, 2131232107, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232108, 2131232108, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232109, 2131232109, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232110, 2131232110, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232111, 2131232111, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232112, 2131232112, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232113, 2131232113, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232114, 2131232114, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232115, 2131232115, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232116, 2131232116, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232118, 2131232118, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232119, 2131232119, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232120, 2131232120, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232121, 2131232121, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232122, 2131232122, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232123, 2131232123, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232124, 2131232124, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232125, 2131232125, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232126, 2131232126, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232127, 2131232127, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232129, 2131232129, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232130, 2131232130, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232131, 2131232131, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232132, 2131232132, 3));
        ((ArrayList) adapter.items).add(new MosaicItem(2131232133, 2131232133, 3));
        recyclerView.setAdapter(adapter);
        // TaskClickListener starts a BackgroundTask, ApplyClickListener dismisses the dialog, and
        // the undo and redo listeners move strokes between mosaicView's stacks.
        view.findViewById(2131362927).setOnClickListener(new TaskClickListener(this));
        view.findViewById(2131362882).setOnClickListener(new ApplyClickListener(this));
        this.rotationSeekBar = view.findViewById(2131363828);
        this.rotationSeekBar.setCenterTextColor(this.getResources().getColor(2131100238));
        this.rotationSeekBar.setTextColor(this.getResources().getColor(2131100463));
        this.rotationSeekBar.setPointColor(this.getResources().getColor(2131100463));
        // The seek bar covers 0 to 70 degrees and starts at 15. Scroll events go to a
        // ScrollHandler built with this fragment.
        this.rotationSeekBar.setDegreeRange(0, 70);
        this.rotationSeekBar.setCurrentDegrees(15);
        this.rotationSeekBar.setScrollingListener(new ScrollHandler(this, 24));
        view.findViewById(2131362941).setOnClickListener(new UndoClickListener(this));
        view.findViewById(2131362913).setOnClickListener(new RedoClickListener(this));
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both bitmaps must be non-null here, which holds once onCreateView has run. After
        // recycle, no view may draw them again.
        this.originalBitmap.recycle();
        this.originalBitmap = null;
        this.blurredBitmap.recycle();
        this.blurredBitmap = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() can be null when the fragment is not shown as a dialog, and the window
        // styling is skipped in that case.
        if (dialog != null) {
            // -1 is MATCH_PARENT for both dimensions, and -16777216 is 0xFF000000, an opaque black
            // background.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
        }
    }

}
