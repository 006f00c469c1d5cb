/*
 * Opens a dialog styled with BottomSheetDialogTheme for the font at the bound position, casting
 * the adapter's fragment to FontListFragment. Delete hands the fragment, the font's path, the
 * position and the dialog to DeleteItemListener with code 1. Cancel passes the dialog to
 * DialogDismissListener with code 1.
 */
package app.fontpicker;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.poster.model.FontModel;

import dialogs.DialogUtils;
import app.fonts.ui.FontListFragment;
import app.gradient.DeleteItemListener;
import app.gradient.DialogDismissListener;

public final class FontPreviewClickListener implements View.OnClickListener {
    public final FontListAdapter adapter;
    public final int position;
    public FontPreviewClickListener(FontListAdapter a, int i ) {
        this.adapter=a;
        this.position=i;
    }
    @Override
    public void onClick(View v) {
        FontListFragment fontListFragment = (FontListFragment)adapter.fragment;
        String fontPath = ((FontModel) adapter.items.get(position)).getFontPath();
        ((FontModel) adapter.items.get(position)).getOrder();
        Dialog dialog = new Dialog(fontListFragment.getContext(), R.style.BottomSheetDialogTheme);
        DialogUtils.applyDialogStyle(dialog);
        dialog.setContentView(R.layout.font_preview);
        // The buttons are looked up after setContentView, which must come first or findViewById
        // returns null.
        Button deleteButton = dialog.findViewById(R.id.deleteBtn);
        Button cancelButton = dialog.findViewById(R.id.cancelBtn);
        dialog.show();
        deleteButton.setOnClickListener(new DeleteItemListener(fontListFragment, fontPath, position, dialog, 1));
        cancelButton.setOnClickListener(new DialogDismissListener(dialog, 1));
    }
}
