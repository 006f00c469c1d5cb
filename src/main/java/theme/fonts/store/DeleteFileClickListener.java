/*
 * Click handler for a delete confirmation dialog on the theme font list. It deletes the file at
 * filePath and, only if that succeeds, also the file named fileName, then drops the entry at
 * position from the fragment's list and shows the empty view when none remain. If the first
 * deletion fails, it shows a short toast instead. The dialog is dismissed in both cases.
 */
package theme.fonts.store;

import app.media.BitmapUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final ThemeFontListFragment fragment;
    public final String filePath;
    public final String fileName;
    public final int position;
    public final Dialog dialog;

    public DeleteFileClickListener(ThemeFontListFragment fragment, String filePath, String fileName, int position, Dialog dialog) {
        this.fragment = fragment;
        this.filePath = filePath;
        this.fileName = fileName;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ThemeFontListFragment fragment = this.fragment;
        fragment.getContext();
        if (BitmapUtils.deleteFile(this.filePath)) {
            this.fragment.getContext();
            BitmapUtils.deleteFile(this.fileName);
            if (this.fragment.adapter != null) {
                this.fragment.adapter.notifyDataSetChanged();
            }
            this.fragment.fontModels.remove(this.position);
            if (this.fragment.fontModels.size() == 0) {
                // 0 is View.VISIBLE.
                this.fragment.emptyView.setVisibility(0);
            }
        } else {
            Toast.makeText(this.fragment.getContext(), "Can't delete this file", 0).show();
        }
        this.dialog.dismiss();
    }
}
