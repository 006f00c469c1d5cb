/*
 * ApiClient for the "ClientTelemetry.API" service; its one method, sendTelemetry, submits a p_2
 * payload and returns the resulting Task. The API descriptor is built once when the class loads
 * and is shared by every instance.
 */
package app.telemetry;

import webview.compat.CompatAdapter;

import googleapi.ApiClient;
import googleapi.ConnectedCallback;
import googleapi.FailedCallback;

import taskcall.BottomSheetController;

import android.content.Context;

import com.google.android.gms.common.internal.p_2;
import com.google.android.gms.internal.measurement.K1_2;

import com.google.android.gms.common.Feature;

import servicekeys.ServiceKey;

import com.google.android.gms.tasks.Task;

import telemetryapi.TelemetryFeatures;

public final class TelemetryClient extends ApiClient {
   public static final K1_2 API;

   static {
      ServiceKey adapter = new ServiceKey(2);
      SegmentationListener callback = new SegmentationListener(0);
      API = new K1_2("ClientTelemetry.API", callback, adapter);
   }

   public TelemetryClient(Context context, K1_2 apiInterface, ConnectedCallback connectedCallback, FailedCallback failedCallback) {
      super(context, apiInterface, connectedCallback, failedCallback);
   }

    /**
     * The payload is wrapped in a CompatAdapter with false, and the call is marked as requiring
     * the CLIENT_TELEMETRY feature, with method key 0 and not resolvable.
     */
    public final Task sendTelemetry(final p_2 root) {
        BottomSheetController bSheet = new BottomSheetController();

        bSheet.methodKey = 0;
        bSheet.features = new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY};
        bSheet.resolvable = false;
        bSheet.adapter = new CompatAdapter(root, false);

        // The configured builder serves only as a template: a second BottomSheetController is
        // constructed from it and its fields, and that second one is executed.
        return execute(2, new BottomSheetController(bSheet, (Feature[]) bSheet.features, bSheet.resolvable, bSheet.methodKey));
   }

}
