/*
 * Starts a font download from a grid cell. It looks up the FontFileModel at the position captured
 * at bind time and calls downloadFont on the adapter's host, cast to FontChooserActivity. The call
 * passes the font file, the name, a flag, and the cell's progress bar and status text. Modes 1 and
 * 2 pass true, while 0, 3 and any other value pass false, so ChooserAdapter's status-icon clicks
 * pass true and whole-cell clicks pass false.
 */
package app.fontpicker;

import android.view.View;
import android.widget.ProgressBar;

import christmas.photo.frame.christmasphotoframe.poster.model.FontFileModel;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontChooserActivity;

import java.util.List;

public final class FontChooserClickListener implements View.OnClickListener {
    public final int mode;
    public final ChooserAdapter adapter;
    /**
     * Index into adapter.items fixed at bind time; if the list changes without a rebind, it names
     * another entry.
     */
    public final int position;
    /**
     * The cell whose progress bar and status text are handed to the download.
     */
    public final FontGridHolder holder;
    public FontChooserClickListener(ChooserAdapter a, int pos, FontGridHolder b, int mode){
        this.mode = mode;
        this.adapter= a;
        this.position=pos;
        this.holder = b;
    }
    @Override
    public void onClick(View v) {
    // The cases differ only in the third downloadFont argument.
    switch (mode) {
        case 3: {
            List items = adapter.items;
            String font = ((FontFileModel) items.get(position)).getFont();
            String name = ((FontFileModel) items.get(position)).getName();
            ((FontFileModel) items.get(position)).getIsPro();
            ProgressBar bar = holder.progressBar;
            ((FontChooserActivity) adapter.host).downloadFont(font, name, false, bar, holder.statusText);
            break;
        }
        case 2: {
            List items = adapter.items;
            String font = ((FontFileModel) items.get(position)).getFont();
            String name = ((FontFileModel) items.get(position)).getName();
            ((FontFileModel) items.get(position)).getIsPro();
            ProgressBar bar = holder.progressBar;
            ((FontChooserActivity) adapter.host).downloadFont(font, name, true, bar, holder.statusText);
            break;
        }
        case 1: {
            List items = adapter.items;
            String font = ((FontFileModel) items.get(position)).getFont();
            String name = ((FontFileModel) items.get(position)).getName();
            ((FontFileModel) items.get(position)).getIsPro();
            ProgressBar bar = holder.progressBar;
            ((FontChooserActivity) adapter.host).downloadFont(font, name, true, bar, holder.statusText);
            break;
        }
        case 0:
        default: {
            List items = adapter.items;
            String font = ((FontFileModel) items.get(position)).getFont();
            String name = ((FontFileModel) items.get(position)).getName();
            ((FontFileModel) items.get(position)).getIsPro();
            ProgressBar bar = holder.progressBar;
            ((FontChooserActivity) adapter.host).downloadFont(font, name, false, bar, holder.statusText);
            break;
        }
    }
    }
}
