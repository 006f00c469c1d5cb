/*
 * Switches the editor to its frame category when clicked. It sets the "frame" flag in ViewUtils
 * and clears "sprial" and "shape". It then refills the shared NeonAdapter list with the layout's
 * frame effects and highlights only the frame label and indicator view.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import app.editor.adapter.NeonAdapter;

import android.view.View;

import java.util.ArrayList;

import utils.ViewUtils;
import androidx.core.content.ContextCompat;

public final class ButtonClickListener implements View.OnClickListener {
    public final NeonLayout layout;

    public ButtonClickListener(NeonLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.putBoolean("sprial", false);
        ViewUtils.putBoolean("shape", false);
        ViewUtils.putBoolean("frame", true);

        NeonAdapter adapter = layout.neonAdapter;
        ArrayList items = adapter.items;
        // Clearing before addAll replaces the old category's items instead of appending to them,
        // and notifyDataSetChanged makes the list redraw with the new contents.
        items.clear();
        items.addAll(layout.frameEffectList);
        adapter.notifyDataSetChanged();

        layout.textViewSpiral.setTextColor(ContextCompat.getColor(layout, 2131099898));
        layout.textViewShape.setTextColor(ContextCompat.getColor(layout, 2131099898));
        layout.textViewFrame.setTextColor(ContextCompat.getColor(layout, 2131100463));

        layout.viewSpiral.setVisibility(View.INVISIBLE);
        layout.viewShape.setVisibility(View.INVISIBLE);
        layout.viewFrame.setVisibility(View.VISIBLE);
    }
}
