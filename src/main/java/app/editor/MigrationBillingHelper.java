/*
 * Bundles several small helpers around two untyped slots, primary and secondary, whose contents
 * depend on the constructor used and on how each method casts them. The helpers give scale
 * feedback for gestures, handle the ad dialog and premium state in the photo editor, build an item
 * panel in the background, forward results, keep per-ViewHolder pre/post info records, run a
 * Room-style migration of the work database and log billing events. The panel path needs
 * runInBackground to run first, because it stores the built LinearLayout in primary for
 * onComplete2 to attach. The record methods need the mode 7 constructor, and the logging methods
 * need the Context and client info constructor, which puts a NetworkClient in secondary.
 */
package app.editor;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.work.impl.WorkDatabase_Impl;

import app.poster.PhotoHelper;
import app.sticker.overlay.DispatchHelper;
import app.ui.tagged.TaggedHolder;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

import com.google.android.gms.internal.play_billing.V1_2;
import com.google.android.gms.internal.play_billing.X1_2;
import com.google.android.gms.internal.play_billing.b2_2;
import com.google.android.gms.internal.play_billing.f2_2;
import com.google.android.gms.internal.play_billing.l2_2;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.google.android.gms.internal.play_billing.p2_2;
import com.google.android.gms.internal.play_billing.q2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import androidx.recyclerview.widget.RecyclerView;

public final class MigrationBillingHelper implements PhotoTaskCallback, com.jaltanix.customadstimer.AdLoadCallback, GestureListener2, app.rx.MaybeResultObserver, o8.e_2, p2.s_2, q3.c_2 {
    /**
     * Contents vary by constructor and are cast per method; runInBackground overwrites this slot
     * with the panel row it builds.
     */
    public Object primary;
    public Object secondary;

