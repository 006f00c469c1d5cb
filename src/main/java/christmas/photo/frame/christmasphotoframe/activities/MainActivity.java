/*
 * Home screen that hosts several fragments in one container. onCreate checks that every required
 * view in the layout exists and builds the top-bar binding. It then either asks for notification
 * permission or starts the consent request, and it wires four panels to navigation listeners. It
 * also saves the screen size in FrameUtils, shows the frame selection fragment and fetches app
 * data when none is cached. showFragment hides the visible fragment and shows or adds the new one,
 * while currentFragment records which one is visible. The back action opens a full-screen dialog
 * that advertises the first cached app entry. Storage-permission results for request codes 1 and
 * 1212 share one denial path.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import christmas.photo.frame.christmasphotoframe.model.AllAppData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.ConsentFlowHandler;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import binding.TopBarBinding;
import app.fontpicker.ActionClickListener;
import app.editor.FolderPaths;
import app.editor.FrameUtils;
import androidx.core.content.ContextCompat;
import config.ConfigUtils;
import consent.dialog.ConsentComponent;
import consent.dialog.ConsentForm;
import consent.dialog.ConsentFormLoader;
import app.gradient.DialogDismissListener;
import app.binding.CategoryFrameFragment;
import app.binding.CreationsFragment;
import app.binding.FrameListFragment;
import app.binding.FrameSelectionFragment;
import app.binding.HomeFragment;
import app.collage.ConsentCallback;
import com.google.gson.Gson;
import app.media.BitmapUtils;
import app.concurrent.AdShowListener;
import requests.AdRequestBuilder;
import app.scheduling.MultiCallback;
import app.sticker.overlay.DispatchHelper;
import views.ViewUtils;
import app.wrapper.MultiTypeHolder;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentTransaction;

/**
 * Home screen. It hosts the frame selection, home, frame list and creations fragments in one
 * container, and the back action opens an exit dialog.
 */
public class MainActivity extends BaseActivity {
    public static final int DEFAULT_TAB = 0;
    /**
     * Set only in onCreate. Anything that touches the top bar, such as showCreationsTab, must run
     * after onCreate has finished.
     */
    public TopBarBinding binding;
    /**
     * Null until the first showFragment call, so that first call has nothing to hide.
     */
    public Fragment currentFragment;
    /**
     * These four fragments are created once with the activity. showFragment adds each one at most
     * once, because of its isAdded check, and afterwards only hides or shows it.
     */
    public final FrameSelectionFragment frameSelectionFragment = new FrameSelectionFragment();

    public final HomeFragment homeFragment = new HomeFragment();

