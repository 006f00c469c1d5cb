package christmas.photo.frame.christmasphotoframe.frame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * The ad and pro views of the frame editor layout: the ad container, the banner and the pro badge,
 * shown or hidden by the purchase broadcast (AppBroadcastReceiver).
 */
public final class EditorPanelBinding {
    public final FrameLayout adView;
    public final FrameLayout bannerView;
    public final ImageView proBadge;

    private EditorPanelBinding(FrameLayout adView, FrameLayout bannerView, ImageView proBadge) {
        this.adView = adView;
        this.bannerView = bannerView;
        this.proBadge = proBadge;
    }

    public static EditorPanelBinding bind(View root) {
        return new EditorPanelBinding((FrameLayout) root.findViewById(R.id.adView),
                (FrameLayout) root.findViewById(R.id.bannerView), (ImageView) root.findViewById(R.id.proBadge));
    }
}
