/*
 * Looks up eight views inside a given root view by resource id and assigns each to the matching
 * field of a ToolsSticker, casting each to its widget type. The quoted field name is the
 * description ButterKnife's Utils uses in its error when a required id is missing.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class ToolsSticker_ViewBinding implements Unbinder {
    /**
     * Every lookup is required, so the view passed in must contain all eight ids before this
     * constructor runs.
     */
    public ToolsSticker_ViewBinding(ToolsSticker toolsSticker, View view) {
        toolsSticker.imageAddSticker = Utils.findRequiredViewAsType(view, R.id.image_add_sticker, "field 'imageAddSticker'", ImageView.class);
        toolsSticker.layoutAlpha = Utils.findRequiredViewAsType(view, R.id.layoutAlphaStickerView, "field 'layoutAlpha'", LinearLayout.class);
        toolsSticker.layoutApply = Utils.findRequiredViewAsType(view, R.id.image_sticker_apply, "field 'layoutApply'", ImageView.class);
        toolsSticker.layoutCancel = Utils.findRequiredViewAsType(view, R.id.image_sticker_cancel, "field 'layoutCancel'", ImageView.class);
        toolsSticker.layoutListener = Utils.findRequiredViewAsType(view, R.id.layoutListener, "field 'layoutListener'", LinearLayout.class);
        toolsSticker.layoutToolSticker = Utils.findRequiredViewAsType(view, R.id.layout_tool_sticker, "field 'layoutToolSticker'", LinearLayout.class);
        toolsSticker.seekBarAlphaForStickerView = Utils.findRequiredViewAsType(view, R.id.seekBarAlphaStickerView, "field 'seekBarAlphaForStickerView'", SeekBar.class);
        toolsSticker.tvTitle = Utils.findRequiredViewAsType(view, R.id.text_title_sticker, "field 'tvTitle'", TextView.class);
    }

    /**
     * Nothing is cleared here, so the ToolsSticker keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
