/*
 * Turns the platform Measurement API's callback calls into suspending calls that a coroutine
 * caller can await. registerSource, registerTrigger and getMeasurementApiStatus follow the same
 * pattern. Each wraps the caller's completion in a cancellable SuspendHandle. It then hands the
 * manager a CallbackExecutor and a ContinuationReceiver built on that handle, and returns whatever
 * the handle reports. That value is either the suspension marker, or a value ready at once when
 * the API answered before getResult was read.
 */
package app.ads2;

import async.SuspendHandle;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import outcome.ContinuationReceiver;

import results.EmptyResult;

import states.SuspendState;

import tasks.ResumeCallback;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

/**
 * Wraps {@link MeasurementManager} calls as suspending operations.
 */
public final class MeasurementWrapper {

    /**
     * Looked up once from the Context given to the constructor and shared by every call on this
     * wrapper.
     */
    public final MeasurementManager measurementManager;

    public MeasurementWrapper(Context context) {
        MeasurementManager m = context.getSystemService(MeasurementManager.class);
        this.measurementManager = m;
    }

    /**
     * Registers an attribution source for the given URI and input event.
     *
     * @param registrationUri URI the source registration is fetched from
     * @param inputEvent      input event that led to the registration, may be null
     */
    public Object registerSource(Uri registrationUri,
                                 InputEvent inputEvent,
                                 ResumeCallback completion) {
        // The completion is intercepted, so the receiver resumes the caller through the caller's
        // own dispatcher rather than on the thread that delivers the API callback.
        SuspendHandle handle = new SuspendHandle(1, IntrinsicsKt.intercepted(completion));
        handle.enableCancellation();

        // The API reports success or failure through the ContinuationReceiver, which completes the
        // handle created above.
        measurementManager.registerSource(
                registrationUri,
                inputEvent,
                new CallbackExecutor(),
                new ContinuationReceiver(handle)
        );
        // Read after the request is issued: if the callback has not arrived, this is the
        // suspension marker and is passed back unchanged so the caller suspends.
        Object resumeState = handle.getResult();
        if (resumeState == SuspendState.COROUTINE_SUSPENDED) {
            return resumeState;
        }

        // The source registration produces no value, so an immediate completion is reported as
        // EmptyResult.INSTANCE, not as the handle's result.
        return EmptyResult.INSTANCE;
    }

    /**
     * Registers an attribution trigger for the given URI.
     */
    public Object registerTrigger(Uri registrationUri,
                                  ResumeCallback completion) {
        SuspendHandle handle = new SuspendHandle(1, IntrinsicsKt.intercepted(completion));
        handle.enableCancellation();

        measurementManager.registerTrigger(
                registrationUri,
                new CallbackExecutor(),
                new ContinuationReceiver(handle)
        );
        Object resumeState = handle.getResult();
        if (resumeState == SuspendState.COROUTINE_SUSPENDED) {
            return resumeState;
        }

        return EmptyResult.INSTANCE;
    }

    public Object registerWebSource(WebSourceParams request, ResumeCallback completion) {
        SuspendHandle handle = new SuspendHandle(1, IntrinsicsKt.intercepted(completion));
        handle.enableCancellation();
        PrivacyApiHelper.stubOne();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerParams request, ResumeCallback completion) {
        SuspendHandle handle = new SuspendHandle(1, IntrinsicsKt.intercepted(completion));
        handle.enableCancellation();
        PrivacyApiHelper.stubTwo();
        throw null;
    }

    /**
     * Queries the status of the Measurement API.
     */
    public Object getMeasurementApiStatus(ResumeCallback completion) {
        SuspendHandle handle = new SuspendHandle(1, IntrinsicsKt.intercepted(completion));
        handle.enableCancellation();

        measurementManager.getMeasurementApiStatus(
                new CallbackExecutor(),
                new ContinuationReceiver(handle)
        );
        // Unlike the registration calls, the handle's result is returned as is, so an immediate
        // answer passes the status value straight to the caller.
        return handle.getResult();
    }

    public Object deleteRegistrations(DeletionParams match,
                                      ResumeCallback completion) {
        SuspendHandle handle = new SuspendHandle(1, IntrinsicsKt.intercepted(completion));
        handle.enableCancellation();
        PrivacyApiHelper.newDeletionRequestBuilder();
        throw null;
    }
}
