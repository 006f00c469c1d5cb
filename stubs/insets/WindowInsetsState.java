/*
 * Stand-in for androidx.core window-insets internals (under the names the app's merged dispatcher
 * uses), over the real WindowInsetsCompat and ViewCompat.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat with its implementation (impl.inset gives insets shrunk by the amounts). */
public class WindowInsetsState {
    public final WindowInsetsCompat compat;
    public final Impl impl;

    public WindowInsetsState(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new Impl(compat);
    }

    public int getLeftInset() {
        return compat.getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return compat.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return compat.getSystemWindowInsetBottom();
    }

    public static class Impl {
        public final WindowInsetsCompat compat;

        public Impl(WindowInsetsCompat compat) {
            this.compat = compat;
        }

        public WindowInsetsState inset(int left, int top, int right, int bottom) {
            return new WindowInsetsState(compat.inset(left, top, right, bottom));
        }
    }
}
