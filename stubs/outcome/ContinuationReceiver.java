package outcome;

import android.os.OutcomeReceiver;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for androidx.core.os's ContinuationOutcomeReceiver, under the name the app's code uses:
 * a platform outcome resumes the continuation with the value or with the error.
 */
public final class ContinuationReceiver implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationReceiver(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