    public MigrationBillingHelper(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Blank names and ":memory:" (in any case) are skipped, a failed delete is logged rather than
     * thrown, and a null name throws NullPointerException.
     */
    public static void deleteDatabaseFile(String message) {
        if (message.equalsIgnoreCase(":memory:") || message.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + message);
        try {
            SQLiteDatabase.deleteDatabase(new File(message));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    /**
     * For a perGroup of one or more, the counter resets on each full group and so stays below
     * perGroup, which gives total / perGroup rounded down. For example, 5 and 2 count 1,2 (group
     * 1), then 1,2 (group 2), then 1, and return 2.
     */
    public static int countGroups(int total, int perGroup) {
        int groupIndex = 0;

        int currentElements = 0;
        for (int index = 0; index < total; index++) {

            currentElements++;

            if (currentElements == perGroup) {
                groupIndex++;
                currentElements = 0;
            } else if (currentElements > perGroup) {
                groupIndex++;
                currentElements = 1;
            }
        }
        // This trailing check fires only for a perGroup of zero or less and adds one more group,
        // so 3 elements with perGroup 0 give 4.
        if ((currentElements + 1) > perGroup) {
            groupIndex++;
        }
        return groupIndex;
    }

    @Override
    public void onSubscribe(app.rx.disposable.DisposableHandle disposable) {
        // The disposable is attached to the bridge held in secondary, which must be a MaybeBridge.
        app.rx.internal.DisposableUtils.attach((app.rx.maybe.MaybeBridge) this.secondary, disposable);
    }

    @Override
    public void onStart() {
        View view = (View) this.primary;
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }

    @Override
    public void onEnd() {
        View view = (View) this.primary;
        // A press shrinks the view to 90%; onStart, onCancel and onTouch put it back to full
        // scale.
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
    }

    @Override
    public void onAdClosed() {
        Dialog dialog = (Dialog) this.primary;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The dialog is closed before the premium check, so it is gone whichever branch runs;
        // premium users have the ad view hidden instead of the follow-up call.
        boolean isPremium = android.support.v4.media.session.b_2.t();
        PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) this.secondary;
        if (isPremium) {
            photoEditorActivity.isPremiumUser = true;
            photoEditorActivity.layout.panel.adView.setVisibility(View.GONE);
        } else {
            android.support.v4.media.session.b_2.O(photoEditorActivity, "Interstitial_photo_editor", new MultiActionListener(this, 2));
        }
    }

    @Override
    public void runInBackground() {
        PanelController panelController = (PanelController) this.secondary;
        int length;
        try {
            // One item is built per entry under the layout folder named by tintColor, and an
            // IOException yields zero items, which leaves an empty row.
            length = panelController.editorActivity.getAssets().list("layout/" + panelController.tintColor).length;
        } catch (IOException e) {
            e.printStackTrace();
            length = 0;
        }
        LayoutInflater inflater = LayoutInflater.from(panelController.editorActivity);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(2131558815, null);
        // The row is stored before items are added so that onComplete2 can attach this same row;
        // nothing is attached here.
        this.primary = linearLayout;
        for (int i = 0; i < length; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(2131558808, null);
            // The first item becomes overlayLayout only if no earlier one is set.
            if (panelController.overlayLayout == null) {
                panelController.overlayLayout = relativeLayout;
            }
            // Item numbers are 1-based, so the third asset is item 3 for both its click listener
            // and its image task.
            relativeLayout.setOnClickListener(new ItemClickListener(panelController, relativeLayout, i + 1));
            linearLayout.addView(relativeLayout);
            PhotoHelper.getInstance().postMessage(new ImageLoadTask(panelController, relativeLayout, i + 1));
        }
    }

    @Override
    public void onAdVisibilityChanged(boolean completed) {
        if (completed) {
            PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) this.secondary;
            photoEditorActivity.layout.panel.adView.setVisibility(View.GONE);
            photoEditorActivity.isPremiumUser = true;
        }
    }

    @Override
    public Type getType() {
        return (Type) this.primary;
    }

    @Override
    public Object wrapWithExecutor(o8.w_2 call) {
        Executor executor = (Executor) this.secondary;
        // With a null executor, the call itself is returned unwrapped.
        return executor != null ? new o8.k_2(executor, call) : call;
    }

    @Override
    public void onTouch(View view, MotionEvent motionEvent) {
        View view2 = (View) this.primary;
        view2.setScaleX(1.0f);
        view2.setScaleY(1.0f);
        // The touch restores full scale and then forwards the touched view, not primary, to the
        // optional callback in secondary.
        ClickCallback clickCallback = (ClickCallback) this.secondary;
        if (clickCallback != null) {
            clickCallback.onClick2(view);
        }
    }

    /**
     * A missing record is taken from the shared pool and stored for the holder; existing flag bits
     * are kept and only bit 8 is added alongside the post info.
     */
    public void setPostAction(RecyclerView.ViewHolder recyclerViewHolder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        androidx.collection.SimpleArrayMap holderMap = (androidx.collection.SimpleArrayMap) this.primary;
        p0.m0_2 record = (p0.m0_2) holderMap.get(recyclerViewHolder);
        if (record == null) {
            record = p0.m0_2.a();
            holderMap.put(recyclerViewHolder, record);
        }
        record.c = info;
        record.a |= 8;
    }

    @Override
    public void onCancel() {
        View view = (View) this.primary;
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }

    @Override
    public void onComplete2() {
        // 8 is View.GONE. The bar is hidden and given one animation, then the row in primary is
        // added to the list and given another, so primary must already hold the LinearLayout from
        // runInBackground or the cast fails.
        PanelController panelController = (PanelController) this.secondary;
        ((ProgressBar) panelController.binding.tutorialPresenter.progressBar).setVisibility(8);
        Animation loadAnimation = AnimationUtils.loadAnimation(panelController.editorActivity, 2130772014);
        ((ProgressBar) panelController.binding.tutorialPresenter.progressBar).startAnimation(loadAnimation);
        ((LinearLayout) panelController.binding.tutorialPresenter.listView).addView((LinearLayout) this.primary);
        ((LinearLayout) panelController.binding.tutorialPresenter.listView).startAnimation(AnimationUtils.loadAnimation(panelController.editorActivity, 2130772011));
    }

    /**
     * This needs a mode other than 7 or 12, which puts a SparseIntArray in primary.
     */
    public void clearCache() {
        ((SparseIntArray) this.primary).clear();
    }

    @Override
    public void onAdLoaded() {
        Dialog dialog = (Dialog) this.primary;
        if (!dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
    }

    @Override
    public void onComplete() {
        ((app.rx.MaybeResultObserver) this.primary).onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        ((app.rx.MaybeResultObserver) this.primary).onError(throwable);
    }

    @Override
    public void onSuccess(Object obj) {
        ((app.rx.MaybeResultObserver) this.primary).onSuccess(obj);
    }

    /**
     * Runs the chain of registered migrations from one version to another and then validates the
     * schema. With no config or no complete chain, it either throws or drops and recreates the
     * tables, depending on the config flags.
     */
    public void migrate(sqlite.SqlTransaction sqlTransaction, int from, int to) {
        q0.a_2 config = (q0.a_2) this.primary;
        TaggedHolder taggedHolder = (TaggedHolder) this.secondary;
        if (config != null) {
            ContentBridge contentBridge = (ContentBridge) config.f;

            List list;
            if (from != to) {
                boolean upgrade = to > from;
                ArrayList arrayList = new ArrayList();
                int current = from;
                boolean complete = true;
                // Walk the registered migrations step by step towards the target version
                while (upgrade ? current < to : current > to) {
                    // Migrations are looked up by start version, each entry being a TreeMap from
                    // end version to migration.
                    TreeMap treeMap = (TreeMap) ((HashMap) contentBridge.target).get(current);
                    boolean found = false;
                    if (treeMap != null) {
                        // Upgrades scan end versions from the top and take the largest one not
                        // past the target, while downgrades take the smallest one not below it.
                        // For example, going from 1 to 4 with steps 1→2, 1→3 and 3→4 picks 1→3 and
                        // then 3→4.
                        Iterator iterator = (upgrade ? treeMap.descendingKeySet() : treeMap.keySet()).iterator();
                        while (iterator.hasNext()) {
                            Integer key = (Integer) iterator.next();
                            int version = key;
                            if (upgrade ? version <= to && version > current : version >= to && version < current) {
                                arrayList.add(treeMap.get(key));
                                found = true;
                                current = version;
                                break;
                            }
                        }
                    }
                    // A version with no usable step ends the search and nulls the list, which
                    // sends control to the fallback below.
                    if (!found) {
                        complete = false;
                        break;
                    }
                }

                list = complete ? arrayList : null;
            } else {
                // Equal versions use an empty list, so triggers are still dropped, the schema is
                // still validated and the master row is still rewritten.
                list = Collections.emptyList();
            }
            if (list != null) {
                ArrayList<String> triggerNames = new ArrayList<>();
                // All trigger names are read and the cursor is closed before any DROP statement
                // runs.
                Cursor query = sqlTransaction.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (query.moveToNext()) {
                        triggerNames.add(query.getString(0));
                    }
                } finally {
                    query.close();
                }
                for (String name : triggerNames) {
                    if (name.startsWith("room_fts_content_sync_")) {
                        sqlTransaction.execSQL("DROP TRIGGER IF EXISTS ".concat(name));
                    }
                }
                // Migrations run in the order the walk chose them, each on the same transaction.
                for (Object migration : list) {
                    ((r0.a_2) migration).a(sqlTransaction);
                }
                K.NetworkClient validateSchema = TaggedHolder.validate(sqlTransaction);
                // A false u aborts with the text held in v before the master row is written.
                if (!validateSchema.u) {
                    throw new IllegalStateException("Migration didn't properly handle: " + ((String) validateSchema.v));
                }
                createMasterTable(sqlTransaction);
                return;
            }
        }
        q0.a_2 fallbackConfig = (q0.a_2) this.primary;
        // The destructive fallback needs a config and either a downgrade with b set or a unset.
        // For example, going from 3 to 2 with b true drops the tables even when a is true, while a
        // missing config always throws.
        if (fallbackConfig == null || (!(from > to && fallbackConfig.b) && fallbackConfig.a)) {
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
        }
        // Every listed table is dropped before createTables rebuilds the schema.
        sqlTransaction.execSQL("DROP TABLE IF EXISTS `Dependency`");
        sqlTransaction.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
        sqlTransaction.execSQL("DROP TABLE IF EXISTS `WorkTag`");
        sqlTransaction.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
        sqlTransaction.execSQL("DROP TABLE IF EXISTS `WorkName`");
        sqlTransaction.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
        sqlTransaction.execSQL("DROP TABLE IF EXISTS `Preference`");

        WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) taggedHolder.target;
        List callbacks = workDatabase.g;
        if (callbacks != null) {
            int size = callbacks.size();
            for (int index = 0; index < size; index++) {
                workDatabase.g.get(index).getClass();
            }
        }

        TaggedHolder.createTables(sqlTransaction);
    }

