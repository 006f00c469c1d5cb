/*
 * Looks up the thumbnail, root, title and selection marker of a LayoutEffects inside the given
 * root view and assigns them to its fields, keeping the target in a field.
 */
package christmas.photo.frame.christmasphotoframe.ui.components.effect;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class LayoutEffects_ViewBinding implements Unbinder {
    private LayoutEffects target;

    public LayoutEffects_ViewBinding(LayoutEffects layoutEffects, View view) {
        this.target = layoutEffects;
        layoutEffects.gpuImage = Utils.findRequiredViewAsType(view, R.id.gpu_image_filter, "field 'gpuImage'", ImageView.class);
        layoutEffects.relativeRoot = Utils.findRequiredViewAsType(view, R.id.relative_root_item_effects, "field 'relativeRoot'", RelativeLayout.class);
        layoutEffects.textTitleFilter = Utils.findRequiredViewAsType(view, R.id.text_item_effects, "field 'textTitleFilter'", TextView.class);
        // The marker is bound as a plain View, so no type cast is needed.
        layoutEffects.viewSelected = Utils.findRequiredView(view, R.id.viewEffectSelected, "field 'viewSelected'");
    }

    /**
     * Nothing is cleared and target stays set, so the LayoutEffects keeps its views after unbind.
     */
    @Override
    public void unbind() {
    }
}
