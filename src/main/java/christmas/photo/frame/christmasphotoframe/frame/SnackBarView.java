/*
 * Snack-bar style view that inflates its own layout and starts hidden and fully transparent, with
 * a dark background and density-scaled padding; a private setter puts a string resource into its
 * message text.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anim.AnimationCurve;

import christmas.photo.frame.christmasphotoframe.R;

public class SnackBarView extends RelativeLayout {
    public TextView messageView;

    static {
        new AnimationCurve(0);
    }

    public SnackBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.layout_snack_bar_view, this);
        // In the layout editor this setup is skipped, so messageView stays null there.
        if (!isInEditMode()) {
            setBackgroundColor(Color.parseColor("#323232"));
            setTranslationY(getHeight());
            setAlpha(0.0f);
            // Unit 1 is dp: 24dp at the sides and 14dp top and bottom, e.g. 48px and 28px at
            // density 2.
            float applyDimension = TypedValue.applyDimension(1, 24.0f, context.getResources().getDisplayMetrics());
            int horizontalPadding = (int) applyDimension;
            int verticalPadding = (int) TypedValue.applyDimension(1, 14.0f, context.getResources().getDisplayMetrics());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            messageView = (TextView) findViewById(R.id.snackTextView);
            Button button = (Button) findViewById(R.id.snackButton);
        }
    }

    private void setText(int resId) {
        messageView.setText(resId);
    }
}
