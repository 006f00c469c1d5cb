package app.widget;

import android.view.View;

/**
 * Views of the frame editor's sticker panel: its container, three tool buttons and the opacity
 * slider. Callers cast each to its view class.
 */
public final class MediaControls {
    public final View container;
    public final View firstIcon;
    public final View secondIcon;
    public final View thirdIcon;
    public final View seekBar;

    public MediaControls(View container, View firstIcon, View secondIcon, View thirdIcon, View seekBar) {
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.seekBar = seekBar;
    }
}
