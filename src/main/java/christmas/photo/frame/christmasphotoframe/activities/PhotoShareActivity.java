/*
 * Shows a saved photo and lets the user open it in a viewer, share it through the system chooser,
 * or send it straight to one of five social apps. onCreate binds the layout by checking each
 * required view in turn. It builds a star-rating dialog while the isRated preference is still 0,
 * broadcasts REMOVE_WATERMARK, reads the saved path from the intent and loads the image with
 * Glide. Leaving the screen goes through pendingAction: onBackPressed sets it to 1, then either
 * runs handlePendingAction at once when b_2.t() is true or hands off to b_2.O with an
 * InterstitialCallback.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.Objects;

import app.background.MessageDispatchHandler;
import christmas.photo.frame.christmasphotoframe.R;
import bindings.ActivityBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.editor.FrameUtils;
import library.versions.DelegatingHolder;
import app.poster.PhotoHelper;
import rating.RateButtonClickListener;
import rating.RateDialogHolder;
import rating.RateStarClickListener;
import app.share.ShareTargets;
import views.ViewUtils;

public class PhotoShareActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreate only after every required view is found, so it stays null if binding throws.
     */
    public ActivityBinding binding;
    /**
     * Built from savedPath in onCreate; shareToApp and the viewer and share branches of onClick
     * all read the photo from it.
     */
    public File photoFile;
    /**
     * Read from the BUNDLE_KEY_PHOTO_SAVED_PATH extra and shown in the file-path text view.
     */
    public String savedPath;
    // 1 = leave the screen, 2 = go to the main screen
    public int pendingAction = 0;

    // Runs the action that was waiting for the interstitial ad.
    public final void handlePendingAction() {
        // Any other value, including 0 and the 3 set in onCreate, matches no case and does
        // nothing.
        switch (pendingAction) {
            case 1:
                // Calls the superclass handler, not this class's override: the override would set
                // pendingAction to 1 again and, when b_2.t() is true, call back here without end.
                super.onBackPressed();
                // The static flag records, for other screens, that the user came back from this
                // one.
                FrameUtils.returnedFromShare = true;
                break;
            case 2:
                startActivity(new Intent(this, MainActivity.class));
                // Finishing after starting MainActivity removes this screen from the back stack.
                finish();
                break;
        }
    }

    /**
     * Sends photoFile to one app by package name, with name used only in the install toast; it
     * does nothing when photoFile is null.
     */
    public final void shareToApp(String packageName, String name) {
        try {
            if (photoFile != null) {
                File file = new File(photoFile.getPath());
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                shareIntent.setType("image/*");
                try {
                    // getApplicationInfo throws NameNotFoundException for an uninstalled package,
                    // so this call is the install check before the intent is tied to that package.
                    getPackageManager().getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Please Install ".concat(name), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Tying the intent to one package limits the chooser to that app's targets.
                shareIntent.setPackage(packageName);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // The flag is set before either branch so handlePendingAction knows to leave the screen,
        // whether it runs now or later.
        pendingAction = 1;
        if (b_2.t()) {
            handlePendingAction();
        } else {
            // What happens after the ad depends on InterstitialCallback.
            b_2.O(this, "Interstitial_Photo_Share", new InterstitialCallback(this, 0));
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch first asks PhotoHelper.isClickAllowed(), so a tap it rejects does nothing.
        if (view != null) {
            switch (view.getId()) {
                // Opens the photo in a viewer app through a FileProvider content Uri, granting
                // read and write access to the receiving app.
                case 2131363010:
                    if (PhotoHelper.isClickAllowed()) {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_VIEW);
                        Context appContext = this.getApplicationContext();
                        // The authority comes from a string resource here but from the package
                        // name plus ".provider" in the share branch; getUriForFile throws
                        // IllegalArgumentException unless the authority names a provider declared
                        // for this app.
                        String authority = this.getResources().getString(2131886450);
                        Uri uri = FileProvider.getUriForFile(appContext, authority, this.photoFile);
                        share.setDataAndType(uri, "image/*");
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        this.startActivity(share);
                    }
                    break;
                // General share: the chooser receives the image Uri plus a text line holding a
                // store link built from this app's package name.
                case 2131363306:
                    if (PhotoHelper.isClickAllowed()) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // Without the read grant, the receiving app could not open the content
                        // Uri.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        String providerAuthority = this.getPackageName() + ".provider";
                        Uri photoUri = FileProvider.getUriForFile(this, providerAuthority, this.photoFile);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this awesome app\n https://play.google.com/store/apps/details?id=" + this.getPackageName() + " \n");
                        shareIntent.setType("image/*");
                        this.startActivity(Intent.createChooser(shareIntent, "Share Image"));
                    }
                    break;
                // The remaining five ids each send the photo to one fixed app through shareToApp.
                case 2131363301:
                    if (PhotoHelper.isClickAllowed()) {
                        shareToApp("com.facebook.katana", "Facebook");
                    }
                    break;
                case 2131363302:
                    if (PhotoHelper.isClickAllowed()) {
                        shareToApp("com.instagram.android", "Instagram");
                    }
                    break;
                case 2131363303:
                    if (PhotoHelper.isClickAllowed()) {
                        shareToApp("com.facebook.orca", "Messenger");
                    }
                    break;
                case 2131363308:
                    if (PhotoHelper.isClickAllowed()) {
                        shareToApp(ShareTargets.WHATSAPP_PACKAGE, "whatsapp");
                    }
                    break;
                case 2131363307:
                    if (PhotoHelper.isClickAllowed()) {
                        shareToApp(ShareTargets.TWITTER_PACKAGE, "Twitter");
                    }
                    break;
            }
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent; the root must be a ScrollView, as the cast further down
        // requires.
        View rootView = getLayoutInflater().inflate(2131558444, null, false);
        // id is updated before each lookup, so the exception after the chain names whichever view
        // was missing.
        int id = 2131362474;
        CardView cardView = (CardView) ViewUtils.findChildViewById(id, rootView);
        if (cardView != null) {
            id = 2131362867;
            ImageView imageView = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (imageView != null) {
                id = 2131362906;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(id, rootView);
                if (appCompatImageView != null) {
                    id = 2131363007;
                    // This view is only checked for presence here; it is fetched again and stored
                    // as previewImage after the binding is built.
                    if ((AppCompatImageView) ViewUtils.findChildViewById(id, rootView) != null) {
                        id = 2131363010;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewUtils.findChildViewById(id, rootView);
                        if (appCompatImageView2 != null) {
                            id = 2131363291;
                            LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
                            if (linearLayout != null) {
                                id = 2131363301;
                                // The seven ids from 2131363301 to 2131363308 are only checked for
                                // presence; none of these views is kept in the binding.
                                if ((LinearLayout) ViewUtils.findChildViewById(id, rootView) != null) {
                                    id = 2131363302;
                                    if ((LinearLayout) ViewUtils.findChildViewById(id, rootView) != null) {
                                        id = 2131363303;
                                        if ((LinearLayout) ViewUtils.findChildViewById(id, rootView) != null) {
                                            id = 2131363305;
                                            if ((LinearLayout) ViewUtils.findChildViewById(id, rootView) != null) {
                                                id = 2131363306;
                                                if ((LinearLayout) ViewUtils.findChildViewById(id, rootView) != null) {
                                                    id = 2131363307;
                                                    if ((LinearLayout) ViewUtils.findChildViewById(id, rootView) != null) {
                                                        id = 2131363308;
                                                        if ((LinearLayout) ViewUtils.findChildViewById(id, rootView) != null) {
                                                            id = 2131363445;
                                                            View bannerView = ViewUtils.findChildViewById(id, rootView);
                                                            if (bannerView != null) {
                                                                // The ad placeholder is wrapped in a
                                                                // DelegatingHolder; its delegate is later cast to
                                                                // ShimmerFrameLayout for the native-ad call.
                                                                DelegatingHolder delegatingHolder = DelegatingHolder.bindView(bannerView);
                                                                id = 2131363683;
                                                                if ((RelativeLayout) ViewUtils.findChildViewById(id, rootView) != null) {
                                                                    id = 2131364154;
                                                                    TextView textView = (TextView) ViewUtils.findChildViewById(id, rootView);
                                                                    if (textView != null) {
                                                                        ScrollView scrollView = (ScrollView) rootView;
                                                                        binding = new ActivityBinding(scrollView, cardView, imageView, appCompatImageView, appCompatImageView2, linearLayout, delegatingHolder, textView);
                                                                        // Set separately because the binding constructor
                                                                        // does not take this view.
                                                                        binding.previewImage = (AppCompatImageView) ViewUtils.findChildViewById(2131363007, rootView);
                                                                        setContentView(scrollView);
                                                                        // Ask for a rating until the user has rated the app
                                                                        if (utils.ViewUtils.preferences.getInt("isRated", 0) == 0) {
                                                                            RateDialogHolder rateDialog = new RateDialogHolder();
                                                                            rateDialog.selectedStars = 0;
                                                                            // The handler wraps the holder, so the delayed
                                                                            // message queued below reaches this dialog's state.
                                                                            rateDialog.handler = new MessageDispatchHandler(rateDialog);
                                                                            rateDialog.activity = this;
                                                                            final Dialog dialog = new Dialog(this, 2131952457);
                                                                            dialog.setContentView(2131558640);
                                                                            if (dialog.getWindow() != null) {
                                                                                // Hides the navigation bar while the dialog is
                                                                                // shown; with the sticky immersive flag, a swipe
                                                                                // shows the bar only briefly.
                                                                                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                                                                            }
                                                                            rateDialog.titleText = (TextView) dialog.findViewById(2131363556);
                                                                            rateDialog.subtitleText = (TextView) dialog.findViewById(2131363554);
                                                                            rateDialog.messageText = (TextView) dialog.findViewById(2131363555);
                                                                            rateDialog.ratingLabel = (AppCompatTextView) dialog.findViewById(2131364168);
                                                                            rateDialog.submitButton = (AppCompatButton) dialog.findViewById(2131362451);
                                                                            rateDialog.reviewText = (EditText) dialog.findViewById(R.id.reviewText);
                                                                            rateDialog.submitButton.setEnabled(false);
                                                                            // The label is upper-cased in code from the string
                                                                            // resource.
                                                                            rateDialog.submitButton.setText(getString(2131886773).toUpperCase());
                                                                            rateDialog.submitButton.setOnClickListener(new RateButtonClickListener(rateDialog, dialog, this));
                                                                            dialog.setOnDismissListener(new DialogDismissHandler(rateDialog, 2));
                                                                            rateDialog.leftIcon = (ImageView) dialog.findViewById(2131363130);
                                                                            rateDialog.rightIcon = (ImageView) dialog.findViewById(2131363552);
                                                                            rateDialog.star1 = (LottieAnimationView) dialog.findViewById(2131363157);
                                                                            rateDialog.star2 = (LottieAnimationView) dialog.findViewById(2131363158);
                                                                            rateDialog.star3 = (LottieAnimationView) dialog.findViewById(2131363159);
                                                                            rateDialog.star4 = (LottieAnimationView) dialog.findViewById(2131363160);
                                                                            rateDialog.star5 = (LottieAnimationView) dialog.findViewById(2131363161);
                                                                            // The first four stars go through prepareAnimation,
                                                                            // and the fifth is set up inline from
                                                                            // anim_res/anim_rate_star.json with no repeat;
                                                                            // message 0 is then queued for 400 ms later.
                                                                            try {
                                                                                RateDialogHolder.prepareAnimation(rateDialog.star1);
                                                                                RateDialogHolder.prepareAnimation(rateDialog.star2);
                                                                                RateDialogHolder.prepareAnimation(rateDialog.star3);
                                                                                RateDialogHolder.prepareAnimation(rateDialog.star4);
                                                                                LottieAnimationView star5 = rateDialog.star5;
                                                                                star5.setImageAssetsFolder("anim_res/");
                                                                                star5.setAnimation("anim_rate_star.json");
                                                                                star5.setRepeatCount(0);
                                                                                rateDialog.handler.sendEmptyMessageDelayed(0, 400L);
                                                                            } catch (Exception e) {
                                                                            }
                                                                            // One listener instance is shared by all five stars.
                                                                            RateStarClickListener listener = new RateStarClickListener(rateDialog);
                                                                            rateDialog.star1.setOnClickListener(listener);
                                                                            rateDialog.star2.setOnClickListener(listener);
                                                                            rateDialog.star3.setOnClickListener(listener);
                                                                            rateDialog.star4.setOnClickListener(listener);
                                                                            rateDialog.star5.setOnClickListener(listener);
                                                                            // A dialog cannot attach its window to an activity
                                                                            // that is finishing, so it is shown only when this
                                                                            // one is not.
                                                                            if (!rateDialog.activity.isFinishing()) {
                                                                                dialog.show();
                                                                            }
                                                                        }
                                                                        Intent intent = new Intent("REMOVE_WATERMARK");
                                                                        // Sent through LocalBroadcastManager, so only
                                                                        // receivers registered in this app's process receive
                                                                        // it.
                                                                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                                                                        // Value 3 matches no case in handlePendingAction, so
                                                                        // until the back button sets 1, a call there does
                                                                        // nothing.
                                                                        pendingAction = 3;
                                                                        // requireNonNull throws when the activity was
                                                                        // started with no extras; if only the key is
                                                                        // missing, savedPath is null, and new File(null)
                                                                        // then throws NullPointerException.
                                                                        Bundle extras = Objects.requireNonNull(this.getIntent().getExtras());
                                                                        savedPath = extras.getString("BUNDLE_KEY_PHOTO_SAVED_PATH");
                                                                        // Loads a native ad into the ad container, with the
                                                                        // holder's shimmer view and the placement name
                                                                        // "Native_Share_Screen".
                                                                        b_2.Q(this, (LinearLayout) this.binding.adContainer, (ShimmerFrameLayout) ((DelegatingHolder) this.binding.adHolder).delegate, "Native_Share_Screen", 2131558928, null);
                                                                        String path = savedPath;
                                                                        photoFile = new File(path);
                                                                        ((TextView) this.binding.filePath).setText(this.savedPath);
                                                                        Uri.parse(this.savedPath);
                                                                        // Glide loads the photo only when the file exists;
                                                                        // BitmapTarget receives the decoded bitmap.
                                                                        if (photoFile.exists()) {
                                                                            Glide.with(this).asBitmap().load(photoFile).into(new BitmapTarget(this, 0));
                                                                        }
                                                                        ((AppCompatImageView) this.binding.closeButton).setOnClickListener(new PhotoShareClickListener(this, 0));
                                                                        ((ImageView) this.binding.shareButton).setOnClickListener(new PhotoShareClickListener(this, 1));
                                                                        ((AppCompatImageView) this.binding.moreButton).setOnClickListener(new PhotoShareClickListener(this, 2));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id that failed
        // into a readable name for the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
