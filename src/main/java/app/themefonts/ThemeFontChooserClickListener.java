package app.themefonts;

import android.view.View;

import app.fontpicker.ChooserAdapter;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontChooserActivity;

/**
 * Downloads one text theme (its thumbnail, font and theme image) of the theme store grid. Even
 * codes (the status icon) keep it in the collection; odd codes (the cell) hand it back to the
 * editor.
 */
public final class ThemeFontChooserClickListener implements View.OnClickListener {
    public final ChooserAdapter adapter;
    public final int position;
    public final FrameViewHolder holder;
    public final int code;

    public ThemeFontChooserClickListener(ChooserAdapter adapter, int position, FrameViewHolder holder, int code) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        ThemeFontFileModel theme = (ThemeFontFileModel) this.adapter.items.get(this.position);
        ((ThemeFontChooserActivity) this.adapter.activity).startDownload(theme.getImage(), theme.getFont(), theme.getMaskingImage(), theme.getName(), this.code % 2 == 0, this.holder.progressBar, this.holder.statusText, theme.getBorderColor(), theme.getShadowColor());
    }
}
