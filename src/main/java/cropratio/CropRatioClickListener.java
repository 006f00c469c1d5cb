/*
 * Handles a tap on a row for several different list adapters, choosing the behaviour by kind,
 * which the constructor fixes together with the adapter and the tapped position. Each case casts
 * target to the adapter class it expects, so a kind paired with another adapter throws
 * ClassCastException. Kind 0 updates the crop-ratio selection and the crop view; kinds 1 to 4 open
 * a background, font, sticker or theme-font collection from store lists; kind 5 views an app ID as
 * a URI; kind 6 opens a frame or asks for media permission; any other kind forwards a frame number
 * through a callback.
 */
package cropratio;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import config.ConfigTask;

import app.editor.adapter.FrameListAdapter;

import app.editor.adapter.MediaAdapter;

import app.fonts.ui.FontStoreFragment;

import app.gallery.adapter.MultiTypeListAdapter;

import app.gradient.StoreFragment;

import app.sticker.ui.LatestStickerStoreFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import android.support.v4.media.session.b_2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import christmas.photo.frame.christmasphotoframe.model.AllAppData;
import christmas.photo.frame.christmasphotoframe.model.ListFrameModel;
import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;
import christmas.photo.frame.christmasphotoframe.poster.crop.CropImageView;
import christmas.photo.frame.christmasphotoframe.poster.model.FontLibraryModel;
import christmas.photo.frame.christmasphotoframe.poster.model.LibraryModel;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontLibraryModel;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontCollectionActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.RecyclerAdapterBridge;

import app.editor.FrameUtils;


import androidx.recyclerview.widget.RecyclerView;

import app.shapes.CropShape;

import utils.ViewUtils;

import theme.fonts.store.ThemeStoreFragment;

