/*
 * Switches the editor to its shape category when clicked. It sets the "shape" flag in ViewUtils
 * and clears "sprial" and "frame". It then refills the shared NeonAdapter list with the layout's
 * shape effects and highlights only the shape label and indicator view.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import app.editor.adapter.NeonAdapter;

import android.view.View;

import java.util.ArrayList;

import utils.ViewUtils;
import androidx.core.content.ContextCompat;

public final class ShapeTabListener implements View.OnClickListener {
    public final NeonLayout layout;

    public ShapeTabListener(NeonLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.putBoolean("sprial", false);
        ViewUtils.putBoolean("shape", true);
        ViewUtils.putBoolean("frame", false);

        NeonAdapter adapter = layout.neonAdapter;
        ArrayList items = adapter.items;
        // Clearing before addAll replaces the previous category's items instead of appending, and
        // notifyDataSetChanged redraws the list with them.
        items.clear();
        items.addAll(layout.shapeEffectList);
        adapter.notifyDataSetChanged();

        layout.textViewSpiral.setTextColor(ContextCompat.getColor(layout, 2131099898));
        layout.textViewShape.setTextColor(ContextCompat.getColor(layout, 2131100463));
        layout.textViewFrame.setTextColor(ContextCompat.getColor(layout, 2131099898));

        layout.viewSpiral.setVisibility(View.INVISIBLE);
        layout.viewShape.setVisibility(View.VISIBLE);
        layout.viewFrame.setVisibility(View.INVISIBLE);
    }
}
