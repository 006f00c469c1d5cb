/*
 * Handles a tap on one swatch of MultiStyleAdapter. It records the tapped position, reads that
 * ColorItem and pushes its color into the DialogBuilder kept as the adapter's host. The dialog's
 * artState takes the color, the apply button is enabled and the gradient box checked. The preview
 * then gets a rounded GradientDrawable built from that color plus artState's alpha and corner
 * radius, and the whole list rebinds.
 */
package app.editor.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import app.binding.DialogBuilder;
import androidx.recyclerview.widget.RecyclerView;
import util.ViewUtils;

public final class ColorViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiStyleAdapter adapter;
    public final View selectedBorder;
    public final ImageView colorSwatch;

    public ColorViewHolder3(MultiStyleAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        selectedBorder = view.findViewById(2131363913);
        colorSwatch = view.findViewById(2131364295);
        ConstraintLayout layout = view.findViewById(2131362591);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int position = this.getAdapterPosition();
        // NO_POSITION means the row is no longer bound to adapter data, so there is no item to
        // read.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        this.adapter.selectedPosition = position;
        // host must be a DialogBuilder and items an ArrayList of ColorItem, or these casts throw
        // ClassCastException.
        DialogBuilder dialog = (DialogBuilder) this.adapter.host;
        ColorItem item = (ColorItem) ((ArrayList) this.adapter.items).get(position);
        boolean isGradient = item.isGradient;
        int color = item.color;
        if (isGradient) {
            dialog.previewView.setBackgroundColor(color);
            dialog.artState.color = color;
            dialog.applyButton.setEnabled(true);
            dialog.artState.colorApplied = true;
            if (!dialog.gradientCheckBox.isChecked()) {
                dialog.gradientCheckBox.setChecked(true);
            }

            // The RGB parts come from artState.color, which was just set, so they match the tapped
            // swatch, while the alpha comes from artState. Example: color 0xFF336699 with alpha
            // 128 gives 0x80336699.
            int red = Color.red(dialog.artState.color);
            int green = Color.green(dialog.artState.color);
            int blue = Color.blue(dialog.artState.color);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.argb(dialog.artState.alpha, red, green, blue));
            drawable.setCornerRadius(ViewUtils.dpToPx(dialog.requireContext(), dialog.artState.cornerRadius));
            // This drawable replaces the plain color set above as the preview's background, adding
            // the corner radius converted from dp to pixels.
            dialog.previewView.setBackground(drawable);
        } else {
            dialog.previewView.setBackgroundColor(color);
            dialog.artState.color = color;
            dialog.applyButton.setEnabled(true);
            dialog.artState.colorApplied = true;
            if (!dialog.gradientCheckBox.isChecked()) {
                dialog.gradientCheckBox.setChecked(true);
            }

            int red = Color.red(dialog.artState.color);
            int green = Color.green(dialog.artState.color);
            int blue = Color.blue(dialog.artState.color);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.argb(dialog.artState.alpha, red, green, blue));
            drawable.setCornerRadius(ViewUtils.dpToPx(dialog.requireContext(), dialog.artState.cornerRadius));
            dialog.previewView.setBackground(drawable);
        }

        // Rebinds every row after selectedPosition changes.
        this.adapter.notifyDataSetChanged();
    }
}
