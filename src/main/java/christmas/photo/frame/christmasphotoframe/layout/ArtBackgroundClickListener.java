package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

/**
 * Shows the background panel and hides the style panel in the Art screen.
 */
public final class ArtBackgroundClickListener implements View.OnClickListener {

    public final ArtLayout layout;

    public ArtBackgroundClickListener(ArtLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // After this tap only the background panel shows. ArtStyleClickListener does the reverse.
        layout.linearLayoutStyle.setVisibility(View.GONE);
        layout.linearLayoutBg.setVisibility(View.VISIBLE);
    }
}
