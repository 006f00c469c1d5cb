/*
 * Caches a sticker cell's thumbnail and progress bar; StickerAdapter stores it as the view tag.
 */
package app.editor;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ItemViewHolder {
    public ImageView thumbnail;
    public ProgressBar progressBar;
}
