/*
 * Holds the share screen's views. The constructor stores most arguments in fields of their own
 * name, drops the root ScrollView, and leaves the preview image unset.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import library.versions.DelegatingHolder;

/**
 * Views of the share screen that the activity reads.
 */
public final class ActivityBinding {
    public final ImageView shareButton;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView moreButton;
    public final LinearLayout adContainer;
    /**
     * This is the library type DelegatingHolder rather than an Android view.
     */
    public final DelegatingHolder adHolder;
    public final TextView filePath;
    /** The card that frames the saved photo's preview. */
    public final CardView previewCard;
    /** The saved photo's preview inside the card. */
    public AppCompatImageView previewImage;

    /**
     * Only the card is bound here, so previewImage stays null until a caller assigns it. Read it
     * only after that.
     */
    public ActivityBinding(ScrollView root, CardView cardView, ImageView shareButton, AppCompatImageView closeButton, AppCompatImageView moreButton, LinearLayout adContainer, DelegatingHolder adHolder, TextView filePath) {
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.moreButton = moreButton;
        this.adContainer = adContainer;
        this.adHolder = adHolder;
        this.filePath = filePath;
        // cardView fills previewCard, the one argument whose name differs from its field.
        this.previewCard = cardView;
    }
}
