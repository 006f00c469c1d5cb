/*
 * A tab fragment that fills a RecyclerView with frames or posters, picked by the "position"
 * argument, and turns a user's choice into an image-picking flow that ends in an editor screen.
 * onCreateView binds the views, reads position and registers with CollageUtils, and onResume or
 * setUserVisibleHint then run loadFrames once. A choice goes through onCategorySelected to
 * pickImage, which opens the picker with request code 104 or asks for permissions with code 101
 * and retries once they are granted. onActivityResult turns a 104 result into a cached bitmap for
 * the background changer, and a 106 result into extras for the photo editor.
 */
package app.binding;

import app.editor.adapter.RewardTask;
import app.editor.adapter.PosterAdapter2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BackGroundChangerActivity;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.model.AllCategoryFrames;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.editor.EditorMode;
import app.editor.ToolItem;
import app.editor.EffectType;
import app.editor.StickerData;
import app.editor.ImageItem;
import app.editor.AbstractBase;
import app.util.SharedState;
import app.ads.AdHelpers;
import app.collage.CollageUtils;
import app.media.BitmapUtils;
import app.gallery.adapter.MultiTypeListAdapter;
import android.support.v4.media.session.b_2;
import views.ViewUtils;
import dialogs.DialogUtils;
import holders.BrushPaintHolder;
import ads.AdsListener;
import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Implements AdsListener so that updatePremium can redraw both adapters in place.
 */
public class CategoryFrameFragment extends Fragment implements AdsListener {
    /**
     * Read together with pendingName only when a permission request with code 102 is granted, to
     * build the RewardTask passed to DialogUtils.showDialog.
     */
    public int pendingIndex;
    /**
     * Assigned in onAttach, so it is usable before onCreateView runs.
     */
    public Activity activity;
    /**
     * Assigned in onCreateView and needed by onDestroy to unregister the same instance that was
     * registered.
     */
    public FragmentActivity fragmentActivity;
    public PosterAdapter2 posterAdapter;
    public MultiTypeListAdapter frameAdapter;
    /**
     * firstView is the RecyclerView, secondView is the empty-state text and rootView is the
     * ConstraintLayout returned by onCreateView.
     */
    public BrushPaintHolder binding;


    /**
     * Filled only on tab position 0 and never cleared, so the loaded flag is what stops a second
     * loadFrames call from appending the entries twice.
     */
    public final ArrayList frameItems = new ArrayList();
    /**
     * Filled from a request-code 106 result and forwarded by openPhotoEditor, together with
     * folderName and frameNumber.
     */
    public String framePath;
    public String folderName;
    public String frameNumber;
    public final EffectType firstTab = EffectType.TATTOO;
    /**
     * Set after the first loadFrames call even when nothing was shown, so data that arrives later
     * stays hidden for this instance.
     */
    public boolean loaded = false;
    public String label;
    /**
     * Taken from the "position" argument and left at 0 when there are no arguments.
     */
    public int position;
    public String pendingName;

