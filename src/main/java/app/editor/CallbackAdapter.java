/*
 * Adapts many unrelated callback interfaces onto one untyped target. Each method casts target to
 * the type it needs, so an instance only serves the callbacks that match what it holds. The cases
 * cover RecyclerView item animation, a billing activity result, main-thread request delivery,
 * future completion, observer forwarding and a banner ad request.
 */
package app.editor;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.zzgeu;

public final class CallbackAdapter implements ResultHandler, observers.ResultObserver, http.HttpCallback,
        androidx.activity.result.ActivityResultCallback, chips.ChipCheckListener, zzgeu {

    /**
     * Its type depends on which methods the instance serves; a mismatch throws ClassCastException
     * when the method is called.
     */
    public Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void accept(app.rx.disposable.DisposableHandle listener) {
        app.rx.internal.DisposableUtils.attach((operators.ObserverWrapper) this.target, listener);
    }

    /**
     * Sends the response code (field a of what p0_2.c returns for the intent) and the intent's
     * extras to the activity's receiver v when it is set; the extras are null when no intent came
     * back. The activity finishes in every case.
     */
    @Override
    public void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        activity.getClass();
        Intent data = activityResult.getData();
        int responseCode = com.google.android.gms.internal.play_billing.p0_2.c(data, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = activity.v;
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK, so p0_2.f is called unless the dialog returned OK with
        // response code 0; a cancel with code 0 still triggers it.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.p0_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    /**
     * The delivered flag is set under the request's lock before the DeliveryRunnable is posted to
     * the MainThreadExecutor target, so it is already true when delivery runs on the main thread.
     */
    public void executeRequest(network.NetworkRequest request, responses.ConfigHolder config, tasks.PostAction callback) {
        synchronized (request.lock) {
            request.delivered = true;
        }
        request.addMarker("post-response");
        ((executors.MainThreadExecutor) this.target).execute(new delivery.DeliveryRunnable(request, config, callback, 0));
    }

    /**
     * Animates a move when preInfo exists and its left or top changed; otherwise it queues a
     * fade-in addition. Example: preInfo (0,100) and postInfo (0,200) animate a move, and a null
     * preInfo always adds.
     */
    public void animateAppearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        holder.setIsRecyclable(false);
        recycler.FrameItemAnimator animator = (recycler.FrameItemAnimator) recyclerView.getItemAnimator();
        boolean changed;
        block: {
            if (preInfo != null) {
                animator.getClass();
                int fromLeft = preInfo.left;
                int toLeft = postInfo.left;
                if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                    changed = animator.animateMove(holder, fromLeft, preInfo.top, toLeft, postInfo.top);
                    break block;
                }
            }
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(holder);
            changed = true;
        }
        // The runner is posted only when an animation was queued; additions always count, and
        // moves use animateMove's result.
        if (changed) {
            RecyclerViewAccess.postAnimationRunner(recyclerView);
        }
    }

    /**
     * Keeps the disappearing holder attached as an animating view. It is then moved if it is not
     * removed and its position changed; otherwise it is queued as a removal. A null postInfo uses
     * the view's current left and top.
     */
    public void animatePersistence(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        RecyclerViewAccess.unscrapView(recyclerView, holder);
        RecyclerViewAccess.addAnimatingView(recyclerView, holder);
        holder.setIsRecyclable(false);
        recycler.FrameItemAnimator animator = (recycler.FrameItemAnimator) recyclerView.getItemAnimator();
        animator.getClass();
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View itemView = holder.itemView;
        int toLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
        int toTop = postInfo == null ? itemView.getTop() : postInfo.top;
        boolean changed;
        if (!RecyclerViewAccess.isRemoved(holder) && (fromLeft != toLeft || fromTop != toTop)) {
            // Lays the view out at its destination with its size unchanged before the move
            // animates.
            itemView.layout(toLeft, toTop, itemView.getWidth() + toLeft, itemView.getHeight() + toTop);
            changed = animator.animateMove(holder, fromLeft, fromTop, toLeft, toTop);
        } else {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            changed = true;
        }
        if (changed) {
            RecyclerViewAccess.postAnimationRunner(recyclerView);
        }
    }

    /**
     * Completes the future target; later completions of that same future are ignored.
     */
    @Override
    public void onResponse(http.HttpCall future, http.HttpResponse result) {
        ((java.util.concurrent.CompletableFuture) this.target).complete(result);
    }

    @Override
    public void onFailure(http.HttpCall future, Throwable error) {
        ((java.util.concurrent.CompletableFuture) this.target).completeExceptionally(error);
    }

    /**
     * Forwards completion to the downstream observer of the ObserverWrapper target.
     */
    @Override
    public void onComplete() {
        ((observers.ResultObserver) ((operators.ObserverWrapper) this.target).downstream).onComplete();
    }

    @Override
    public void onError(Throwable error) {
        ((observers.ResultObserver) ((operators.ObserverWrapper) this.target).downstream).onError(error);
    }

    @Override
    public void onSuccess(Object value) {
        ((observers.ResultObserver) ((operators.ObserverWrapper) this.target).downstream).onSuccess(value);
    }

    /**
     * Requests a BANNER from the BannerLoader target's config with an empty Bundle and returns zzb
     * of that request.
     */
    @Override
    public concurrent.ResultFuture zza() {
        ads.BannerLoader adView = (ads.BannerLoader) this.target;
        return adView.createRequest(adView.config, null, "BANNER", null, null, new Bundle()).zzb();
    }

    public CallbackAdapter() {}
}
