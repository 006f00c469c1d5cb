/*
 * Flips the front and back drip views of an ArtLayout together on each click, passing the same
 * value 2 to AdUtils.flipImageView for both.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

import app.adutil.AdUtils;

/**
 * Flips both drip views of {@link ArtLayout}.
 */
public final class ArtDripClickListener implements View.OnClickListener {

    public final ArtLayout layout;

    public ArtDripClickListener(ArtLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        AdUtils.flipImageView(layout.dripViewFront, 2);
        AdUtils.flipImageView(layout.dripViewBack, 2);
    }
}
