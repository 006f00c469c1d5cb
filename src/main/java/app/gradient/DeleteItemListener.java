package app.gradient;

import android.app.Dialog;
import android.view.View;

import java.io.File;

import app.fonts.ui.FontListFragment;
import theme.fonts.store.ThemeFontListFragment;

/**
 * The delete button of a saved item's sheet: deletes the file, closes the sheet and reloads the
 * list from disk. Mode 1 is the saved fonts, mode 2 the saved text themes.
 */
public final class DeleteItemListener implements View.OnClickListener {
    public final Object fragment;
    public final String path;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    public DeleteItemListener(Object fragment, String path, int position, Dialog dialog, int mode) {
        this.fragment = fragment;
        this.path = path;
        this.position = position;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        new File(this.path).delete();
        this.dialog.dismiss();
        switch (this.mode) {
            case 1:
                ((FontListFragment) this.fragment).loadFonts();
                return;
            case 2:
                ((ThemeFontListFragment) this.fragment).loadFonts();
                return;
            default:
                return;
        }
    }
}
