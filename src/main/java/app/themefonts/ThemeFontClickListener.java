/*
 * Handles a tap on a saved text theme row by opening a bottom-sheet confirmation. Its delete
 * button hands the theme's font path, the row position and the dialog to DeleteItemListener, and
 * its cancel button closes the sheet. The theme is found by the position given at construction,
 * and the adapter's fragment must be a ThemeFontListFragment for the cast to hold.
 */
package app.themefonts;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;

import dialogs.DialogUtils;
import app.fontpicker.FontListAdapter;
import app.gradient.DeleteItemListener;
import app.gradient.DialogDismissListener;
import theme.fonts.store.ThemeFontListFragment;

/**
 * Opens the delete sheet for one saved text theme, as FontPreviewClickListener does for fonts.
 */
public final class ThemeFontClickListener implements View.OnClickListener {
    public final FontListAdapter adapter;
    public final int position;

    public ThemeFontClickListener(FontListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ThemeFontListFragment fragment = (ThemeFontListFragment) this.adapter.fragment;
        // The path is read once, when the sheet opens, so a delete acts on the theme that held
        // this row at that moment.
        String fontPath = ((ThemeFontFileModel) this.adapter.items.get(this.position)).getFontPath();
        Dialog dialog = new Dialog(fragment.getContext(), R.style.BottomSheetDialogTheme);
        DialogUtils.applyDialogStyle(dialog);
        dialog.setContentView(R.layout.font_preview);
        Button deleteButton = dialog.findViewById(R.id.deleteBtn);
        Button cancelButton = dialog.findViewById(R.id.cancelBtn);
        dialog.show();
        deleteButton.setOnClickListener(new DeleteItemListener(fragment, fontPath, this.position, dialog, 2));
        cancelButton.setOnClickListener(new DialogDismissListener(dialog, 1));
    }
}
