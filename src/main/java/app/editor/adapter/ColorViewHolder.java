/*
 * One swatch row of MultiStyleAdapter. A tap makes the row the adapter's selection and passes that
 * row's ColorOption to the host. The host must be a BaseActivity that also implements
 * ColorSelectListener. The whole list is then redrawn so the old highlight clears.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiStyleAdapter owner;
    public final View root;
    public final ImageView swatch;

    public ColorViewHolder(MultiStyleAdapter owner, View view) {
        super(view);
        this.owner = owner;
        root = view.findViewById(R.id.view);
        swatch = ((ImageView) view.findViewById(R.id.iv_erase_bg_image));
        ConstraintLayout layout = (ConstraintLayout) view.findViewById(R.id.cl_linear_photo_on_color_recycler);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getLayoutPosition();
        // The position from getLayoutPosition indexes owner.items directly, so items must stay in
        // the order shown on screen.
        owner.selectedPosition = position;
        ((ColorSelectListener) ((BaseActivity) owner.host)).onColorSelected((ColorOption) ((ArrayList) owner.items).get(position));
        owner.notifyDataSetChanged();
    }
}
