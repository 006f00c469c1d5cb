package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

/**
 * Shows the style panel and hides the background panel in the Art screen.
 */
public final class ArtStyleClickListener implements View.OnClickListener {

    public final ArtLayout layout;

    public ArtStyleClickListener(ArtLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // After this tap only the style panel shows. ArtBackgroundClickListener does the reverse.
        layout.linearLayoutStyle.setVisibility(View.VISIBLE);
        layout.linearLayoutBg.setVisibility(View.GONE);
    }
}
