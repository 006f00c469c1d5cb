/*
 * Each click asks BitmapUtils to ensure the font folder from FolderPaths exists; the listener also
 * keeps the text style dialog it was created for.
 */
package app.editor;

import android.view.View;

import app.media.BitmapUtils;

public final class AnalyticsClickListener implements View.OnClickListener {
    public final TextStyleDialog owner;

    public AnalyticsClickListener(TextStyleDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BitmapUtils.ensureDirectory(FolderPaths.fontDirectory);
    }
}
