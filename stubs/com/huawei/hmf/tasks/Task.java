/*
 * Stand-in for the Huawei task library (com.huawei.hmf.tasks) used by the ML Kit stand-in: the
 * result of background work; listeners are called on the main thread once it is done.
 */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        if (exception == null) {
            main.post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        if (exception != null) {
            main.post(() -> listener.onFailure(exception));
        }
        return this;
    }

    /** Completes the task (called by the stand-in that produced it). */
    public void setResult(TResult value) {
        List<OnSuccessListener<? super TResult>> listeners;
        synchronized (this) {
            result = value;
            complete = true;
            listeners = new ArrayList<>(successListeners);
        }
        for (OnSuccessListener<? super TResult> l : listeners) {
            main.post(() -> l.onSuccess(value));
        }
    }

    /** Fails the task (called by the stand-in that produced it). */
    public void setException(Exception e) {
        List<OnFailureListener> listeners;
        synchronized (this) {
            exception = e;
            complete = true;
            listeners = new ArrayList<>(failureListeners);
        }
        for (OnFailureListener l : listeners) {
            main.post(() -> l.onFailure(e));
        }
    }
}
