/*
 * Dialog click listener with two construction forms. The gallery form stores the fragment in
 * payload and the item list in holder. On a choice it dismisses the dialog and starts background
 * work keyed by the chosen index. The share form stores a ShareTarget in holder and text in
 * payload, and any click sends that text to the system share chooser.
 */
package app.editor;

import android.content.DialogInterface;
import android.content.Intent;

import app.binding.RecyclerAdapterBridge;
import core.AppHolder;
import app.delegate.MultiTypeDelegate;
import drag.DragPositionHolder;
import java.util.ArrayList;
import app.poster.PhotoHelper;
import share.IntentLauncher;
import share.ShareTarget;

public final class ShareDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object payload;
    public final Object holder;

    public ShareDialogListener(GalleryFragment galleryFragment, ArrayList arrayList, int i) {
        this.action = i;
        this.holder = arrayList;
        this.payload = galleryFragment;
    }

    /**
     * Always sets action 2, which falls to the default branch in onClick.
     */
    public ShareDialogListener(ShareTarget shareTarget, String str) {
        this.action = 2;
        this.holder = shareTarget;
        this.payload = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                PhotoHelper.getInstance().postIfAlive(((GalleryFragment) this.payload).getActivity());
                PhotoHelper.getInstance().runInBackground(new DragPositionHolder(this, which, 6), new RecyclerAdapterBridge(this));
                return;
            case 1:
                dialogInterface.dismiss();
                PhotoHelper.getInstance().postIfAlive(((GalleryFragment) this.payload).getActivity());
                PhotoHelper.getInstance().runInBackground(new DragPositionHolder(this, which, 7), new MultiTypeDelegate(this, 26));
                return;
            default:
                // Shares the payload text through the system chooser
                ShareTarget shareTarget = (ShareTarget) this.holder;
                IntentLauncher launcher = AppHolder.instance.intentLauncher;
                IntentLauncher.launch(shareTarget.context, Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", (String) this.payload), "Share via"));
                return;
        }
    }
}
