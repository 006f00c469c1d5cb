/*
 * A frame thumbnail row: a click stores a clamped selection in MultiStyleAdapter, passes the
 * chosen FrameRef's frame to the adapter's host as an OnFrameSelectedListener, and rebinds the
 * list so the selected icon moves.
 */
package app.editor.adapter;

import android.view.View;

import com.github.siyamed.shapeimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;
import christmas.photo.frame.christmasphotoframe.R;

/** Frame thumbnail row; a click selects the frame and notifies the adapter's listener. */
public final class FrameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RoundedImageView frameImage;
    public final View selectedIcon;
    public final MultiStyleAdapter host;

    public FrameViewHolder(MultiStyleAdapter host, View view) {
        super(view);
        this.host = host;
        this.frameImage = view.findViewById(R.id.iv_frame);
        this.selectedIcon = view.findViewById(R.id.iv_sel_ic);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int idx = getAdapterPosition();
        // The raw position is stored first and then pulled into range: NO_POSITION (-1) becomes 0,
        // and a position past the end becomes the last index, so in a list of 4, 5 becomes 3. With
        // an empty list the clamp produces -1 and the get below throws.
        host.selectedPosition = idx;
        // Clamp the selection into the list's bounds
        if (idx < 0) {
            host.selectedPosition = 0;
        }
        if (host.selectedPosition >= ((java.util.ArrayList) host.items).size()) {
            MultiStyleAdapter adapter = host;
            adapter.selectedPosition = ((java.util.ArrayList) adapter.items).size() - 1;
        }
        MultiStyleAdapter adapter = host;
        ((OnFrameSelectedListener) adapter.host).onFrameSelected(((FrameRef) ((java.util.ArrayList) adapter.items).get(adapter.selectedPosition)).frame);
        host.notifyDataSetChanged();
    }
}
