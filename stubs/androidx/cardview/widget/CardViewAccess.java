// Stands in for the package access that CardView's own shadow-padding delegate (CardView$1) has
// to CardView's internals: its shadow and content padding rects and its super.setPadding (CardView
// overrides setPadding with a no-op).
package androidx.cardview.widget;

import android.graphics.Rect;
import android.widget.FrameLayout;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class CardViewAccess {
    private CardViewAccess() {
    }

    public static Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }

    public static Rect contentPadding(CardView cardView) {
        return cardView.mContentPadding;
    }

    /** FrameLayout's setPadding on the card, past CardView's no-op override. */
    public static void setRawPadding(CardView cardView, int left, int top, int right, int bottom) {
        try {
            MethodHandles.privateLookupIn(CardView.class, MethodHandles.lookup())
                    .findSpecial(FrameLayout.class, "setPadding",
                            MethodType.methodType(void.class, int.class, int.class, int.class, int.class), CardView.class)
                    .invoke(cardView, left, top, right, bottom);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
