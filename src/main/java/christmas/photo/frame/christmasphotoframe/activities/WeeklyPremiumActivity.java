/*
 * Shows a premium purchase screen and decides where the user goes on leaving it. onCreate inflates
 * the layout and fails fast if any listed child view is missing. It keeps a binding of the views
 * it uses, reads the launch extras and wires four click targets to WeeklyPremiumClickListener
 * modes 0 to 3. The two extras flags control both the premium layout's visibility and whether
 * leaving opens MainActivity. onDestroy disconnects the billing connection held by adPresenter.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingConnection;
import webview.compat.CompatAdapter;
import app.editor.FrameUtils;
import consent.dialog.ActivityPhotoDetailBinding;
import app.backgrounds.click.ActivityBinding;
import views.ViewUtils;

public class WeeklyPremiumActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActivityPhotoDetailBinding binding;
    public ActivityBinding adPresenter;
    /**
     * Set to this in onCreate and used as the context for the MainActivity intent and the
     * back-press call; it is null before onCreate.
     */
    public WeeklyPremiumActivity activity;

    /**
     * Read from the extra under FrameUtils.isFromSplashKey; both flags stay false when the intent
     * has no extras.
     */
    public boolean isFromPremium = false;
    public boolean isFromLanguage = false;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so the returned view is the layout root, which is cast below
        // to ConstraintLayout.
        View view = getLayoutInflater().inflate(2131558446, null, false);
        // Every view of the layout is required; the first missing one is reported.
        requireView(view, 2131362335);
        requireView(view, 2131362523);
        ConstraintLayout optionOneLayout = requireView(view, 2131362528);
        requireView(view, 2131362799);
        requireView(view, 2131362800);
        requireView(view, 2131362801);
        requireView(view, 2131362802);
        requireView(view, 2131362803);
        requireView(view, 2131362804);
        requireView(view, 2131362805);
        requireView(view, 2131362806);
        requireView(view, 2131363107);
        requireView(view, 2131363110);
        AppCompatImageView closeButton = requireView(view, 2131363114);
        requireView(view, 2131363116);
        requireView(view, 2131363118);
        requireView(view, 2131363123);
        requireView(view, 2131363131);
        requireView(view, 2131363132);
        requireView(view, 2131363239);
        LinearLayout premiumLayout = requireView(view, 2131363323);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        ProgressBar progressBar = requireView(view, 2131363539);
        requireView(view, 2131364094);
        AppCompatTextView priceText = requireView(view, 2131364155);
        requireView(view, 2131364110);
        requireView(view, 2131364112);
        requireView(view, 2131364114);
        requireView(view, 2131364121);
        requireView(view, 2131364122);
        requireView(view, 2131364123);
        AppCompatTextView optionThreeText = requireView(view, 2131364157);
        requireView(view, 2131364125);
        requireView(view, 2131364126);
        requireView(view, 2131364127);
        AppCompatTextView optionTwoText = requireView(view, 2131364158);
        requireView(view, 2131364144);
        requireView(view, 2131364149);
        requireView(view, 2131364150);
        AppCompatTextView footerText = requireView(view, 2131364152);
        // Only the views passed to the binding are kept; the other lookups above only check that
        // the layout has them.
        this.binding = new ActivityPhotoDetailBinding(rootLayout, optionOneLayout, closeButton, premiumLayout,
                progressBar, priceText, optionThreeText, optionTwoText, footerText, 6);
        setContentView(rootLayout);
        this.activity = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isFromPremium = extras.getBoolean(FrameUtils.isFromSplashKey, false);
            isFromLanguage = extras.getBoolean("KEY_IS_FROM_LANGUAGE", false);
            if (isFromPremium) {
                // Called only when isFromPremium is set.
                b_2.M(this);
            }
        }
        // The billing connection held as this presenter's client is the one onDestroy disconnects.
        adPresenter = new ActivityBinding(this, new CompatAdapter(this, false));


        // The premium layout shows when either flag is set and is gone otherwise.
        if (!isFromPremium && !isFromLanguage) {
            ((LinearLayout) binding.premiumLayout).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.premiumLayout).setVisibility(View.VISIBLE);
        }
        ((ConstraintLayout) binding.optionOneLayout).setOnClickListener(new WeeklyPremiumClickListener(this, 0));
        ((AppCompatImageView) binding.closeButton).setOnClickListener(new WeeklyPremiumClickListener(this, 1));
        ((AppCompatTextView) binding.optionTwoText).setOnClickListener(new WeeklyPremiumClickListener(this, 2));
        ((AppCompatTextView) binding.optionThreeText).setOnClickListener(new WeeklyPremiumClickListener(this, 3));
    }

    /**
     * The cast to T is unchecked, so a view of the wrong type fails with ClassCastException at the
     * caller's assignment. A missing view throws NullPointerException naming the resource.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        T child = (T) ViewUtils.findChildViewById(id, root);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onDestroy() {
        // Any exception from the cast or the disconnect is swallowed, so super.onDestroy still
        // runs.
        try {
            ActivityBinding presenter = adPresenter;
            if (presenter != null) {
                BillingConnection billingClient = (BillingConnection) presenter.client;
                if (billingClient != null && billingClient.isConnected()) {
                    ((BillingConnection) presenter.client).disconnect();
                }
            }
        } catch (Exception unused) {
        }
        super.onDestroy();
    }


    /**
     * When the screen was entered through either flag, leaving opens MainActivity before
     * finishing; otherwise the activity only finishes.
     */
    public final void finishOrOpenMain() {
        if (isFromPremium || isFromLanguage) {
            startActivity(new Intent(activity, MainActivity.class));
            finish();
            return;
        }

        finish();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called. When b_2.t() returns true the screen leaves at
        // once; otherwise b_2.O gets the activity, a string and a WeeklyPremiumCallback.
        if (b_2.t()) {
            finishOrOpenMain();
        } else {
            b_2.O(activity, "Interstitial_PurchaseClose", new WeeklyPremiumCallback(this));
        }

    }
}