public final class CropRatioClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; CropRatioAdapter passes 0.
     */
    public final int kind;
    public final RecyclerView.Adapter target;
    /**
     * Adapter position captured when the row was bound, not read again when the tap arrives.
     */
    public final int position;

    public CropRatioClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.Adapter target = this.target;
        int position = this.position;
        switch (this.kind) {
            case 0: {
                CropRatioAdapter adapter = (CropRatioAdapter) target;
                // The old index is read before it is overwritten, so both the previously
                // highlighted row and, at the end, the new one are rebound; tapping the already
                // selected row just rebinds it twice.
                int previousIndex = adapter.selectedIndex;
                adapter.selectedIndex = position;
                adapter.notifyItemChanged(previousIndex);
                // cropBinding must already be assigned; its target is cast to the crop activity
                // whose views are changed below.
                RecyclerAdapterBridge bridge = adapter.cropBinding;
                CropActivityTwo activity = adapter.activity;
                // Reset the shape toggle, then apply the aspect ratio for the chosen item
                CropActivityTwo cropActivity = (CropActivityTwo) bridge.target;
                // The shape icon is re-tinted and its label gets the same colour resource the
                // adapter uses for unselected rows, so the shape option stops looking active.
                DrawableCompat.setTint(((AppCompatImageView) cropActivity.binding.shapeIcon).getDrawable(),
                        ContextCompat.getColor(cropActivity, 2131099785));
                ((AppCompatTextView) cropActivity.binding.shapeLabel)
                        .setTextColor(cropActivity.getResources().getColor(2131100439));
                // Every listed case sets this shape, records RECTANGLE in selectedShape, hides
                // previewImage and shows the crop view, so the crop view is the one visible after
                // any listed ratio.
                CropShape rectangle = CropShape.RECTANGLE;
                // Position maps to width by height: 0 is free, 1 is 1:1, 2 is 2:3, 3 is 3:2, 4 is
                // 3:4, 5 is 4:3, 6 is 4:5, 7 is 5:4, so the adapter's rows must be in this order.
                switch (position) {
                    // Free crop: the fixed ratio is turned off and no setAspectRatio call is made,
                    // so the crop window can take any proportions.
                    case 0:
                        ((CropImageView) cropActivity.binding.cropImageView).setFixedAspectRatio(false);
                        ((CropImageView) cropActivity.binding.cropImageView).setCropShape(rectangle);
                        cropActivity.selectedShape = "RECTANGLE";
                        ((AppCompatImageView) cropActivity.binding.previewImage).setVisibility(View.GONE);
                        ((CropImageView) cropActivity.binding.cropImageView).setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        ((CropImageView) cropActivity.binding.cropImageView).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.cropImageView).setAspectRatio(1, 1);
                        ((CropImageView) cropActivity.binding.cropImageView).setCropShape(rectangle);
                        cropActivity.selectedShape = "RECTANGLE";
                        ((AppCompatImageView) cropActivity.binding.previewImage).setVisibility(View.GONE);
                        ((CropImageView) cropActivity.binding.cropImageView).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        ((CropImageView) cropActivity.binding.cropImageView).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.cropImageView).setAspectRatio(2, 3);
                        ((CropImageView) cropActivity.binding.cropImageView).setCropShape(rectangle);
                        cropActivity.selectedShape = "RECTANGLE";
                        ((AppCompatImageView) cropActivity.binding.previewImage).setVisibility(View.GONE);
                        ((CropImageView) cropActivity.binding.cropImageView).setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        ((CropImageView) cropActivity.binding.cropImageView).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.cropImageView).setAspectRatio(3, 2);
                        ((CropImageView) cropActivity.binding.cropImageView).setCropShape(rectangle);
                        cropActivity.selectedShape = "RECTANGLE";
                        ((AppCompatImageView) cropActivity.binding.previewImage).setVisibility(View.GONE);
                        ((CropImageView) cropActivity.binding.cropImageView).setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        ((CropImageView) cropActivity.binding.cropImageView).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.cropImageView).setAspectRatio(3, 4);
                        ((CropImageView) cropActivity.binding.cropImageView).setCropShape(rectangle);
                        cropActivity.selectedShape = "RECTANGLE";
                        ((AppCompatImageView) cropActivity.binding.previewImage).setVisibility(View.GONE);
                        ((CropImageView) cropActivity.binding.cropImageView).setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        ((CropImageView) cropActivity.binding.cropImageView).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.cropImageView).setAspectRatio(4, 3);
                        ((CropImageView) cropActivity.binding.cropImageView).setCropShape(rectangle);
                        cropActivity.selectedShape = "RECTANGLE";
                        ((AppCompatImageView) cropActivity.binding.previewImage).setVisibility(View.GONE);
                        ((CropImageView) cropActivity.binding.cropImageView).setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        ((CropImageView) cropActivity.binding.cropImageView).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.cropImageView).setAspectRatio(4, 5);
                        ((CropImageView) cropActivity.binding.cropImageView).setCropShape(rectangle);
                        cropActivity.selectedShape = "RECTANGLE";
                        ((AppCompatImageView) cropActivity.binding.previewImage).setVisibility(View.GONE);
                        ((CropImageView) cropActivity.binding.cropImageView).setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        ((CropImageView) cropActivity.binding.cropImageView).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.cropImageView).setAspectRatio(5, 4);
                        ((CropImageView) cropActivity.binding.cropImageView).setCropShape(rectangle);
                        cropActivity.selectedShape = "RECTANGLE";
                        ((AppCompatImageView) cropActivity.binding.previewImage).setVisibility(View.GONE);
                        ((CropImageView) cropActivity.binding.cropImageView).setVisibility(View.VISIBLE);
                        break;
                    // Positions past 7 leave the crop view as it was, though the shape toggle has
                    // already been reset and both rows are still rebound.
                    default:
                        break;
                }
                // Rebinds the new row so the adapter draws it with the selected icon and colour.
                adapter.notifyItemChanged(position);
                return;
            }
            case 1: {
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) target;
                ArrayList items = (ArrayList) adapter.items;
                int selectedIndex = position;
                // Any exception from the casts, the lookups or parseInt on the count string, such
                // as a non-numeric count, is swallowed, so a bad row simply does nothing.
                try {
                    // Skips a tap whose bound position no longer falls inside items, for example
                    // after the list got shorter.
                    if (selectedIndex < items.size()) {
                        StoreFragment fragment = (StoreFragment) adapter.callback;
                        String folder = ((LibraryModel) items.get(selectedIndex)).getFolder();
                        String name = ((LibraryModel) items.get(selectedIndex)).getName();
                        // The model holds the count as a string; it is parsed here because
                        // openChooser takes an int.
                        int count = Integer.parseInt(((LibraryModel) items.get(selectedIndex)).getCount());
                        String isPro = ((LibraryModel) items.get(selectedIndex)).getIsPro();
                        ((BackgroundCollectionActivity) fragment.callbacks).openChooser(folder, name, count, isPro);
                    }
                } catch (Exception e) {
                    // ignore
                }
                return;
            }
            case 2: {
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) target;
                ArrayList items = (ArrayList) adapter.items;
                int selectedIndex = position;
                // Unlike kinds 1, 3 and 4, nothing here checks the index or catches failures, so
                // position must still index items and the entry must be a FontLibraryModel.
                int folderId = ((FontLibraryModel) items.get(selectedIndex)).getId();
                String folderName = ((FontLibraryModel) items.get(selectedIndex)).getName();
                String isPro = ((FontLibraryModel) items.get(selectedIndex)).getIsPro();
                // The fragment's listener must be a FontCollectionActivity; its activity field
                // supplies the context for the intent, while the result comes back to the
                // collection under request code 22.
                FontCollectionActivity collection = (FontCollectionActivity) ((FontStoreFragment) adapter.callback).listener;
                Intent intent = new Intent(collection.activity, FontChooserActivity.class);
                // The chooser receives the folder name, numeric folder id and pro flag under these
                // three keys.
                intent.putExtra("ChristmasPhotoFrame", folderName);
                intent.putExtra("FOLDER_ID", folderId);
                intent.putExtra("IS_PRO", isPro);
                collection.startActivityForResult(intent, 22);
                return;
            }
            case 3: {
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) target;
                ArrayList items = (ArrayList) adapter.items;
                int selectedIndex = position;
                // Only this store kind checks items for null before its bounds check; a null list
                // makes the tap do nothing.
                if (items != null) {
                    try {
                        if (selectedIndex < items.size()) {
                            ((LatestStickerStoreFragment) adapter.callback).openStickerChooser(
                                    ((LibraryModel) items.get(selectedIndex)).getFolder(),
                                    ((LibraryModel) items.get(selectedIndex)).getName(),
                                    Integer.parseInt(((LibraryModel) items.get(selectedIndex)).getCount()),
                                    ((LibraryModel) items.get(selectedIndex)).getIsPro());
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                }
                return;
            }
            case 4: {
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) target;
                ArrayList items = (ArrayList) adapter.items;
                int selectedIndex = position;
                try {
                    if (selectedIndex < items.size()) {
                        ThemeStoreFragment fragment = (ThemeStoreFragment) adapter.callback;
                        // Mirrors kind 2 but calls openThemeChooser on the fragment's listener
                        // instead of starting an activity here, and is bounds-checked and wrapped
                        // in a catch.
                        int folderId = ((ThemeFontLibraryModel) items.get(selectedIndex)).getId();
                        String folderName = ((ThemeFontLibraryModel) items.get(selectedIndex)).getName();
                        String isPro = ((ThemeFontLibraryModel) items.get(selectedIndex)).getIsPro();
                        ((ThemeFontCollectionActivity) fragment.listener).openThemeChooser(folderId, folderName, isPro);
                    }
                } catch (Exception e) {
                    // ignore
                }
                return;
            }
            case 5: {
                MediaAdapter mediaAdapter = (MediaAdapter) target;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The item's app ID string is parsed directly as the URI, so it has to be a full
                // URI that some activity accepts.
                intent.setData(Uri.parse(((AllAppData) ((List) mediaAdapter.data).get(position)).getAppId()));
                Context context = (Context) mediaAdapter.context;
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY; starting only when at least one
                // activity matches avoids ActivityNotFoundException, and with no match the tap
                // does nothing.
                if (!context.getPackageManager().queryIntentActivities(intent, 65536).isEmpty()) {
                    context.startActivity(intent);
                }
                return;
            }
            case 6: {
                FrameListAdapter frameAdapter = (FrameListAdapter) target;
                int scaleWidth = FrameUtils.scaleWidth;
                // The frame's ratio is saved under the key ratio first, so it is stored even when
                // the permission path is taken below.
                ViewUtils.putString("ratio", frameAdapter.ratio);
                String folderName = frameAdapter.folderName;
                // Count is one-based: tapping position 0 stores 1 and position 4 stores 5, and
                // openFrame receives this value.
                frameAdapter.count = position + 1;
                Activity activity = frameAdapter.activity;
                // If b_2.r(activity) is false, the frame is not opened on this tap; a permission
                // request is made instead.
                if (b_2.r(activity)) {
                    if (b_2.t()) {
                        frameAdapter.openFrame(frameAdapter.count, folderName);
                    } else {
                        // Otherwise the frame is not opened directly; a ConfigTask of kind 7
                        // holding the adapter, folder name and tapped view is handed to b_2.P
                        // along with this string key.
                        b_2.P(activity, "Interstitial_Home_Frame_Click",
                                new ConfigTask(frameAdapter, folderName, view, 7));
                    }
                } else {
                    // API 34 and up asks for both partial and full image access, API 33 for
                    // READ_MEDIA_IMAGES, and older versions for WRITE_EXTERNAL_STORAGE; all share
                    // request code 1212 so the permission result can be matched to this tap.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    if (sdkVersion >= 34) {
                        activity.requestPermissions(new String[]{
                                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                                "android.permission.READ_MEDIA_IMAGES"
                        }, 1212);
                    } else if (sdkVersion == 33) {
                        activity.requestPermissions(new String[]{
                                "android.permission.READ_MEDIA_IMAGES"
                        }, 1212);
                    } else {
                        activity.requestPermissions(new String[]{
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                        }, 1212);
                    }
                }
                return;
            }
            default: {
                // A different class from the FrameListAdapter used by kind 6: this one lives in
                // app.editor, not app.editor.adapter.
                app.editor.FrameListAdapter frameAdapter = (app.editor.FrameListAdapter) target;
                ArrayList models = frameAdapter.models;
                int selectedIndex = position;
                try {
                    // models may hold other item types; only ListFrameModel entries forward their
                    // frame number, and an out-of-range index or a failing callback is caught and
                    // ignored.
                    if (models.get(selectedIndex) instanceof ListFrameModel) {
                        frameAdapter.callback.onIndexSelected(
                                ((ListFrameModel) models.get(selectedIndex)).getFrameNumber()
                        );
                    }
                } catch (Exception e) {
                    // ignore
                }
                return;
            }
        }
    }
}
