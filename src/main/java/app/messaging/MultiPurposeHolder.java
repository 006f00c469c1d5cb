/*
 * Serves several unrelated roles through four untyped slots, whose meaning is fixed by the
 * constructor used and by kind. The roles are download and cache callbacks for the background,
 * sticker and drip screens; a chained variable scope for statement evaluation (kind 11); a bounded
 * outgoing message queue (kind 7); a dependency graph for topological ordering (kind 17); and a
 * load balancer holder (kind 3). It can also write a request as JSON and cache permission checks.
 * Each method casts the slots to what its role stored, so calling it on a holder built for another
 * role fails with a cast or null error.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Message;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.editor.DripView;
import christmas.photo.frame.christmasphotoframe.layout.DripLayout;
import christmas.photo.frame.christmasphotoframe.layout.WingLayout;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerChooserActivity;

import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.n_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

import app.backgrounds.click.MediaScanListener;
import app.balancer.BalancerProvider;
import app.balancer.BalancerRegistry;
import app.channel.BalancerFactory;
import app.channel.BalancerHelper;
import app.channel.ChannelOwner;
import coroutines.CoroutineLauncher;
import app.editor.FolderPaths;
import app.editor.EditorUtils;
import app.execution.ExecutionContext;
import app.json.JsonHelper;
import app.json.JsonWritable;
import app.download.DownloadCallback;
import androidx.core.util.Pools;
import app.session.SendQueuedMessages;
import app.session.SessionHandler;
import steps.StepCallback;


public final class MultiPurposeHolder implements StepCallback, DownloadCallback, JsonWritable {
    /**
     * Created lazily by getInstance with kind 0, so its secondary and tertiary slots start null,
     * which the permission checks rely on.
     */
    public static MultiPurposeHolder instance;
    /**
     * Picks the branch in onComplete (9 or not) and in onStep and onCheck (1 or not).
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Leaves all four slots null.
     */
    public MultiPurposeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    // Returns the queued message with the given code that has the latest timestamp.
    public static final Message findLatestMessage(MultiPurposeHolder multiPurposeHolder, ArrayList arrayList, int messageCode) {
        // Keeps only messages whose what equals messageCode, then scans for the largest getWhen.
        // The comparison is strict, so among equal times the first wins: times 5, 9, 9 return the
        // first 9. With no match the result is null.
        ArrayList matching = new ArrayList<>();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Message)next).what == messageCode) {
                matching.add(next);
            }
        }
        Iterator matchIterator = matching.iterator();
        Object latest;
        if (!matchIterator.hasNext()) {
            latest = null;
        } else {
            latest = matchIterator.next();
            if (matchIterator.hasNext()) {
                long latestWhen = ((Message)latest).getWhen();
                do {
                    Object candidate = matchIterator.next();
                    long when = ((Message)candidate).getWhen();
                    if (latestWhen < when) {
                        latest = candidate;
                        latestWhen = when;
                    }
                } while (matchIterator.hasNext());
            }
        }
        return (Message)latest;
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized MultiPurposeHolder getInstance() {
        if (instance == null) {
            instance = new MultiPurposeHolder(0);
        }
        return instance;
    }

    // Depth-first visit that appends nodes after their dependencies.
    public void visitNode(Object node, ArrayList sorted, HashSet visiting) {
        // sorted doubles as the set of finished nodes, so a node shared by several parents is
        // appended once.
        if (sorted.contains(node)) {
            return;
        }
        // A node still on the current path is met again only through a cycle, for example when A
        // needs B and B needs A.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // Dependencies come from the SimpleArrayMap in secondary (kind 17); a node with no entry
        // is a leaf.
        ArrayList dependencies = (ArrayList)((androidx.collection.SimpleArrayMap)this.secondary).get(node);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int index = 0; index < size; index++) {
                visitNode(dependencies.get(index), sorted, visiting);
            }
        }
        // Appending after the recursion puts each node after all its dependencies. If A needs B
        // and B needs C, visiting A gives [C, B, A].
        visiting.remove(node);
        sorted.add(node);
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        // Writes a name first, so the writer must already be inside an open object. The output is
        // params holding firstline {uri, verb} from primary and secondary, then the tertiary map's
        // entries, then an optional body.
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value((String)this.primary);
        writer.name("verb").value((String)this.secondary);
        writer.endObject();
        JsonHelper.writeMap(writer, (Map)this.tertiary);
        byte[] body = (byte[])this.quaternary;
        if (body != null) {
            // Base64 with flags 0 (DEFAULT) encodes the raw bytes; a null body leaves the field
            // out.
            writer.name("body").value(Base64.encodeToString(body, 0));
        }
        writer.endObject();
    }

    public boolean checkNetworkStatePermission(Context context) {
        // The check runs once and is cached as a Boolean in tertiary, so a permission granted
        // later is not seen by this holder.
        if (this.tertiary == null) {
            boolean granted = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
            this.tertiary = granted;
        }
        // While the permission is missing, the debug note is logged on every call, not just the
        // first.
        if (!((Boolean)this.tertiary).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean)this.tertiary;
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            // Kind 9 hides the progress bar in secondary and takes the cache directory from the
            // DripLayout in quaternary. If the file exists, it is decoded with default options and
            // shown in the DripView in tertiary; if not, only the progress bar changes.
            case 9: {
                ((ProgressBar)this.secondary).setVisibility(8);
                File file = new File(android.support.v4.media.session.a_2.v(new StringBuilder()
                        .append(FolderPaths.getCacheDirectory((DripLayout)this.quaternary)), (String)this.primary, ".webp"));
                if (file.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    ((DripView)this.tertiary).setImageBitmap(bitmap);
                }
                return;
            }
            // Other kinds do the same, but take the cache directory from the WingLayout in
            // quaternary.
            default: {
                ((ProgressBar)this.secondary).setVisibility(8);
                File file = new File(android.support.v4.media.session.a_2.v(new StringBuilder()
                        .append(FolderPaths.getCacheDirectory((WingLayout)this.quaternary)), (String)this.primary, ".webp"));
                if (file.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    ((DripView)this.tertiary).setImageBitmap(bitmap);
                }
                return;
            }
        }
    }

    public boolean checkWakeLockPermission(Context context) {
        // Same lazy caching as the network check, but kept in secondary.
        if (this.secondary == null) {
            boolean granted = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
            this.secondary = granted;
        }
        if (!((Boolean)this.secondary).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean)this.secondary;
    }

    public void enqueueMessage(Message message) {
        LinkedBlockingDeque linkedBlockingDeque = (LinkedBlockingDeque)this.tertiary;
        // offer never blocks. With the capacity of 20 set by the kind 7 constructor, a 21st
        // pending message is dropped and only logged.
        if (linkedBlockingDeque.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + linkedBlockingDeque.size());
        } else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.");
        }
    }

    @Override
    public void onStep() {
        switch (this.kind) {
            // Kind 1 shows its toast through the background chooser and other kinds through the
            // sticker chooser; both hide the progress bar and text.
            case 1:
                ((ProgressBar)this.primary).setVisibility(8);
                ((TextView)this.secondary).setVisibility(8);
                Toast.makeText(((BackgroundChooserActivity)this.quaternary).activity, 2131886440, 0).show();
                return;
            default:
                Toast.makeText(((StickerChooserActivity)this.quaternary).activityContext, 2131886442, 0).show();
                ((ProgressBar)this.primary).setVisibility(8);
                ((TextView)this.secondary).setVisibility(8);
                return;
        }
    }

    // Drains pending messages, appends the new one and sends them all from a coroutine.
    public void queueAndDispatch(int messageCode) {
        ArrayList arrayList = new ArrayList<>();
        ((LinkedBlockingDeque)this.tertiary).drainTo(arrayList);
        // The message has no target handler; only what is set, and arg1 and arg2 are 0.
        Message message = Message.obtain(null, messageCode, 0, 0);
        arrayList.add(message);
        // Sending is handed to a coroutine launched in the scope of the ExecutionContext in
        // primary, together with the whole batch.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf((ExecutionContext)this.primary), new SendQueuedMessages(this, arrayList, null));
    }

    public MultiPurposeHolder child() {
        // The child scope links back to this one as its parent and shares the same K1_2.
        return new MultiPurposeHolder(this, (K1_2)this.secondary);
    }

    public n_2 evaluateStatements(e_2 statements) {
        // An empty statement list returns n_2.d0 unchanged.
        n_2 result = n_2.d0;
        Iterator iterator = statements.p();
        while (iterator.hasNext()) {
            n_2 statement = statements.i((Integer)iterator.next());
            result = ((K1_2)this.secondary).A(this, statement);
            // Evaluation stops at the first result that is an h_2 and returns it; otherwise the
            // last statement's result is returned.
            if (result instanceof h_2) {
                break;
            }
        }
        return result;
    }

    public n_2 evaluate(n_2 statement) {
        return ((K1_2)this.secondary).A(this, statement);
    }

    @Override
    public void onCheck() {
        switch (this.kind) {
            // Kind 1 hides the progress views, asks MediaScannerConnection to index the File in
            // tertiary, refreshes the grid and shows a toast. Other kinds do the same on the
            // sticker chooser.
            case 1: {
                ((ProgressBar)this.primary).setVisibility(8);
                ((TextView)this.secondary).setVisibility(8);
                BackgroundChooserActivity chooser = (BackgroundChooserActivity)this.quaternary;
                MediaScannerConnection.scanFile(chooser.activity, new String[]{((File)this.tertiary).getAbsolutePath()}, null, new MediaScanListener());
                chooser.gridAdapter.notifyDataSetChanged();
                Toast.makeText(chooser.activity, 2131886328, 0).show();
                return;
            }
            default: {
                ((ProgressBar)this.primary).setVisibility(8);
                ((TextView)this.secondary).setVisibility(8);
                StickerChooserActivity chooser = (StickerChooserActivity)this.quaternary;
                MediaScannerConnection.scanFile(chooser.activityContext, new String[]{((File)this.tertiary).getAbsolutePath()}, null, new MediaScanListener());
                Toast.makeText(chooser.activityContext, 2131886847, 0).show();
                chooser.adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    // Looks the name up in this scope and then in the enclosing ones.
    public n_2 resolveSymbol(String name) {
        MultiPurposeHolder scope = this;
        do {
            // Lookup walks parent links in primary until null. The nearest scope holding the name
            // wins, so a local hides an outer one.
            if (((HashMap)scope.tertiary).containsKey(name)) {
                return (n_2)((HashMap)scope.tertiary).get(name);
            }
            scope = (MultiPurposeHolder)scope.primary;
        } while (scope != null);
        // Reached only when no scope in the chain holds the name.
        throw new IllegalArgumentException(EditorUtils.concat(name, " is not defined"));
    }

    public void setLocal(String name, n_2 value) {
        // Names in the quaternary map are protected, and a write to them is skipped silently.
        if (!((HashMap)this.quaternary).containsKey(name)) {
            HashMap values = (HashMap)this.tertiary;
            // A null value removes the name instead of storing null, so a found key never maps to
            // null.
            if (value == null) {
                values.remove(name);
                return;
            }
            values.put(name, value);
        }
    }

    public boolean hasSymbol(String name) {
        MultiPurposeHolder scope = this;
        do {
            if (((HashMap)scope.tertiary).containsKey(name)) {
                return true;
            }
            scope = (MultiPurposeHolder)scope.primary;
        } while (scope != null);
        return false;
    }

    // Stores the value in the nearest scope that already defines the name, or in this one.
    public void assign(String name, n_2 value) {
        MultiPurposeHolder scope;
        MultiPurposeHolder parent;
        // Climbs while the current scope lacks the name and some ancestor has it. In chain C, B, A
        // with the name only in A, C and B are passed and A is written. If no scope has the name,
        // it is created in this one.
        for (scope = this; !((HashMap)scope.tertiary).containsKey(name); scope = parent) {
            parent = (MultiPurposeHolder)scope.primary;
            if (parent == null || !parent.hasSymbol(name)) {
                break;
            }
        }
        // The protected-name check applies to the scope that was found, not to this one.
        if (!((HashMap)scope.quaternary).containsKey(name)) {
            HashMap values = (HashMap)scope.tertiary;
            if (value == null) {
                values.remove(name);
                return;
            }
            values.put(name, value);
        }
    }

    /**
     * Download callback setup matching the casts in onStep and onCheck: progress bar, text, file,
     * then the activity in quaternary.
     */
    public MultiPurposeHolder(BaseActivity baseActivity, ProgressBar progressBar, TextView textView, File file, int kind) {
        this.kind = kind;
        this.quaternary = baseActivity;
        this.primary = progressBar;
        this.secondary = textView;
        this.tertiary = file;
    }

    /**
     * Cache image setup for onComplete: the name in primary, progress bar in secondary, DripView
     * in tertiary, layout in quaternary.
     */
    public MultiPurposeHolder(BaseActivity baseActivity, ProgressBar progressBar, String fileName, DripView dripView, int kind) {
        this.kind = kind;
        this.quaternary = baseActivity;
        this.secondary = progressBar;
        this.primary = fileName;
        this.tertiary = dripView;
    }

    public MultiPurposeHolder(Object object, Object object2, Object object3, Object object4, int kind) {
        this.kind = kind;
        this.primary = object;
        this.secondary = object2;
        this.tertiary = object3;
        this.quaternary = object4;
    }

    /**
     * A scope with its own value map (tertiary) and protected-name map (quaternary); a null parent
     * marks the outermost scope.
     */
    public MultiPurposeHolder(MultiPurposeHolder parent, K1_2 interpreter) {
        this.kind = 11;
        this.tertiary = new HashMap<>();
        this.quaternary = new HashMap<>();
        this.primary = parent;
        this.secondary = interpreter;
    }

    /**
     * Message queue role: a queue bounded at 20 in tertiary and a SessionHandler built around this
     * holder in quaternary.
     */
    public MultiPurposeHolder(ExecutionContext executionContext) {
        this.kind = 7;
        this.primary = executionContext;
        this.tertiary = new LinkedBlockingDeque<>(20);
        this.quaternary = new SessionHandler(this, 0);
    }

    public MultiPurposeHolder(ScrollView scrollView, RecyclerView recyclerView, RecyclerView secondRecyclerView, RelativeLayout relativeLayout, RelativeLayout secondRelativeLayout) {
        this.kind = 12;
        this.primary = scrollView;
        this.secondary = recyclerView;
        this.tertiary = secondRecyclerView;
        this.quaternary = secondRelativeLayout;
    }

    public MultiPurposeHolder(BalancerFactory balancerFactory, BalancerHelper balancerHelper) {
        this.kind = 3;
        this.quaternary = balancerFactory;
        this.primary = balancerHelper;
        // The provider is looked up by the factory's policy name before any balancer exists. A
        // missing provider throws IllegalStateException, and no balancer is created.
        BalancerRegistry registry = (BalancerRegistry)balancerFactory.registry;
        String policyName = (String)balancerFactory.policyName;
        BalancerProvider provider = registry.getProvider(policyName);
        this.tertiary = provider;
        if (provider == null) {
            throw new IllegalStateException(EditorUtils.concat3("Could not find policy '", policyName,
                    "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
        }
        this.secondary = provider.newBalancer(balancerHelper);
    }

    public MultiPurposeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 17 sets up the graph: a pool of 10, the dependency map read by visitNode, a
            // list and a set.
            case 17:
                this.primary = new Pools.SimplePool(10);
                this.secondary = new androidx.collection.SimpleArrayMap();
                this.tertiary = new ArrayList<>();
                this.quaternary = new HashSet<>();
                return;
            default:
                // Other kinds get null in the first three slots, which lets the lazy permission
                // checks run, and an ArrayDeque in quaternary.
                this.primary = null;
                this.secondary = null;
                this.tertiary = null;
                this.quaternary = new ArrayDeque<>();
                return;
        }
    }

    public MultiPurposeHolder(ChannelOwner channelOwner) {
        this.kind = 4;
        this.quaternary = channelOwner;
        this.primary = new Object();
        this.secondary = new HashSet<>();
    }
}
