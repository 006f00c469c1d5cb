/*
 * Adapts one host object to several unrelated callback interfaces. Each callback casts the host to
 * the type it serves, so an instance works only for the callbacks that match the host it was built
 * with, and any other call fails with ClassCastException. The callbacks cover photo detail
 * navigation, returning billing and frame picker results, writing a request body into JSON params,
 * removing a RecyclerView child, gated stream opening and applying window insets to a
 * CoordinatorLayout.
 */
package app.editor;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.View;

import M.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.overlay.DispatchHelper;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.PhotoDetailActivity;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.frame.PhotoFrameActivity;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.p0_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.WeakHashMap;

public final class ActionCallbacks implements ClickCallback, com.jaltanix.customadstimer.OnAdCompleteListener, f7.c_2, androidx.activity.result.ActivityResultCallback, q3.e_2, B6.c_2, M.q_2 {
    /**
     * This is the only state, and it is final; its runtime type decides which callbacks can run.
     */
    public final Object host;

    public ActionCallbacks(Object obj) {
        this.host = obj;
    }

    @Override
    public void onClick2(View view) {
        int id = view.getId();
        // The host is cast before the id is checked, so a host of another type throws even for
        // clicks on unrelated views.
        PhotoDetailActivity photoDetailActivity = (PhotoDetailActivity) this.host;
        if (id == R.id.img_back) {
            photoDetailActivity.finish();
        } else if (view.getId() == R.id.img_edit) {
            // The editor is started with the current file's absolute path and the photo editor
            // mode, and this detail screen is not finished.
            String absolutePath = photoDetailActivity.currentFile().getAbsolutePath();
            Intent intent = new Intent(photoDetailActivity, PhotoEditorActivity.class);
            intent.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", absolutePath);
            intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_EDITOR);
            photoDetailActivity.startActivity(intent);
        }
    }

    @Override
    public Object apply(Object obj) {
        // The single argument is wrapped in a one-element array before it is handed to the helper
        // held in the host's v field.
        return ((DispatchHelper) ((m7.h_2) this.host).v).apply(new Object[]{obj});
    }

    @Override
    public void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.host;
        Intent intent = activityResult.getData();
        // The billing response code is read from the returned intent, which may be null when the
        // result carries no data.
        int responseCode = p0_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.w;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK, so only an OK result with response code 0 skips this log line;
        // every path ends by finishing the proxy activity.
        if (resultCode != -1 || responseCode != 0) {
            p0_2.f("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void onAdCompleted() {
        Intent intent = new Intent();
        PhotoFrameActivity photoFrameActivity = (PhotoFrameActivity) this.host;
        intent.putExtra("BUNDLE_KEY_FRAME_PATH", photoFrameActivity.framePath);
        intent.putExtra("foldername", photoFrameActivity.folderName);
        intent.putExtra("framenumber", photoFrameActivity.frameNumber);
        // The selected-frame extra is set to null, and RESULT_OK (-1) is returned with the frame
        // path, folder and number before the picker closes.
        intent.putExtra("BUNDLE_KEY_FRAME_SELECTED", (Serializable) null);
        photoFrameActivity.setResult(-1, intent);
        photoFrameActivity.finish();
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object ignored = q3.f_2.b;
        jsonWriter.name("params").beginObject();
        // Bodies under 10000 raw bytes are written in full as Base64 with the DEFAULT flag (0).
        // Larger ones are sent only as a digest of the Base64 text, which is why encoding comes
        // first, and the digest key is left out when that call returns null. bodylength always
        // holds the raw byte count, so a 12000-byte body yields only bodydigest and bodylength
        // 12000.
        byte[] body = (byte[]) this.host;
        int length = body.length;
        String encoded = Base64.encodeToString(body, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = q3.d_2.a(encoded, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    public void removeItemAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.host;
        // getChildAt returns null for an index with no child; the detach notice and animation
        // clearing are then skipped, but removeViewAt still runs.
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    @Override
    public InputStream openStream(String str) throws IOException {
        // Names classified with ordinal 0 or 1 are rejected with IllegalStateException, and only
        // the rest are opened through the host.
        int ordinal = B6.b_2.c(str).ordinal();
        if (ordinal == 0 || ordinal == 1) {
            throw new IllegalStateException();
        }

        return ((B6.a_2) this.host).g(str);
    }

    @Override
    public M.o0_2 onApplyInsets(View view, M.o0_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.host;
        // When L.a_2.a returns true for the stored and incoming insets, no field changes and no
        // layout is requested.
        if (!L.a_2.a(coordinatorLayout.G, insets)) {
            coordinatorLayout.G = insets;
            boolean hasInsets = insets.d() > 0;
            coordinatorLayout.H = hasInsets;
            // Drawing is skipped only when d() is zero or less and there is no background; for
            // example, a d() of 24 keeps drawing even without a background.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);
            M.m0_2 impl = insets.a;
            if (!impl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = M.ViewCompatHelper.a;
                    if (M.PostHelper.b(childAt) && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && impl.m()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }
}
