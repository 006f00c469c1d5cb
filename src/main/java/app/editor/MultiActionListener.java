/*
 * A callback whose behaviour depends on which interface method is called and, for some methods, on
 * mode and the object held in target. accept shows a triggered in-app message with a
 * MessageCallbacks built from the controller's factory. onAdCompleted either unlocks premium in
 * the photo editor or finishes the crop screen. create wraps target as an OkHttp EventListener
 * factory, onProgress writes a download percentage, and createInstance forwards to one of two
 * registrars. Each method casts target to the type it expects, so the object given at construction
 * must match the methods that will be called.
 */
package app.editor;

import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.frame.DownloadFrameActivity;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.jaltanix.customadstimer.OnAdCompleteListener;

import app.components.InstanceFactory;
import app.functions.ResultConsumer;
import app.inapp.MessagingController;
import app.inapp.display.ActionDispatcher;
import app.inapp.display.CallbacksFactory;
import app.inapp.display.CollectionSettings;
import app.inapp.display.LimitChecker;
import app.inapp.display.LimitSettings;
import app.inapp.display.MessageCallbacks;
import app.inapp.display.MessageStore;
import app.inapp.model.EventReporter;
import app.inapp.model.MessageContent;
import app.inapp.model.TriggeredMessage;
import app.inapp.time.TimeSource;
import app.messaging.AdRequestConfig;
import app.progress.StepCallback;

import okhttp3.Call;
import okhttp3.EventListener;

public final class MultiActionListener implements StepCallback, OnAdCompleteListener, EventListener.Factory, ResultConsumer, InstanceFactory {
    public final int mode;
    public final Object target;

    public MultiActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        TriggeredMessage triggeredMessage = (TriggeredMessage) obj;
        MessagingController controller = (MessagingController) target;
        MessageDisplay display = controller.display;
        // With no display attached, the triggered message is dropped without any callback.
        if (display != null) {
            MessageContent message = triggeredMessage.message;
            CallbacksFactory factory = controller.callbacksFactory;
            CollectionSettings collectionSettings = factory.collectionSettings;
            ActionDispatcher actionDispatcher = factory.actionDispatcher;
            String eventName = triggeredMessage.eventName;
            MessageStore messageStore = factory.messageStore;
            TimeSource timeSource = factory.timeSource;
            LimitChecker limitChecker = factory.limitChecker;
            LimitSettings limitSettings = factory.limitSettings;
            EventReporter eventReporter = factory.eventReporter;
            // The callbacks object receives every dependency held by the factory plus this message
            // and the name of the event that triggered it.
            display.displayMessage(message, new MessageCallbacks(messageStore, timeSource, limitChecker, limitSettings, eventReporter, collectionSettings, actionDispatcher, message, eventName));
        }
    }

    @Override // com.jaltanix.customadstimer.OnAdCompleteListener
    public void onAdCompleted() {
        // Mode 2 expects target to be a MigrationBillingHelper whose secondary is the editor. Any
        // other mode expects a CropActivityTwo.
        switch (mode) {
            case 2:
                PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) ((MigrationBillingHelper) target).secondary;
                photoEditorActivity.isPremiumUser = true;
                ((android.view.View) photoEditorActivity.binding.stepBinding.first).setVisibility(8);
                ((android.view.View) photoEditorActivity.binding.stepBinding.second).setVisibility(8);
                return;

            default:
                ((CropActivityTwo) target).finish();
        }
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        // Util.asFactory returns a factory that hands out the same listener, so every Call shares
        // this one EventListener instance.
        return okhttp3.internal.Util.asFactory((EventListener) target).create(call);
    }

    @Override
    public void onProgress(long downloaded, long total) {
        int defaultValue = DownloadFrameActivity.DEFAULT_VALUE;
        DownloadFrameActivity activity = (DownloadFrameActivity) this.target;
        // Multiplying before dividing keeps the integer percent exact, for example 512 of 2048
        // gives 25. total has to be positive.
        int percent = (int) ((downloaded * 100) / total);
        ((TextView) activity.binding.progressText).setText(percent + "%");
    }

    @Override
    public Object createInstance(AdRequestConfig request) {
        // Mode 5 expects target to be the in-app messaging registrar. Any other mode expects the
        // display registrar.
        switch (mode) {
            case 5:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) target, request);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) target, request);
        }
    }
}
