/*
 * Adapts one object to many callback interfaces. Each callback casts the single target field to
 * the type it needs, so an instance works only for the callbacks that match the object it was
 * built with; any other callback throws ClassCastException. FrameListFragment passes one wrapping
 * itself to AppDataUtils.loadAppData, and onSuccess and onFailed are the methods here that cast
 * target to that fragment. The HTTP callbacks resume a PendingCall with either the body or a
 * Failure. The position methods flag, shift or recycle the view holders of a RecyclerView target.
 * setProducts validates a product list and replaces target with the result.
 */
package app.binding;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import app.recycler.RecyclerView;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.frame.PhotoFrameActivity;
import christmas.photo.frame.christmasphotoframe.model.AllAppData;

import com.google.android.gms.internal.ads.zzaqg;
import com.google.android.gms.internal.ads.zzaql;
import com.google.android.gms.internal.ads.zzbcm;
import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzcan;
import com.google.android.gms.internal.ads.zzcas;
import com.google.android.gms.internal.ads.zzfwp;
import com.google.android.gms.internal.ads.zzfwq;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.editor.adapter.MediaAdapter;
import app.adevents.EventTask;
import app.adflags.AdFlags;
import billing.ProductSpec;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import app.checks.NullChecks;
import app.download.DownloadCallback;
import app.editor.AllFramesAdapter;
import app.editor.ClickCallback;
import app.editor.EditorHost;
import app.editor.ImageLoadTask2;
import app.editor.FramePreviewFragment;
import app.editor.FrameSelectionListener;
import app.editor.FrameSheet;
import app.editor.FrameStore;
import app.editor.IndexSelectionListener;
import app.editor.PhotoFrameCallback;
import app.editor.PhotoTaskCallback;
import app.editor.FrameUtils;
import app.editor.StoragePaths;
import app.failures.Failures;
import app.holders.ViewBundle;
import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import app.http.InvocationTag;
import app.jobs.CancelableJob;
import com.google.gson.Gson;
import com.google.android.gms.internal.play_billing.C_2;
import java.util.ListIterator;
import app.overlay.OverlayController;
import app.pending.PendingCall;
import app.recycler.AdapterUpdate;
import app.recycler.HolderRecycler;
import app.recycler.ItemHolder;
import recycler.ItemLayoutParams;
import result.Failure;
import app.results.HttpStatusException;
import app.results.MissingValueException;
import app.runners.ActionRunnable;
import app.signals.CancelCallback;
import app.media.BitmapUtils;
import app.streamio.WrappedInputStream;
import app.streams.AssetSource;
import app.streams.StreamFormat;
import app.streams.StreamSource;
import utils.ViewUtils;
import app.transfer.TransferTask;

