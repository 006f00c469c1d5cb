package rating;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A tap on one of the rating dialog's five stars: that star and the ones before it are filled,
 * the ones after it emptied, the choice is kept in selectedStars and the submit button enabled;
 * below four stars the review field shows.
 */
public final class RateStarClickListener implements View.OnClickListener {
    public final RateDialogHolder holder;

    public RateStarClickListener(RateDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        RateDialogHolder holder = this.holder;
        holder.handler.removeCallbacksAndMessages(null);
        LottieAnimationView[] stars = {holder.star1, holder.star2, holder.star3, holder.star4, holder.star5};
        int selected = 0;
        for (int i = 0; i < stars.length; i++) {
            if (stars[i] == view) {
                selected = i + 1;
            }
        }
        for (int i = 0; i < stars.length; i++) {
            stars[i].cancelAnimation();
            stars[i].setProgress(i < selected ? 1f : 0f);
        }
        holder.selectedStars = selected;
        holder.submitButton.setEnabled(selected > 0);
        holder.reviewText.setVisibility(selected < 4 ? View.VISIBLE : View.GONE);
    }
}
