/*
 * Base RecyclerView adapter that caches a LayoutInflater for the given context and keeps the
 * DispatchHelper it was given; both are shared with subclasses.
 */
package app.editor;

import android.content.Context;
import android.view.LayoutInflater;

import app.sticker.overlay.DispatchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InflatingAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final DispatchHelper itemListener;

    public InflatingAdapter(Context context, DispatchHelper listener) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.itemListener = listener;
    }
}
