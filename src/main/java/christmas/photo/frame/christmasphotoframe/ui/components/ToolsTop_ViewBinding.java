/*
 * Looks up the back button, save button and top bar layout of a ToolsTop inside the given root
 * view and assigns them to its fields, failing if any id is missing.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class ToolsTop_ViewBinding implements Unbinder {
    public ToolsTop_ViewBinding(ToolsTop topToolPhotoEditor, View view) {
        topToolPhotoEditor.btnBack = Utils.findRequiredViewAsType(view, R.id.btn_top_back, "field 'btnBack'", ImageView.class);
        topToolPhotoEditor.btnSave = Utils.findRequiredViewAsType(view, R.id.btn_top_save, "field 'btnSave'", ImageView.class);
        topToolPhotoEditor.layoutTopPhotoEditor = Utils.findRequiredViewAsType(view, R.id.layoutTopPhotoEditor, "field 'layoutTopPhotoEditor'", RelativeLayout.class);
    }

    /**
     * Does nothing, so the ToolsTop keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
