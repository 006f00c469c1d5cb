package rating;

import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The rating dialog's views and state: five animated stars, the texts, the review field (shown
 * below four stars), the submit button and the handler that plays the stars' intro one after the other (message n plays star n+1, message 5
 * clears them again).
 */
public final class RateDialogHolder {
    /** Delay between two steps of the stars' intro. */
    public static final long STEP_DELAY = 400L;

    public AppCompatActivity activity;
    public Handler handler;
    public int selectedStars;

    public TextView titleText;
    public TextView subtitleText;
    public TextView messageText;
    public AppCompatTextView ratingLabel;
    public EditText reviewText;
    public AppCompatButton submitButton;
    public ImageView leftIcon;
    public ImageView rightIcon;

    public LottieAnimationView star1;
    public LottieAnimationView star2;
    public LottieAnimationView star3;
    public LottieAnimationView star4;
    public LottieAnimationView star5;

    /** Loads the star animation into a star view, to be played once. */
    public static void prepareAnimation(LottieAnimationView star) {
        star.setImageAssetsFolder("anim_res/");
        star.setAnimation("anim_rate_star.json");
        star.setRepeatCount(0);
    }

    /** Plays one star of the intro (number 1 to 5) and schedules the next step. */
    public static void showOption(RateDialogHolder holder, LottieAnimationView star, int number) {
        star.playAnimation();
        holder.handler.sendEmptyMessageDelayed(number, STEP_DELAY);
    }

    /** Ends the intro: every star goes back to empty. */
    public static void close(RateDialogHolder holder) {
        LottieAnimationView[] stars = {holder.star1, holder.star2, holder.star3, holder.star4, holder.star5};
        for (LottieAnimationView star : stars) {
            star.cancelAnimation();
            star.setProgress(0f);
        }
    }

    /** Stops a star's animation when the dialog goes away. */
    public static void dismissDialog(LottieAnimationView star) {
        if (star != null) {
            star.cancelAnimation();
        }
    }
}
