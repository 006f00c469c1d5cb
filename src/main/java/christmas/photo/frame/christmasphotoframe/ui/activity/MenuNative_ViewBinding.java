/*
 * Butter Knife binding for MenuNative. The constructor assigns its recycler view from the given
 * root, failing if it is missing or of the wrong type. unbind leaves the field as it is.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class MenuNative_ViewBinding implements Unbinder {
    public MenuNative_ViewBinding(MenuNative menuNative, View view) {
        menuNative.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