public final class RecyclerAdapterBridge implements com.jaltanix.customadstimer.DataCallback, com.jaltanix.customadstimer.OnAdCompleteListener,
        FrameSelectionListener, IndexSelectionListener,
        PhotoTaskCallback, ClickCallback, zzfwq, HttpCallback,
        zzaqg, DownloadCallback, StreamSource, CancelCallback {

    /**
     * The one object every callback works on. Its required type depends on which callback is
     * called, and setProducts overwrites it.
     */
    public Object target;

    public RecyclerAdapterBridge(Object o) {
        this.target = o;
    }

    @Override
    public void onClick2(View view) {
        ((PhotoFrameActivity) this.target).onBackPressed();
    }

    @Override
    public void onCancel() {
        ((CancelableJob) this.target).cancel();
    }

    @Override
    public void onAdCompleted() {
        // Only stages 1 and 2 open the picker, with different request codes and arguments; any
        // other stage makes the ad completion do nothing.
        HomeFragment controller = (HomeFragment) this.target;
        int i = controller.stage;
        if (i == 1) {
            controller.openImagePicker(101, 9, true);
        } else if (i == 2) {
            controller.openImagePicker(102, 1, false);
        }
    }


    @Override
    public void onDownloadProgress(long j, long j2) {
        TransferTask task = (TransferTask) this.target;
        // Progress is forwarded only when a listener is set; otherwise it is dropped.
        if (task.progressListener != null) {
            task.progressListener.onDownloadProgress(j, j2);
        }
    }

    @Override
    public void runInBackground() {
        // With no stickers the bitmap stays null, and neither the preview post nor the file save
        // happens.
        PhotoEditorActivity editor = ((EditorHost) this.target).editor;
        Bitmap bitmap;
        if (editor.binding.tutorialController.stickerView.getStickerCount() == 0) {
            bitmap = null;
        } else {
            // prepareCapture(false) runs before the capture so the sticker view is set up before
            // its pixels are read.
            editor.prepareCapture(false);
            bitmap = CutOutFramesActivity.captureViewBitmap(editor.binding.tutorialController.stickerView);
        }
        if (bitmap != null) {
            // The preview update is posted to previewContainer so it runs on that view's thread,
            // while saving continues on the current thread. The path built by a_2.v from
            // StoragePaths.tempDir and ".tmp_photo_sticker.jpg" is stored in
            // editor.stickerPhotoPath before the JPEG is written.
            editor.binding.tutorialController.previewContainer.post(new ActionRunnable(editor, 24, bitmap));
            BitmapUtils.saveBitmap(bitmap,
                    editor.stickerPhotoPath = android.support.v4.media.session.a_2.v(new StringBuilder(), StoragePaths.tempDir,
                            ".tmp_photo_sticker.jpg"), Bitmap.CompressFormat.JPEG);
        }
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        NullChecks.checkParameter(call, "call");
        // A non-successful response resumes the call with a Failure wrapping HttpStatusException.
        // A successful one resumes with the body when it is present.
        if (response.raw.isSuccessful()) {
            Object obj = response.body;
            PendingCall pending = (PendingCall) this.target;
            if (obj != null) {
                pending.resume(obj);
                return;
            }
            // For a null body, the request's InvocationTag supplies the method for the message.
            // For example, method load in class a.Api gives "Response from a.Api.load was null but
            // response body type was declared as non-null".
            Object tag = call.request().tag(InvocationTag.class);
            if (tag != null) {
                Method method = ((InvocationTag) tag).method;
                String str = " was null but response body type was declared as non-null";
                NullChecks.checkExpression(method, "method");
                Class declaringClass = method.getDeclaringClass();
                NullChecks.checkExpression(declaringClass, "method.declaringClass");
                StringBuilder sb = new StringBuilder("Response from ");
                sb.append(declaringClass.getName());
                sb.append('.');
                sb.append(method.getName());
                sb.append(str);
                pending.resume(Failures.createFailure(new MissingValueException(sb.toString())));
                return;
            }
            // With no tag to name the method, the call is not resumed; the exception is thrown to
            // the caller instead, after sanitizeStackTrace trims its trace.
            MissingValueException exception = new MissingValueException();
            NullChecks.sanitizeStackTrace(exception, NullChecks.class.getName());
            throw exception;
        }
        ((PendingCall) this.target).resume(Failures.createFailure(new HttpStatusException(response)));
    }

    @Override
    public InputStream openStream(String str) throws IOException {
        // The format is looked up from the same name used to open the stream, and every other
        // format returns the raw stream unchanged.
        InputStream stream = ((AssetSource) target).openStream(str);
        int ordinal = StreamFormat.forName(str).ordinal();
        if (ordinal != 0 && ordinal != 1) {
            return stream;
        }
        // The first two formats are read through a wrapping stream
        return new WrappedInputStream(stream);
    }

    @Override
    public void onFailed() {
        ((ProgressBar) ((FrameListFragment) target).binding.progress).setVisibility(View.GONE);
    }

    @Override
    public void onIndexSelected(int i) {
        // When b_2.t() is true, the frame screen opens directly, but only if the adapter has a
        // listener. Otherwise the selection goes through b_2.O with a PhotoFrameCallback carrying
        // the index. The two branches cast target to different types: AllFramesAdapter and
        // app.editor.FrameListFragment.
        if (android.support.v4.media.session.b_2.t()) {
            FrameClickListener listener = ((AllFramesAdapter) target).frameListener;
            if (listener != null) {
                ((PhotoFrameActivity) listener).openFrameScreen(new FramePreviewFragment(), i, ((AllFramesAdapter) target).category.title);
                return;
            }
            return;
        }
        android.support.v4.media.session.b_2.O(((app.editor.FrameListFragment) target).hostActivity, "Interstitial_See_All_Frame_Click", new PhotoFrameCallback(this, i));
    }


    @Override
    public void onFailure(HttpCall call, Throwable th) {
        NullChecks.checkParameter(call, "call");
        NullChecks.checkParameter(th, "t");
        // Any throwable, including a cancellation or an I/O error, becomes a Failure and resumes
        // the pending call; nothing is rethrown.
        Failure failure = Failures.createFailure(th);
        ((PendingCall) this.target).resume(failure);
    }


    @Override
    public void onSuccess(String str) {
        ((ProgressBar) ((FrameListFragment) target).binding.progress).setVisibility(View.GONE);

        // The progress bar is hidden first, even for a null or empty result. Such a result leaves
        // the list without an adapter and stores nothing.
        if (str != null) {
            try {
                if (!str.isEmpty()) {
                    // The JSON is stored before it is parsed, so FrameListFragment reads it from
                    // the cache next time. Any exception from parsing or from building the adapter
                    // is caught, and the list is left unchanged.
                    ViewUtils.putString(FrameUtils.moreAppDataKey, str);
                    List<AllAppData> asList = Arrays.asList((AllAppData[]) new Gson().fromJson(str, AllAppData[].class));
                    MediaAdapter appListAdapter = new MediaAdapter(((FrameListFragment) target).activity, asList);
                    ((androidx.recyclerview.widget.RecyclerView) ((FrameListFragment) target).binding.list).setAdapter(appListAdapter);
                }
            } catch (Exception unused) {
            }
        }
    }


    @Override
    public void onComplete() {
        // The editor is put into the loading state before the shared ViewBundle instance is reset.
        EditorHost target = (EditorHost) this.target;
        target.editor.setLoading(true);
        ViewBundle.getInstance().reset();
    }

    // Forwards an adapter update to the layout manager according to its kind
    public void onRangeInserted(AdapterUpdate update) {
        // Kinds 1, 2, 4 and 8 map to add, remove, update and move. Any other kind value is
        // ignored.
        int i = update.kind;
        if (i == 1) {
            ((RecyclerView) this.target).F.onItemsAdded(update.start, update.count);
        } else if (i == 2) {
            ((RecyclerView) this.target).F.onItemsRemoved(update.start, update.count);
        } else if (i == 4) {
            ((RecyclerView) this.target).F.onItemsUpdated(update.start, update.count);
        } else if (i == 8) {
            ((RecyclerView) this.target).F.onItemsMoved(update.start, update.count);
        }
    }

    /**
     * Flags holders whose position lies in [i, i + i2). For example, i = 3 and i2 = 2 give
     * positions 3 and 4, but not 5. Attached holders get flags 2 and 1024 and dirty insets. Cached
     * holders in the range get flag 2 and are recycled out of the cache.
     */
    public void markRangeChanged(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.x.childCount();
        int i3 = i + i2;
        for (int i4 = 0; i4 < childCount; i4++) {
            View child = recyclerView.x.childAt(i4);
            ItemHolder holder = RecyclerView.N(child);
            // Ignored holders are skipped for attached views only; the cache loop below does not
            // check shouldIgnore.
            if (holder != null && !holder.shouldIgnore()) {
                int i5 = holder.position;
                if (i5 >= i && i5 < i3) {
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    ((ItemLayoutParams) child.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        HolderRecycler recycler = recyclerView.u_3;
        ArrayList arrayList = recycler.cachedHolders;
        // The cache is walked from its end because recycleCachedAt removes entries, and walking
        // backwards keeps unvisited indices valid.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ItemHolder cached = (ItemHolder) arrayList.get(size);
            if (cached != null) {
                int i6 = cached.position;
                if (i6 >= i && i6 < i3) {
                    cached.addFlags(2);
                    recycler.recycleCachedAt(size);
                }
            }
        }
        recyclerView.Q0 = true;
    }


    /**
     * Every holder at position i or later moves by i2, while earlier ones stay put. For example, i
     * = 5 and i2 = 2 turn 5 into 7 and leave 4 alone. Attached and cached holders are both offset,
     * and a layout is requested afterwards.
     */
    public void shiftPositions(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.x.childCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            ItemHolder holder = RecyclerView.N(recyclerView.x.childAt(i3));
            // structureChanged is set only when an attached holder actually moves.
            if (holder != null && !holder.shouldIgnore() && holder.position >= i) {
                holder.offsetPosition(i2, false);
                recyclerView.M0.structureChanged = true;
            }
        }
        ArrayList arrayList = recyclerView.u_3.cachedHolders;
        int size = arrayList.size();
        for (int i4 = 0; i4 < size; i4++) {
            ItemHolder cached = (ItemHolder) arrayList.get(i4);
            if (cached != null && cached.position >= i) {
                cached.offsetPosition(i2, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.P0 = true;
    }

    /**
     * Moves the item at i to i2, and shifts the ones between them by one step toward i. For
     * example, i = 2 and i2 = 5 take position 2 to 5 and positions 3, 4 and 5 to 2, 3 and 4.
     * Moving the other way shifts the range up by 1.
     */
    public void moveItems(int i, int i2) {
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.x.childCount();
        // i3 and i5 are the inclusive low and high ends of the affected range. i4 is the step for
        // every holder except the moved one: -1 when moving down the list, +1 when moving up.
        if (i < i2) {
            i3 = i;
            i5 = i2;
            i4 = -1;
        } else {
            i5 = i;
            i3 = i2;
            i4 = 1;
        }
        for (int i8 = 0; i8 < childCount; i8++) {
            ItemHolder holder = RecyclerView.N(recyclerView.x.childAt(i8));
            if (holder != null) {
                int position = holder.position;
                if (position >= i3 && position <= i5) {
                    if (position == i) {
                        holder.offsetPosition(i2 - i, false);
                    } else {
                        holder.offsetPosition(i4, false);
                    }
                    recyclerView.M0.structureChanged = true;
                }
            }
        }
        HolderRecycler recycler = recyclerView.u_3;
        // For i < i2, i4 keeps the -1 from the first branch, so the cache gets the same steps as
        // the attached holders.
        if (i < i2) {
            i6 = i;
            i7 = i2;
        } else {
            i6 = i2;
            i7 = i;
            i4 = 1;
        }
        ArrayList arrayList = recycler.cachedHolders;
        int size = arrayList.size();
        for (int i9 = 0; i9 < size; i9++) {
            ItemHolder cached = (ItemHolder) arrayList.get(i9);
            if (cached != null) {
                int i10 = cached.position;
                if (i10 >= i6 && i10 <= i7) {
                    if (i10 == i) {
                        cached.offsetPosition(i2 - i, false);
                    } else {
                        cached.offsetPosition(i4, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.P0 = true;
    }

    /**
     * Rejects a null or empty list. It also rejects a list whose product types, apart from
     * "play_pass_subs", include more than one distinct value. On success it replaces target with
     * C_2.p(products).
     */
    public void setProducts(C_2 products) {
        if (products == null || products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        ListIterator iterator = products.listIterator(0);
        while (iterator.hasNext()) {
            ProductSpec next = (ProductSpec) iterator.next();
            // "play_pass_subs" entries are left out of the type set, so mixing them with one other
            // type still passes. For example, two of type X plus one "play_pass_subs" gives the
            // set {X}, which is accepted, while X and Y together give a set of two, which is
            // rejected.
            if (!"play_pass_subs".equals(next.productType)) {
                hashSet.add(next.productType);
            }
        }
        // An empty set, which happens when every product is "play_pass_subs", also passes this
        // check.
        if (hashSet.size() <= 1) {
            this.target = com.google.android.gms.internal.play_billing.C_2.p(products);
            return;
        }
        throw new IllegalArgumentException("All products should be of the same product type.");
    }

    /**
     * Each chosen frame is appended to the sheet's store, so choosing the same item twice adds it
     * twice.
     */
    @Override
    public void onFrameChosen(ImageLoadTask2 item) {
        ((FrameStore) ((FrameSheet) this.target).store).frames.add(item);
    }

    @Override
    public void zza(zzaql zzaql) {
        ((zzcas) this.target).zzd(zzaql);
    }

    @Override
    public void zza(zzfwp zzfwp) {
        OverlayController controller = (OverlayController) this.target;
        // A non-empty ID is kept only when the AdFlags value for zzle is false. It is stored
        // before the switch, so the events below run with it already set.
        if (!TextUtils.isEmpty(zzfwp.zzb())) {
            zzbcm zzbcm = zzbcv.zzle;
            if (!((Boolean) AdFlags.instance.reader.zza(zzbcm)).booleanValue()) {
                controller.overlayId = zzfwp.zzb();
            }
        }
        // Codes 8152, 8153 and 8155 post opened, clicked and close events on the zzcan.zze
        // executor. 8157 clears the stored ID and data and marks the overlay closed without
        // posting anything. Any unlisted code only has the ID handling above.
        switch (zzfwp.zza()) {
            case 8152:
                HashMap hashMap = new HashMap();
                zzcan.zze.execute(new EventTask(controller, "onLMDOverlayOpened", hashMap, 27));
                return;
            case 8153:
                HashMap hashMap2 = new HashMap();
                zzcan.zze.execute(new EventTask(controller, "onLMDOverlayClicked", hashMap2, 27));
                return;
            case 8155:
                HashMap hashMap3 = new HashMap();
                zzcan.zze.execute(new EventTask(controller, "onLMDOverlayClose", hashMap3, 27));
                return;
            case 8157:
                controller.overlayId = null;
                controller.overlayData = null;
                controller.overlayOpen = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                // The three failure codes share one event, and the code itself is passed as the
                // "error" value so listeners can tell them apart.
                HashMap hashMap4 = new HashMap();
                hashMap4.put("error", String.valueOf(zzfwp.zza()));
                zzcan.zze.execute(new EventTask(controller, "onLMDOverlayFailedToOpen", hashMap4, 27));
                return;
            default:
                return;
        }


    }

    /**
     * target stays null here until setProducts assigns it, so any other callback on such an
     * instance throws NullPointerException.
     */
    public RecyclerAdapterBridge() {
    }
}