    /**
     * Three outcomes: open the picker now, hand off to b_2.O with FrameSwipeCallback mode 1, or
     * request permissions. The label is stored in SharedState on each branch where b_2.q allows
     * the pick.
     */
    public final void pickImage() {
        if (b_2.q(this.activity)) {
            if (b_2.t()) {
                openImagePicker(104, 1, false);
            } else if (SharedState.getInstance().enabled) {
                // The flag is used up here, so the next pick with b_2.t false goes through b_2.O
                // instead.
                SharedState.getInstance().enabled = false;
                openImagePicker(104, 1, false);
            } else {
                b_2.O(this.activity, "Interstitial_Home_Screen", new FrameSwipeCallback(this, 1));
            }
            SharedState.getInstance().label = this.label;
        } else {
            // API 34 and up asks for three permissions, API 33 for two, and older versions for
            // write storage. Code 101 brings the result back to onRequestPermissionsResult, which
            // calls this method again.
            int i = Build.VERSION.SDK_INT;
            if (i >= 34) { // Android 14 (API level 34)
                requestPermissions(new String[]{
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.POST_NOTIFICATIONS"
                }, 101);
            } else if (i == 33) { // Android 13 (API level 33)
                requestPermissions(new String[]{
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.POST_NOTIFICATIONS"
                }, 101);
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                }, 101);
            }

        }
    }
    /**
     * Each tab position reads a different source and uses a different layout. Position 0 uses a
     * single column of SharedState entries, and every other position uses a two-column grid of
     * posters built by showPosters.
     */
    public final void loadFrames() {
        if (this.loaded) {
            return;
        }
        ArrayList arrayList = SharedState.getInstance().lists;
        int i = this.position;
        int i2 = 0;
        if (i == 0) {
            if (SharedState.getInstance().entries != null) {
                ArrayList arrayList2 = SharedState.getInstance().entries;
                if (arrayList2 != null) {
                    // A non-null but empty entries list still hides the empty text and sets no
                    // adapter, so the tab shows neither items nor the message.
                    if (!arrayList2.isEmpty()) {
                        // Example with 5 entries: the loop adds E0, E1, then a placeholder, E2,
                        // E3, then another placeholder and E4, which gives 7 items. With b_2.t
                        // true the entries are copied with no placeholders.
                        if (!b_2.t()) {
                            // a plain Object is inserted as a placeholder item every 2 entries
                            for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                                if (!(i3 == 0 || i3 % 2 != 0)) {
                                    this.frameItems.add(new Object());
                                }
                                this.frameItems.add(arrayList2.get(i3));
                            }
                        } else {
                            this.frameItems.addAll(arrayList2);
                        }
                        Activity activity = this.activity;
                        FrameSwipeCallback callback = new FrameSwipeCallback(this, 0);
                        // The adapter is set up by writing its fields directly, and the
                        // FrameSwipeCallback in mode 0 is its callback.
                        MultiTypeListAdapter adapter = new MultiTypeListAdapter(8);
                        adapter.context = activity;
                        adapter.items = this.frameItems;
                        adapter.callback = callback;
                        this.frameAdapter = adapter;
                        ((RecyclerView) this.binding.firstView).setLayoutManager(new StaggeredGridLayoutManager(1, 1));
                        ((RecyclerView) this.binding.firstView).setItemAnimator(new DefaultItemAnimator());
                        ((RecyclerView) this.binding.firstView).setAdapter(this.frameAdapter);
                    }
                    ((AppCompatTextView) this.binding.secondView).setVisibility(View.GONE);
                } else {
                    ((AppCompatTextView) this.binding.secondView).setVisibility(View.VISIBLE);
                }
            } else {
                ((AppCompatTextView) this.binding.secondView).setVisibility(View.VISIBLE);
            }
            // Position 0 returns here, so it skips the shared assignment at the end of the method.
            this.loaded = true;
            return;
        }
        // Position 1 reads category 0. Position 2 reads category 2, and every other position, such
        // as 3, reads category 1. This matches the count that onCategorySelected stores for each
        // position.
        if (i == 1) {
            if (arrayList != null && !arrayList.isEmpty()) {
                List posters = ((AllCategoryFrames) arrayList.get(0)).getPosters();
                // Empty posters still hide the empty text, but they set no adapter.
                if (posters != null && !posters.isEmpty()) {
                    ArrayList arrayList3 = new ArrayList();
                    // a plain Object is inserted as a placeholder item every 4 posters
                    while (i2 < posters.size()) {
                        // Example with 9 posters: P0 to P3, a placeholder, P4 to P7, a
                        // placeholder, then P8, which gives 11 items.
                        if (!(i2 == 0 || i2 % 4 != 0)) {
                            arrayList3.add(new Object());
                        }
                        arrayList3.add(posters.get(i2));
                        i2++;
                    }
                    showPosters(arrayList3);
                }
                ((AppCompatTextView) this.binding.secondView).setVisibility(View.GONE);
            } else {
                ((AppCompatTextView) this.binding.secondView).setVisibility(View.VISIBLE);
            }
        } else if (i != 2) {
            // This branch needs at least two categories, because it reads index 1.
            if (arrayList != null && !arrayList.isEmpty()) {
                if (arrayList.size() > 1) {
                    List posters2 = ((AllCategoryFrames) arrayList.get(1)).getPosters();
                    if (posters2 != null && !posters2.isEmpty()) {
                        ArrayList arrayList4 = new ArrayList();
                        while (i2 < posters2.size()) {
                            if (!(i2 == 0 || i2 % 4 != 0)) {
                                arrayList4.add(new Object());
                            }
                            arrayList4.add(posters2.get(i2));
                            i2++;
                        }
                        showPosters(arrayList4);
                    }
                    ((AppCompatTextView) this.binding.secondView).setVisibility(View.GONE);
                } else {
                    ((AppCompatTextView) this.binding.secondView).setVisibility(View.VISIBLE);
                }
            } else {
                ((AppCompatTextView) this.binding.secondView).setVisibility(View.VISIBLE);
            }
        } else if (arrayList != null && !arrayList.isEmpty()) {
            // This branch needs at least three categories, because it reads index 2.
            if (arrayList.size() > 2) {
                List posters3 = ((AllCategoryFrames) arrayList.get(2)).getPosters();
                if (posters3 != null && !posters3.isEmpty()) {
                    ArrayList arrayList5 = new ArrayList();
                    while (i2 < posters3.size()) {
                        if (!(i2 == 0 || i2 % 4 != 0)) {
                            arrayList5.add(new Object());
                        }
                        arrayList5.add(posters3.get(i2));
                        i2++;
                    }
                    showPosters(arrayList5);
                }
                ((AppCompatTextView) this.binding.secondView).setVisibility(View.GONE);
            } else {
                ((AppCompatTextView) this.binding.secondView).setVisibility(View.VISIBLE);
            }
        } else {
            ((AppCompatTextView) this.binding.secondView).setVisibility(View.VISIBLE);
        }
        this.loaded = true;
    }
    /**
     * Uses the frame path, folder and frame number stored from the last 106 result. After starting
     * the editor, it writes 0 under the key "STICKER_INDEX_PAGE".
     */
    public final void openPhotoEditor() {
        Intent intent = new Intent(this.activity, PhotoEditorActivity.class);
        intent.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", this.framePath);
        intent.putExtra("folder", this.folderName);
        intent.putExtra("framenumber", this.frameNumber);
        intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_FRAME);
        intent.putExtra("IS_SORT_TAB", false);
        intent.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", this.firstTab);
        startActivity(intent);
        utils.ViewUtils.putInt(0, "STICKER_INDEX_PAGE");
    }
    /**
     * The count stored in SharedState matches the category index that loadFrames reads for this
     * tab: position 1 gives 0, position 2 gives 2 and position 3 gives 1. Position 0 leaves the
     * count unchanged.
     */
    public final void onCategorySelected(String str) {
        int i = this.position;
        if (i == 1) {
            SharedState.getInstance().count = 0;
        } else if (i == 2) {
            SharedState.getInstance().count = 2;
        } else if (i == 3) {
            SharedState.getInstance().count = 1;
        }

        this.label = str;
        pickImage();
    }

    /**
     * The config is filled in twice, and the second block overrides the first. The values that
     * matter are enabled false and opacity 104.
     */
    public final void openImagePicker(int i, int count, boolean isBgChanger) {
        ArrayList arrayList = new ArrayList<>();
        Context context = getContext();
        StickerData stickerData = new StickerData();
        Resources resources = context.getResources();
        // default picker configuration
        stickerData.enabled = false;
        stickerData.animated = true;
        stickerData.locked = true;
        stickerData.visible = true;
        stickerData.textColor = Integer.MAX_VALUE;
        stickerData.imagePath = resources.getString(2131886491);
        stickerData.thumbPath = resources.getString(2131886501);
        stickerData.url = resources.getString(2131886502);
        stickerData.fontName = resources.getString(2131886497);
        stickerData.background = ToolItem.CAMERA;
        stickerData.selected = false;
        stickerData.mirrored = false;
        stickerData.items = new ArrayList<>();
        stickerData.category = "#0D0D0E";
        stickerData.title = "#0D0D0E";
        stickerData.description = "#ffffff";
        stickerData.subtitle = "#ffffff";
        stickerData.text = "#f2f2f2";
        stickerData.name = "#0D0D0E";
        // values used for this picker
        stickerData.enabled = false;
        stickerData.animated = false;
        stickerData.locked = true;
        stickerData.visible = false;
        stickerData.thumbPath = getString(2131886132);
        stickerData.url = getString(R.string.selected_camera);
        stickerData.imagePath = getString(2131886491);
        stickerData.fontName = getString(R.string.camera_text);
        stickerData.textColor = 1;
        stickerData.background = new ToolItem("");
        stickerData.items = arrayList;
        stickerData.selected = true;
        stickerData.opacity = 104;
        stickerData.mirrored = true;
        Intent intent = null;
        // enabled was set to false just above, so this launches ImagePickerActivity with the
        // config as an extra.
        if (!stickerData.enabled) {
            intent = new Intent(getActivity(), ImagePickerActivity.class);
            intent.putExtra("ImagePickerConfig", stickerData);
        } else {
            intent = new Intent(getActivity(), AbstractBase.class);
            intent.putExtra("ImagePickerConfig", stickerData);
            intent.addFlags(65536);
        }
        // The request code comes from opacity. Here it is 104, which is the code onActivityResult
        // checks for. An opacity of 0 would fall back to 100.
        int intValue = stickerData.opacity;
        if (intValue == 0) {
            intValue = 100;
        }
        if (!stickerData.enabled) {
            startActivityForResult(intent, intValue);
        } else {
            getActivity().overridePendingTransition(0, 0);
            startActivityForResult(intent, intValue);
        }
    }

    /**
     * position - 1 maps tabs 1, 2 and 3 to 0, 1 and 2. The fragment is passed in for two of the
     * adapter's parameters.
     */
    public final void showPosters(ArrayList arrayList) {
        this.posterAdapter = new PosterAdapter2(this.activity, arrayList, this.position - 1, this, this);
        ((RecyclerView) this.binding.firstView).setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ((RecyclerView) this.binding.firstView).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) this.binding.firstView).setAdapter(this.posterAdapter);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent data) {
        super.onActivityResult(i, i2, data);
        // Cancelled or failed results are ignored for every request code.
        if (i2 != Activity.RESULT_OK) {
            return;
        }
        // A 106 result is handled only on tab 0 with non-null data. It stores the three extras and
        // then opens the editor.
        if (i == 106) {
            if (this.position == 0) {
                if (data != null) {
                    this.framePath = data.getStringExtra("BUNDLE_KEY_FRAME_PATH");
                    this.folderName = data.getStringExtra("foldername");
                    this.frameNumber = data.getStringExtra("framenumber");
                    openPhotoEditor();

                }
            }
            return;
        }
        // The picked image is read from the first SharedState item, not from the intent. Still,
        // data must be non-null to get this far.
        if (i == 104 && this.position != 0) {
            if (data != null) {
                ArrayList arrayList = SharedState.getInstance().items;
                if (arrayList != null) {
                    String path = ((ImageItem) arrayList.get(0)).path;
                    Bitmap decod = null;
                    try {
                        File file = new File(path);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        options.inDither = true;
                        decod = BitmapFactory.decodeFile(file.getAbsolutePath(), (BitmapFactory.Options) null);
                        // Images wider than 1080 are scaled to width 1080 with the same aspect
                        // ratio. For example, 2160x1440 becomes 1080x720.
                        if (decod != null && decod.getWidth() > 1080) {
                            decod = util.ViewUtils.scaleBitmap(decod, 1080, (decod.getHeight() * 1080) / decod.getWidth());
                        }
                    } catch (Exception e) {

                        // A decode failure is swallowed, so decod stays null and the error toast
                        // below is shown.
                        e.getMessage();
                    }
                    // The cached bitmap is replaced only when SharedState items exist. Otherwise
                    // the check below sees whatever bitmap was cached before.
                    AdHelpers.cachedBitmap = decod;
                }
                if (AdHelpers.cachedBitmap != null) {
                    // The same b_2.t check as in pickImage: the background changer opens directly,
                    // or b_2.O receives FrameSwipeCallback mode 2.
                    if (b_2.t()) {
                        startActivity(new Intent(this.activity, BackGroundChangerActivity.class));
                    } else {
                        b_2.O(this.activity, "Interstitial_Home_Screen", new FrameSwipeCallback(this, 2));
                    }
                    return;
                }
                FragmentActivity activity2 = this.fragmentActivity;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, activity2.getResources().getString(R.string.error_loading_image), 0).show();
            }
            return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws a ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View v = layoutInflater.inflate(R.layout.fragment_check, viewGroup, false);
        // i tracks the id being looked up, so the exception below names the view that was missing.
        int i = R.id.RvCategoryCheck;
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.RvCategoryCheck, v);
        if (recyclerView != null) {
            i = R.id.tv_empty;
            AppCompatTextView tv = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tv_empty, v);
            if (tv != null) {
                this.binding =
                        new BrushPaintHolder((ConstraintLayout) v, recyclerView, tv, 18);
                FragmentActivity activity = getActivity();
                this.fragmentActivity = activity;
                // Paired with the unregister call in onDestroy. Both calls use fragmentActivity,
                // so they refer to the same activity.
                CollageUtils.registerPurchaseReceiver(activity, this);
                if (getArguments() != null) {
                    this.position = getArguments().getInt("position");
                }
                return ((ConstraintLayout) this.binding.rootView);
            }
        }
        String resourceName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this.fragmentActivity, this);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
            // Code 101 comes from pickImage, so a grant retries the pick.
            if (i == 101) {
                pickImage();
            } else if (i == 102) {
                // Code 102 needs a poster adapter. On tab 0, which has none, a grant does nothing.
                PosterAdapter2 posterAdapter2 = this.posterAdapter;
                if (posterAdapter2 != null) {
                    int i2 = this.pendingIndex;
                    String str = this.pendingName;

                    DialogUtils.showDialog(posterAdapter2.activity, 0, new RewardTask(posterAdapter2, i2, str, 1));
                }
            }
        } else if (iArr.length <= 0 || iArr[0] != PackageManager.PERMISSION_DENIED) {
        } else {
            // Check if the user selected "Don't ask again"
            if (Build.VERSION.SDK_INT >= 33
                    ? !shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)
                    : !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // On API 33 and up the check uses READ_MEDIA_IMAGES, which is in both the API 33
                // and API 34 request sets.
                BitmapUtils.showPermissionDialog(this.fragmentActivity);
            }
        }
    }

    /**
     * Together with setUserVisibleHint, this loads frames once the fragment is both visible and
     * resumed, whichever state is reached last.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            loadFrames();
        }
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        if (z && isResumed()) {
            loadFrames();
        }
    }

    /**
     * Rebinds any existing adapters so they redraw with the current premium state. Adapters that
     * were never created are skipped.
     */
    @Override
    public final void updatePremium() {
        RecyclerView.Adapter recyclerAdapter = this.posterAdapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter multiTypeListAdapter = this.frameAdapter;
        if (multiTypeListAdapter != null) {
            multiTypeListAdapter.notifyDataSetChanged();
        }
    }
}
