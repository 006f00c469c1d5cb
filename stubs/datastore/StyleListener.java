/*
 * The callbacks the app's merged holder (TaggedHolder) answers under this interface name: apply
 * the selected colour filter, set a frame callback, perform a pager
 * accessibility action.
 */
package datastore;

import android.view.View;

import app.editor.FrameCallback;

public interface StyleListener {
    void applyColorFilter();

    void setFrameCallback(FrameCallback frameCallback);

    boolean perform(View view);
}