    public final FrameListFragment frameListFragment = new FrameListFragment();
    public final CreationsFragment creationsFragment = new CreationsFragment();

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as ActivityResultLauncher registration requires. Only onCreate launches it, and only on API
     * 33+ when the permission is not held.
     */
    public final ActivityResultLauncher notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MultiCallback(this, 16));

    /**
     * Switches the fragment in container 2131362730, the same view onCreate requires as
     * frameLayout. Each step commits its own transaction. Callers must not pass the current
     * fragment, because it would be handled as both the old and the new one; showCreationsTab
     * checks this first.
     */
    public final void showFragment(Fragment fragment) {
        // commitAllowingStateLoss lets a switch run even after the instance state has been saved,
        // without throwing; the trade-off is that such a change can be lost on restore.
        if (this.currentFragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.hide(this.currentFragment);
            transaction.commitAllowingStateLoss();
        }
        if (fragment.isAdded()) {
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
            transaction2.show(fragment);
            transaction2.commitAllowingStateLoss();
        } else {
            FragmentManager supportFragmentManager3 = getSupportFragmentManager();
            FragmentTransaction transaction3 = supportFragmentManager3.beginTransaction();
            transaction3.add(2131362730, fragment, null);
            transaction3.commitAllowingStateLoss();
        }
        // Updated right away, although the commits run asynchronously, so currentFragment can name
        // a fragment whose transaction has not executed yet.
        this.currentFragment = fragment;
    }

    /**
     * Puts the app id from string resource 2131886130 into an AdRequestBuilder, wraps it in a
     * MultiTypeHolder and asks the ConsentForm from ConsentComponent's instance to update, passing
     * a ConsentFlowHandler for this activity. onCreate calls it directly only when no
     * notification-permission request is launched.
     */
    public final void requestConsentInfo() {
        String string;
        string = getResources().getString(2131886130);
        AppDataUtils.environment.equals("develop");
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        adRequestBuilder.appId = string;
        MultiTypeHolder requestParams = new MultiTypeHolder(adRequestBuilder);
        ConsentForm consentForm = (ConsentForm) ((ConsentFormLoader) ConsentComponent.getInstance(this).consentProvider).get();
        ConsentFlowHandler consentFlow = new ConsentFlowHandler(this, consentForm);
        consentForm.requestUpdate(this, requestParams, consentFlow, new ConsentCallback(21));
    }

    /**
     * The guard stops showFragment from treating the creations fragment as both the old and the
     * new fragment when it is already visible.
     */
    public final void showCreationsTab() {
        if (this.currentFragment != this.creationsFragment) {
            showFragment(this.creationsFragment);
        }
        // 8 is View.GONE and 0 is View.VISIBLE. On this tab only moreIcon and dividerThree stay
        // visible, the reverse of the layout set in onCreate.
        this.binding.backIcon.setVisibility(8);
        this.binding.menuIcon.setVisibility(8);
        this.binding.shareIcon.setVisibility(8);
        this.binding.moreIcon.setVisibility(0);
        this.binding.dividerOne.setVisibility(8);
        this.binding.dividerFour.setVisibility(8);
        this.binding.dividerTwo.setVisibility(8);
        this.binding.dividerThree.setVisibility(0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result goes only to CategoryFrameFragment instances the manager currently holds;
        // other fragments never receive it.
        super.onActivityResult(requestCode, resultCode, intent);
        for (Fragment fragment : (List<Fragment>) getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CategoryFrameFragment) {
                fragment.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // No dialog is built while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // super.onBackPressed is never called, so back does not close the activity here; this
        // dialog takes its place.
        final Dialog dialog = new Dialog(this, 2131952456);
        dialog.setContentView(2131558637);
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = 2131951910;
            // -1 is MATCH_PARENT, so together with the transparent background the dialog covers
            // the whole window.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getDecorView().setSystemUiVisibility(4098);
        }
        final ImageView imageView = (ImageView) dialog.findViewById(2131363037);
        ImageView imageView2 = (ImageView) dialog.findViewById(2131363027);
        ImageView imageView3 = (ImageView) dialog.findViewById(2131363028);
        TextView textView = (TextView) dialog.findViewById(2131364161);
        TextView textView2 = (TextView) dialog.findViewById(2131364160);
        TextView textView3 = (TextView) dialog.findViewById(2131364210);
        TextView textView4 = (TextView) dialog.findViewById(2131364181);
        final RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(2131363648);
        final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(2131363200);
        // Both relativeLayout and imageView dismiss the dialog, each through its own
        // DialogDismissListener code, 15 and 16.
        relativeLayout.setOnClickListener(new DialogDismissListener(dialog, 15));
        linearLayout.setOnClickListener(new ActionClickListener(4));
        // The cache is a JSON array of AllAppData. With an empty string or an empty array, the
        // promo views keep their inflated content and textView3 gets no listener. Malformed JSON
        // makes Gson throw. Only the first entry is used.
        String string = utils.ViewUtils.preferences.getString(FrameUtils.moreAppDataKey, "");
        if (!string.isEmpty()) {
            final List list = Arrays.asList((AllAppData[]) new Gson().fromJson(string, AllAppData[].class));
            if (!list.isEmpty()) {
                RequestManager requestManager = Glide.with(this);
                Handler handler = AppDataUtils.handler;
                // The banner URL is the "store_domain" config value, then "storage/", then the
                // banner name, with no separator added. A domain value "D" and a banner "b.png"
                // give "Dstorage/b.png", so the domain value must end with its own slash.
                // thumbnail(0.05f) first shows a 5%-size preview.
                requestManager.load(ConfigUtils.getValue("store_domain") + "storage/" + ((AllAppData) list.get(0)).getBanner()).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade()).into(imageView2);
                Glide.with(this).load(((AllAppData) list.get(0)).getIcon()).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade()).into(imageView3);
                textView.setText(((AllAppData) list.get(0)).getAppName());
                textView2.setText(((AllAppData) list.get(0)).getDescription());
                final MainActivity activity = this;
                // The promo button gets the dialog and the whole list, although only entry 0 is
                // shown.
                textView3.setOnClickListener(new AdShowListener(activity, dialog, list, 2));
            }
        }
        final MainActivity activity2 = this;
        textView4.setOnClickListener(new MainNavigationClickListener(activity2, 0));
        imageView.setOnClickListener(new DialogDismissListener(dialog, 16));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // id always holds the view being checked, so when a lookup returns null the throw at the
        // end names that view. If 2131363049 is absent, for example, the exception names
        // 2131363049. Views checked only for presence are not kept in the binding.
        View view = getLayoutInflater().inflate(2131558440, null, false);
        int id = 2131362730;
        FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(2131362730, view);
        if (frameLayout != null) {
            id = 2131363049;
            if (((AppCompatImageView) ViewUtils.findChildViewById(2131363049, view)) != null) {
                id = 2131363050;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(2131363050, view);
                if (appCompatImageView != null) {
                    id = 2131363052;
                    if (((AppCompatImageView) ViewUtils.findChildViewById(2131363052, view)) != null) {
                        id = 2131363053;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewUtils.findChildViewById(2131363053, view);
                        if (appCompatImageView2 != null) {
                            id = 2131363054;
                            if (((AppCompatImageView) ViewUtils.findChildViewById(2131363054, view)) != null) {
                                id = 2131363055;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewUtils.findChildViewById(2131363055, view);
                                if (appCompatImageView3 != null) {
                                    id = 2131363063;
                                    if (((AppCompatImageView) ViewUtils.findChildViewById(2131363063, view)) != null) {
                                        id = 2131363064;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewUtils.findChildViewById(2131363064, view);
                                        if (appCompatImageView4 != null) {
                                            id = 2131363246;
                                            if (((ConstraintLayout) ViewUtils.findChildViewById(2131363246, view)) != null) {
                                                id = 2131363649;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.findChildViewById(2131363649, view);
                                                if (relativeLayout != null) {
                                                    id = 2131363676;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewUtils.findChildViewById(2131363676, view);
                                                    if (relativeLayout2 != null) {
                                                        id = 2131363677;
                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewUtils.findChildViewById(2131363677, view);
                                                        if (relativeLayout3 != null) {
                                                            id = 2131363682;
                                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewUtils.findChildViewById(2131363682, view);
                                                            if (relativeLayout4 != null) {
                                                                id = 2131364184;
                                                                if (((TextView) ViewUtils.findChildViewById(2131364184, view)) != null) {
                                                                    id = 2131364188;
                                                                    if (((TextView) ViewUtils.findChildViewById(2131364188, view)) != null) {
                                                                        id = 2131364189;
                                                                        if (((TextView) ViewUtils.findChildViewById(2131364189, view)) != null) {
                                                                            id = 2131364208;
                                                                            if (((TextView) ViewUtils.findChildViewById(2131364208, view)) != null) {
                                                                                id = 2131364265;
                                                                                View viewS = ViewUtils.findChildViewById(2131364265, view);
                                                                                if (viewS != null) {
                                                                                    id = 2131364268;
                                                                                    View viewS2 = ViewUtils.findChildViewById(2131364268, view);
                                                                                    if (viewS2 != null) {
                                                                                        id = 2131364269;
                                                                                        View viewS3 = ViewUtils.findChildViewById(2131364269, view);
                                                                                        if (viewS3 != null) {
                                                                                            id = 2131364273;
                                                                                            View viewS4 = ViewUtils.findChildViewById(2131364273, view);
                                                                                            if (viewS4 != null) {
                                                                                                // The constructor arguments follow the order in
                                                                                                // which the views were found.
                                                                                                this.binding = new TopBarBinding((ConstraintLayout) view, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, viewS, viewS2, viewS3, viewS4);
                                                                                                setContentView(view);
                                                                                                // Runs only when the launching intent carries
                                                                                                // isFromSplashKey set to true; a missing extra
                                                                                                // counts as false.
                                                                                                if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(FrameUtils.isFromSplashKey, false)) {
                                                                                                    android.support.v4.media.session.b_2.M(this);
                                                                                                }
                                                                                                // A result other than 0 (PERMISSION_GRANTED) on API
                                                                                                // 33+ launches the permission request, and this
                                                                                                // branch then skips requestConsentInfo. Older APIs,
                                                                                                // or a permission already held, go straight to the
                                                                                                // consent request.
                                                                                                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                                                                                                    this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                                                                                } else {
                                                                                                    requestConsentInfo();
                                                                                                }
                                                                                                // Initial top bar: only backIcon and dividerOne are
                                                                                                // visible, the reverse of showCreationsTab.
                                                                                                this.binding.backIcon.setVisibility(0);
                                                                                                this.binding.menuIcon.setVisibility(8);
                                                                                                final MainActivity activity = this;
                                                                                                activity.binding.shareIcon.setVisibility(8);
                                                                                                activity.binding.moreIcon.setVisibility(8);
                                                                                                activity.binding.dividerOne.setVisibility(0);
                                                                                                activity.binding.dividerFour.setVisibility(8);
                                                                                                activity.binding.dividerTwo.setVisibility(8);
                                                                                                activity.binding.dividerThree.setVisibility(8);
                                                                                                // Each panel gets a different
                                                                                                // MainNavigationClickListener code, 1 to 4.
                                                                                                activity.binding.topLeftPanel.setOnClickListener(new MainNavigationClickListener(activity, 1));
                                                                                                activity.binding.bottomRightPanel.setOnClickListener(new MainNavigationClickListener(activity, 2));
                                                                                                activity.binding.topRightPanel.setOnClickListener(new MainNavigationClickListener(activity, 3));
                                                                                                activity.binding.bottomLeftPanel.setOnClickListener(new MainNavigationClickListener(activity, 4));
                                                                                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                                                                                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                                                                FrameUtils.screenWidth = displayMetrics.widthPixels;
                                                                                                // Stores the full width, and the height less the
                                                                                                // pixel value util.ViewUtils.dpToPx returns for 104
                                                                                                // dp, in static FrameUtils fields for code elsewhere
                                                                                                // to read.
                                                                                                FrameUtils.screenHeight = displayMetrics.heightPixels - util.ViewUtils.dpToPx(this, 104);
                                                                                                // The sticker directory path is prepared before any
                                                                                                // fragment is shown.
                                                                                                util.ViewUtils.prepareDirectory(null, new File(FolderPaths.stickerDirectory).getPath());
                                                                                                // The first fragment shown; currentFragment is still
                                                                                                // null, so nothing is hidden.
                                                                                                showFragment(this.frameSelectionFragment);
                                                                                                // App data is fetched only when the cache is empty,
                                                                                                // so this code does not refresh a list that is
                                                                                                // already cached.
                                                                                                if (utils.ViewUtils.preferences.getString(FrameUtils.moreAppDataKey, "").isEmpty()) {
                                                                                                    AppDataUtils.loadAppData(this, new DispatchHelper(13));
                                                                                                }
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; id names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                if (grantResults.length <= 0 || grantResults[0] != -1) {
                    return;
                }
                boolean shouldShowRationale = Build.VERSION.SDK_INT >= 33 ? shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES") : shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                if (!shouldShowRationale) {
                    BitmapUtils.showInfoDialog(this);
                    return;
                }
                return;
            }
            // When code 1 is granted, the creations tab is shown and refreshed.
            showCreationsTab();
            // The refresh runs only after the tab has been switched to creations.
            CreationsFragment tracker = this.creationsFragment;
            if (tracker != null) {
                tracker.refresh();
            }
        }
        // Code 1212 uses the same denial handling as code 1.
        if (requestCode == 1212) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                if (grantResults.length <= 0 || grantResults[0] != -1) {
                    return;
                }
                boolean shouldShowRationale2 = Build.VERSION.SDK_INT >= 33 ? shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES") : shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                if (!shouldShowRationale2) {
                    BitmapUtils.showInfoDialog(this);
                    return;
                }
                return;
            }
        }
    }
}
