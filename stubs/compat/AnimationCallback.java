// Stand-in for androidx ViewPropertyAnimatorListener as the merged listeners call it (library
// internal, renamed).
package compat;

import android.view.View;

public interface AnimationCallback {
    void onStart();

    void onEnd();

    void onCancel(View view);
}
