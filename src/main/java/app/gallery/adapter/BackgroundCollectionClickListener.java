/*
 * Handles the two tap targets of a saved-background collection item, chosen by kind: 0 opens the
 * image in a crop screen and any other value asks to delete it. Both branches look up the item's
 * path in the holder's MultiTypeListAdapter at the holder's current adapter position. Both reach
 * the host through adapter.callback, which must be a BackgroundsFragment; for kind 0 its callbacks
 * field must also be a BackgroundCollectionActivity. The open branch puts a scaled bitmap in the
 * static FrameUtils.cachedBitmapK before starting the crop activity; the intent itself carries
 * only string and boolean extras.
 */
package app.gallery.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.poster.CropActivity;
import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundCollectionActivity;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

import app.gradient.BackgroundsFragment;
import app.gradient.DeleteItemListener;
import app.gradient.DialogDismissListener;
import app.editor.FrameUtils;
import app.poster.PhotoHelper;
import util.ViewUtils;
import dialogs.DialogUtils;

public final class BackgroundCollectionClickListener implements View.OnClickListener {
    /**
     * 0 for the thumbnail and 1 for the remove icon, as set by BackgroundCollectionViewHolder.
     */
    public final int kind;
    public final BackgroundCollectionViewHolder viewHolder;

    public BackgroundCollectionClickListener(BackgroundCollectionViewHolder backgroundCollectionViewHolder, int i) {
        this.kind = i;
        this.viewHolder = backgroundCollectionViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BackgroundCollectionViewHolder backgroundCollectionViewHolder = this.viewHolder;
                BackgroundsFragment backgroundsFragment = (BackgroundsFragment) backgroundCollectionViewHolder.adapter.callback;
                // The position is read at tap time, not bind time, so it follows removals made
                // since the bind.
                String str = (String) ((ArrayList) backgroundCollectionViewHolder.adapter.items).get(backgroundCollectionViewHolder.getAdapterPosition());
                BackgroundCollectionActivity backgroundCollectionActivity = (BackgroundCollectionActivity) backgroundsFragment.callbacks;
                // When the flow starts from the poster editor, the crop ratio is taken from the
                // current preview image's shape, and nothing happens if there is no preview.
                if (backgroundCollectionActivity.fromPosterActivity) {
                    if (CutOutFramesActivity.previewImage == null) {
                        return;
                    }
                    // The preview size is converted to dp. A zero in either side would break the
                    // division by the gcd below, so that case returns early.
                    int pxToDp = ViewUtils.pxToDp(backgroundCollectionActivity, CutOutFramesActivity.previewImage.getWidth());
                    int pxToDp2 = ViewUtils.pxToDp(backgroundCollectionActivity, CutOutFramesActivity.previewImage.getHeight());
                    if (pxToDp <= 0 || pxToDp2 <= 0) {
                        return;
                    }
                    // Reduces the size to its smallest whole ratio: 600x400 dp has a gcd of 200
                    // and gives "3:2".
                    int intValue = BigInteger.valueOf(pxToDp).gcd(BigInteger.valueOf(pxToDp2)).intValue();
                    String str2 = pxToDp / intValue + ":" + pxToDp2 / intValue;
                    Uri fromFile = Uri.fromFile(new File(str));
                    try {
                        // Decoded to the preview's pixel size. On IOException the trace is printed
                        // and no screen opens.
                        FrameUtils.cachedBitmapK = PhotoHelper.loadScaledBitmap(backgroundCollectionActivity, fromFile, CutOutFramesActivity.previewImage.getWidth(), CutOutFramesActivity.previewImage.getHeight());
                        Intent intent = new Intent(backgroundCollectionActivity, CropActivityTwo.class);
                        intent.putExtra("value", "image");
                        intent.putExtra("ratio", str2);
                        backgroundCollectionActivity.startActivity(intent);
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Outside the poster flow, an empty path is ignored. Otherwise the bitmap is
                // scaled to the activity's screen size and CropActivity starts with fromStore set
                // to true.
                if (str == null || str.equals("")) {
                    return;
                }
                Uri fromFile2 = Uri.fromFile(new File(str));
                if (fromFile2 != null) {
                    try {
                        Log.e("SELECT_SIZE", "onCollectedBackgroundPass: ");
                        FrameUtils.cachedBitmapK = PhotoHelper.loadScaledBitmap(backgroundCollectionActivity, fromFile2, backgroundCollectionActivity.screenWidth, backgroundCollectionActivity.screenHeight);
                        Intent intent2 = new Intent(backgroundCollectionActivity, CropActivity.class);
                        intent2.putExtra("value", "image");
                        intent2.putExtra("fromStore", true);
                        backgroundCollectionActivity.startActivity(intent2);
                        return;
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                // Delete asks first: DeleteItemListener gets the fragment, path, position and
                // dialog, while cancel only dismisses the dialog.
                BackgroundCollectionViewHolder backgroundCollectionViewHolder2 = this.viewHolder;
                BackgroundsFragment backgroundsFragment2 = (BackgroundsFragment) backgroundCollectionViewHolder2.adapter.callback;
                String str3 = (String) ((ArrayList) backgroundCollectionViewHolder2.adapter.items).get(backgroundCollectionViewHolder2.getAdapterPosition());
                int adapterPosition = backgroundCollectionViewHolder2.getAdapterPosition();
                Dialog dialog = new Dialog(backgroundsFragment2.getContext(), R.style.NewDialog);
                DialogUtils.applyDialogStyle(dialog);
                dialog.setContentView(R.layout.layout_delete_dialog);
                Button button = (Button) dialog.findViewById(R.id.btn_delete_image);
                Button button2 = (Button) dialog.findViewById(R.id.btn_cancel);
                button.setOnClickListener(new DeleteItemListener(backgroundsFragment2, str3, adapterPosition, dialog, 0));
                button2.setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                return;
        }
    }
}
