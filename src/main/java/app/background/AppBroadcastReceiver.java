/*
 * Routes broadcasts to twelve behaviours chosen by the mode fixed at construction. Each branch
 * casts the shared target field to a different type on every delivery. Connectivity and
 * airplane-mode broadcasts for EngineCore become messages 9 and 10 on its connectivity handler,
 * codes that match the EngineCore branch of MessageDispatchHandler. The messaging mode registers
 * itself through registerConnectivityReceiver and unregisters after its first enabled delivery.
 * showLoadingDialog reuses target to hold the dialog it builds, so it suits only instances whose
 * mode no longer needs target. hasInternetCapability is a standalone static check.
 */
package app.background;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ads.AdsListener;
import anim.AnimUtils;
import app.callbacks.DispatchTask;
import constraints.tracker.BroadcastReceiverConstraintTracker;
import app.editor.FrameListFragment;
import app.editor.FrameListAdapter;
import messaging.MessagingRegistrar;
import overlay.AnalyticsService;
import overlay.ClickListener;
import overlay.FeatureFlags;
import overlay.PhotoLoadCallback;
import utils.ViewUtils;
import presenter.DataPresenter;
import receivers.ChipHost;
import receivers.ScreenStateHolder;
import tasks.ModeRunnable;

import christmas.photo.frame.christmasphotoframe.MainApplication;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.DialogClickListener;
import christmas.photo.frame.christmasphotoframe.activities.LoadingDialogCallback;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaltanix.customadstimer.AppDataUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class AppBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Selects the onReceive branch and so fixes which type target must hold; any value other than
	 * 0 to 10 runs the delayed connectivity dispatch.
	 */
	public final int mode;

	/**
	 * Shared by all instances; when set, it is told each time showLoadingDialog actually shows a
	 * dialog.
	 */
	public static LoadingDialogCallback loadingCallback;

	/**
	 * The object the current mode acts on, cast to that mode's type inside onReceive, so a
	 * mismatch fails with ClassCastException; the messaging branch sets it back to null after its
	 * single run.
	 */
	public Object target;

	/**
	 * Leaves target null, so it must be assigned before a broadcast arrives for any mode that
	 * casts and dereferences it.
	 */
	public AppBroadcastReceiver(int mode) {
		super();
		this.mode = mode;
	}

	/**
	 * True only when the active network is validated by the system, not merely connected; null
	 * capabilities give false.
	 */
	public static boolean hasInternetCapability() {
        ConnectivityManager cm = (ConnectivityManager)
        		MainApplication.instance.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = cm.getActiveNetwork();
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * Needs an Activity context because of the cast. The dialog is stored in target, replacing
     * whatever target held. isFinishing is checked both before building and before showing, and an
     * already visible dialog is not shown again.
     */
    public void showLoadingDialog(Context context) {
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
        	target = new Dialog(context);
        	((Dialog) target).setContentView(2131558639);
            if (((Dialog) target).getWindow() != null) {
                ((Dialog) target).getWindow().getAttributes().windowAnimations = 2131951909;
            }
            ((Dialog) target).getWindow().setLayout(-1, -1);
            // hide the navigation bar in sticky immersive mode
            ((Dialog) target).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            ((Dialog) target).getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ((Dialog) target).setCancelable(false);
            TextView cancel = ((Dialog) target).findViewById(R.id.resume);
            SpinKitView spin = ((Dialog) target).findViewById(R.id.spin_kit);
            AnimUtils.attachPressTouchEffect(context, cancel);
            cancel.setOnClickListener(new DialogClickListener(this, cancel, spin, context, 2));
            if (!activity.isFinishing() && !((Dialog) target).isShowing()) {
                ((Dialog) target).show();
                // Only notified after show runs, so it is skipped when the activity is finishing
                // or the dialog was already showing.
                LoadingDialogCallback callback = AppBroadcastReceiver.loadingCallback;
                if (callback != null) {
                	callback.onDialogShow();
                }
            }
        }
    }

    /**
     * Expects target to be a MessagingRegistrar; the mode 2 branch of onReceive later unregisters
     * this receiver through the same object.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        ((FirebaseMessaging) ((MessagingRegistrar) target).firebase).b.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
    	switch (mode) {
    	case 0: { // EngineCore
    		if (intent == null) {
                return; // failsafe
            }
            final String action = intent.getAction();
            // The cast happens before the action is checked, so even unrelated actions need target
            // to be an EngineCore.
            EngineCore engine = (EngineCore) target;
            if (Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(action)) {
                if (!intent.hasExtra("state")) {
                    return; // failsafe
                }
                // Sent as message 10 with arg1 1 for on and 0 for off; the EngineCore branch of
                // MessageDispatchHandler takes no action on 10.
                boolean airplaneModeEnabled = intent.getBooleanExtra("state", false);
                final Handler handler = engine.connectivityHandler;
                final Message message = handler.obtainMessage(10, airplaneModeEnabled ? 1 : 0, 0);
                handler.sendMessage(message);
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                StringBuilder keyBuilder = EngineUtils.keyBuilder;
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                final NetworkInfo activeNetinfo = connectivityManager.getActiveNetworkInfo();
                final Handler handler = engine.connectivityHandler;
                // Message 9 carries the current NetworkInfo, null when nothing is active. The
                // EngineCore branch of MessageDispatchHandler uses it to set executor state and
                // resubmit held requests.
                final Message message = handler.obtainMessage(9, activeNetinfo);
                handler.sendMessage(message);
            }
    		break;
    	}
    	case 1: // BroadcastReceiverConstraintTracker
    		if (intent != null) {
                ((BroadcastReceiverConstraintTracker) target).onBroadcastReceived(intent);
            }
    		break;
    	case 2: { // MessagingRegistrar
    		final MessagingRegistrar messagingRegistrar = (MessagingRegistrar) target;
            // Runs at most once per registration: after starting the background sync it
            // unregisters and nulls target, so any later broadcast fails the null check. While
            // isEnabled is false it stays registered and waits.
            if (messagingRegistrar != null && messagingRegistrar.isEnabled()) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }
                final MessagingRegistrar current = (MessagingRegistrar) target;
                ((FirebaseMessaging) current.firebase).getClass();
                FirebaseMessaging.b(current, 0L);
                ((FirebaseMessaging) ((MessagingRegistrar) target).firebase).b.unregisterReceiver(this);
                target = null;
            }
    		break;
    	}
    	case 3: // AdsListener
    		// Only PREMIUM_PURCHASED counts and null intents or actions are ignored; the flag is
    		// stored before updatePremium runs so the listener can read it.
    		if (intent != null && intent.getAction() != null && intent.getAction().equals("PREMIUM_PURCHASED")) {
                Handler handler = AppDataUtils.handler;
                ViewUtils.putBoolean("is_premium_user", true);
                ((AdsListener) target).updatePremium();
            }
    		break;
    	case 4: { // ClickListener
    		ClickListener component = (ClickListener) target;
    		// Null intents, null actions and any action other than the measurement triggers one
    		// each go to the error log and stop there.
    		if (intent == null) {
    			AnalyticsService analytics = component.analytics;
    			ClickListener.checkInitialized(analytics);
                analytics.errorLog.log("App receiver called with null intent");
            } else {
                final String receiverAction = intent.getAction();
                if (receiverAction == null) {
                	AnalyticsService analytics = component.analytics;
                	ClickListener.checkInitialized(analytics);
                    analytics.errorLog.log("App receiver called with null action");
                } else if (!receiverAction.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                	AnalyticsService analytics = component.analytics;
                	ClickListener.checkInitialized(analytics);
                    analytics.errorLog.log("App receiver called with unknown action");
                } else {
                    e4_2.a();
                    // With the trigger notification flag on, it logs and hands a mode 9
                    // ModeRunnable owned by this component to the photo loader; with it off the
                    // broadcast is consumed silently.
                    if (component.config.isFlagEnabled(null, FeatureFlags.TRIGGER_NOTIFICATION)) {
                    	AnalyticsService analytics = component.analytics;
                    	ClickListener.checkInitialized(analytics);
                        analytics.infoLog.log("App receiver notified triggers are available");
                        PhotoLoadCallback photoLoader = component.photoLoader;
                        ClickListener.checkInitialized(photoLoader);
                        ModeRunnable task = new ModeRunnable(9);
                        task.owner = component;
                        photoLoader.load(task);
                    }
                }
            }
    		break;
    	}
    	case 5: { // CutOutFramesActivity
    		CutOutFramesActivity cutOutActivity = (CutOutFramesActivity) target;
    		// Hides the progress bar and recentres the layout before loading, and the intent is
    		// passed through unchecked, even when null.
    		cutOutActivity.binding.progressBar.setVisibility(View.GONE);
    		cutOutActivity.centerLayout();
    		cutOutActivity.loadImageFromResult(intent);
    		break;
    	}
    	case 6: // DataPresenter
    		((DataPresenter) target).refreshData();
    		break;
    	case 7: { // FrameListFragment
    		// Nothing is refreshed if the fragment's adapter has not been created yet.
    		FrameListAdapter adapter = ((FrameListFragment) target).adapter;
    		if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
    		break;
    	}
    	case 8: { // PhotoEditorActivity
    		boolean isPremium = android.support.v4.media.session.b_2.t();
    		PhotoEditorActivity editorActivity = (PhotoEditorActivity) target;
            // Not premium: ad view shown, banner hidden, isPremiumUser cleared. Premium: banner
            // and pro badge hidden, isPremiumUser left as it was.
            if (!isPremium) {
            	editorActivity.layout.panel.adView.setVisibility(View.VISIBLE);
            	editorActivity.layout.panel.bannerView.setVisibility(View.GONE);
            	editorActivity.isPremiumUser = false;
            } else {
            	editorActivity.layout.panel.bannerView.setVisibility(View.GONE);
            	editorActivity.layout.panel.proBadge.setVisibility(View.GONE);
            }
    		break;
    	}
    	case 9: { // ChipHost
    		final ChipHost chipHost = (ChipHost) target;
            // The ChipHost lock keeps receiverFilters still during the loop. Matching receivers
            // are collected first and called afterwards, so a receiver that changes the map in its
            // onReceive does not break the entrySet iteration.
            synchronized (chipHost) {
                final ArrayList<BroadcastReceiver> toNotify = new ArrayList<>();
                for (final Map.Entry<BroadcastReceiver, IntentFilter> entry : ((WeakHashMap<BroadcastReceiver, IntentFilter>) chipHost.receiverFilters).entrySet()) {
                    final IntentFilter intentFilter = entry.getValue();
                    if (intentFilter.hasAction(intent.getAction())) { // Collect receivers whose filter matches
                        toNotify.add(entry.getKey());
                    }
                }
                for (int i = 0, size = toNotify.size(); i < size; i++) {
                    toNotify.get(i).onReceive(context, intent); // Actually carry out the notification
                }
            }
    		break;
    	}
    	case 10: { // ScreenStateHolder
    		ScreenStateHolder holder = (ScreenStateHolder) target;
    		// Only the user-present and screen-off actions change the flag; any other action
    		// leaves userPresent as it was.
    		if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                holder.userPresent = true;
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                holder.userPresent = false;
            }
    		break;
    	}
    	// Every mode not matched above lands here. The work is deferred by one second on a Handler
    	// bound to the calling thread's looper, and any exception while setting it up is
    	// swallowed.
    	default: // 11
    		try {
                final ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                new Handler().postDelayed(new DispatchTask(this, network, context, 8), 1000L);
            } catch (Exception e) {
            }
    	}
    }

    /**
     * Sets mode and target together, so every branch can run as soon as the receiver is
     * registered.
     */
    public AppBroadcastReceiver(int mode, Object target, boolean flag) {
    	super();
    	this.mode = mode;
    	this.target = target;
    }

    /**
     * Same fields as the constructor above, with target given first.
     */
    public AppBroadcastReceiver(Object target, int mode) {
    	super();
    	this.mode = mode;
    	this.target = target;
    }
}