    public RecyclerView.ItemAnimator.ItemHolderInfo takeAction(RecyclerView.ViewHolder recyclerViewHolder, int flag) {
        androidx.collection.SimpleArrayMap holderMap = (androidx.collection.SimpleArrayMap) this.primary;
        int index = holderMap.indexOfKey(recyclerViewHolder);
        // Returns null without side effects when the holder has no record or the flag bit is
        // clear.
        if (index < 0) {
            return null;
        }

        p0.m0_2 record = (p0.m0_2) holderMap.valueAt(index);
        if (record == null) return null;
        int flags = record.a;
        if ((flags & flag) != 0) {
            // The bit is cleared before the flag value is checked, so a set bit other than 4 or 8
            // is cleared and then the call throws.
            int remaining = flags & ~flag;
            record.a = remaining;
            RecyclerView.ItemAnimator.ItemHolderInfo info;
            if (flag == 4) {
                info = record.b;
            } else if (flag == 8) {
                info = record.c;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // Once neither bit 4 nor bit 8 remains, the record is removed and pooled even if bit 1
            // is still set. Flags 9 taking 8 leave 1 and drop the record, while flags 12 taking 4
            // leave 8 and keep it.
            if ((remaining & 12) == 0) {
                holderMap.removeAt(index);
                record.a = 0;
                record.b = null;
                record.c = null;
                p0.m0_2.d.release(record);
            }
            return info;
        }
        return null;
    }

    public void clearPreFlag(RecyclerView.ViewHolder recyclerViewHolder) {
        p0.m0_2 record = (p0.m0_2) ((androidx.collection.SimpleArrayMap) this.primary).get(recyclerViewHolder);
        if (record == null) {
            return;
        }
        // Only bit 1 is cleared; the stored infos and other bits stay.
        record.a &= ~1;
    }

    public void removeEntry(RecyclerView.ViewHolder recyclerViewHolder) {
        androidx.collection.f_2 changedHolders = (androidx.collection.f_2) this.secondary;
        // Scans secondary from the last index down and marks only the first matching slot with the
        // shared deleted marker, setting n unless that slot was already marked.
        int index = changedHolders.g() - 1;
        while (true) {
            if (index < 0) {
                break;
            }
            if (recyclerViewHolder != changedHolders.h(index)) {
                index--;
            } else {
                Object[] values = changedHolders.v;
                Object value = values[index];
                Object deleted = androidx.collection.f_2.x;
                if (value != deleted) {
                    values[index] = deleted;
                    changedHolders.n = true;
                }
                break;
            }
        }
        // The record is then removed from primary, emptied and returned to the pool, whether or
        // not the holder was found in secondary.
        p0.m0_2 record = (p0.m0_2) ((androidx.collection.SimpleArrayMap) this.primary).remove(recyclerViewHolder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            p0.m0_2.d.release(record);
        }
    }

    public void createMasterTable(sqlite.SqlTransaction sqlTransaction) {
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so repeated calls rewrite the
        // stored hash instead of adding rows.
        sqlTransaction.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        sqlTransaction.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    public void logBillingEvent(V1_2 event) {
        // A null event is ignored here and in the purchase and request variants, while the setup
        // and history variants pass any event through.
        if (event == null) {
            return;
        }
        try {
            // Each logger builds a fresh message with the client info from primary, sets one event
            // and sends it through the NetworkClient in secondary. Any Throwable is caught, so a
            // logging failure never reaches the caller.
            l2_2 builder = m2_2.t();
            builder.e((f2_2) this.primary);
            builder.d();
            m2_2.n((m2_2) builder.u, event);
            ((K.NetworkClient) this.secondary).i((m2_2) builder.b());
        } catch (Throwable throwable) {
            p0_2.g("BillingLogger", "Unable to log.", throwable);
        }
    }

    public void logPurchaseEvent(X1_2 event) {
        if (event == null) {
            return;
        }
        try {
            l2_2 builder = m2_2.t();
            builder.e((f2_2) this.primary);
            builder.d();
            m2_2.o((m2_2) builder.u, event);
            ((K.NetworkClient) this.secondary).i((m2_2) builder.b());
        } catch (Throwable throwable) {
            p0_2.g("BillingLogger", "Unable to log.", throwable);
        }
    }

    public void logSetupEvent(b2_2 event) {
        try {
            l2_2 builder = m2_2.t();
            builder.e((f2_2) this.primary);
            builder.d();
            m2_2.p((m2_2) builder.u, event);
            ((K.NetworkClient) this.secondary).i((m2_2) builder.b());
        } catch (Throwable throwable) {
            p0_2.g("BillingLogger", "Unable to log.", throwable);
        }
    }

    public void logHistoryEvent(p2_2 event) {
        try {
            K.NetworkClient networkClient = (K.NetworkClient) this.secondary;
            l2_2 builder = m2_2.t();
            builder.e((f2_2) this.primary);
            builder.d();
            m2_2.r((m2_2) builder.u, event);
            networkClient.i((m2_2) builder.b());
        } catch (Throwable throwable) {
            p0_2.g("BillingLogger", "Unable to log.", throwable);
        }
    }

    public void logRequestEvent(q2 event) {
        if (event == null) {
            return;
        }
        try {
            l2_2 builder = m2_2.t();
            builder.e((f2_2) this.primary);
            builder.d();
            m2_2.s((m2_2) builder.u, event);
            ((K.NetworkClient) this.secondary).i((m2_2) builder.b());
        } catch (Throwable throwable) {
            p0_2.g("BillingLogger", "Unable to log.", throwable);
        }
    }

    @Override
    public boolean sendPayload(String payload) {
        // Always returns true; the payload is passed along with the Context in primary and the
        // string in secondary.
        p3.K_2 sharedInstance = p3.P_2.l_3;
        p3.P_2 utilities = l3.j_2.B.c;
        p3.P_2.j((Context) this.primary, (String) this.secondary, payload);
        return true;
    }

    public MigrationBillingHelper(Context context, f2_2 clientInfo) {
        K.NetworkClient networkClient = new K.NetworkClient(6);
        try {
            S2.q_2.b(context);
            // A failure while setting up the transport is caught and recorded by setting u, so
            // construction still succeeds and the client is kept.
            networkClient.v = S2.q_2.a().c(Q2.a_2.e).a("PLAY_BILLING_LIBRARY", new P2.c_2("proto"), new DispatchHelper(26));
        } catch (Throwable throwable) {
            networkClient.u = true;
        }
        this.secondary = networkClient;
        this.primary = clientInfo;
    }

    public MigrationBillingHelper(int mode) {
        // Mode 7 sets up the ViewHolder record maps, mode 12 sets two empty strings, and any other
        // mode sets two SparseIntArrays.
        switch (mode) {
            case 7:
                this.primary = new androidx.collection.SimpleArrayMap();
                this.secondary = new androidx.collection.f_2();
                return;
            case 12:
                this.primary = "";
                this.secondary = "";
                return;
            default:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
        }
    }

    public MigrationBillingHelper() {
    }
}
