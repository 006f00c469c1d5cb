// Stand-in for Firebase In-App Messaging's BindingWrapper: a message's root view, its content
// view and its layout config.
package app.fiam;

import android.view.View;
import android.view.ViewGroup;

public abstract class FiamView {
    public abstract ViewGroup rootView();

    public abstract View contentView();

    public abstract FiamDisplayConfig config();
}
