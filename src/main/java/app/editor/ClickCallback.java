/*
 * Single-method callback that receives the clicked view through onClick2.
 */
package app.editor;

import android.view.View;

public interface ClickCallback {
    void onClick2(View view);
}
