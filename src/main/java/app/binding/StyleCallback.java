/*
 * Contract for being told that a CropStyle changed or was reset.
 */
package app.binding;

import app.style.CropStyle;

public interface StyleCallback {
    void onStyleChanged(CropStyle c) ;

    void onStyleReset();
}
