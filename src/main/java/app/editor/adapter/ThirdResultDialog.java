package app.editor.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of MediaAdapter's default mode (a sticker list row).
 */
public final class ThirdResultDialog extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;

    public ThirdResultDialog(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
