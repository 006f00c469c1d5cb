/*
 * Packs many unrelated callback and helper roles into one class: the integer kind, fixed by
 * whichever constructor ran, decides what the untyped slots primary and secondary hold. Each
 * method casts those slots to the types its own role expects, so a method called on an instance
 * built for another kind fails with a ClassCastException or NullPointerException. A few kinds keep
 * their own state. Kind 4 pushes states into a holder and a future, kind 6 reads and writes
 * preference rows, kinds 7, 9 and 19 collect map entries or strings, and kind 14 measures text.
 * getInstance hands out one shared kind 0 holder.
 */
package app.wrapper

import I0.q_2
import I0.r_2
import M.P_2
import R5.u_2
import R6.J
import R6.l_2
import T0.j_2
import W3.K_2
import W3.L_2
import W3.x_2
import X7.m_2
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.os.RemoteException
import android.text.Layout
import android.text.StaticLayout
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.lifecycle.s_2
import androidx.lifecycle.t_2
import androidx.work.impl.WorkDatabase_Impl
import b7.o
import christmas.photo.frame.christmasphotoframe.activities.CollageActivity
import christmas.photo.frame.christmasphotoframe.editor.CustomView
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity
import christmas.photo.frame.christmasphotoframe.views.PMAutoFitEditText
import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.internal.measurement.K1_2
import com.google.android.gms.internal.measurement.Q_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.n_2
import com.jaltanix.customadstimer.A_2
import com.jaltanix.customadstimer.D_2
import app.ads.u0_2
import g4.h_2
import g4.i_2
import g4.p_2
import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import k.k_2
import app.editor.M1_2
import app.editor.y_2

/**
 * Implements many small interfaces at once; each override trusts that the slots were filled by the
 * constructor matching its role.
 */
class MultiTypeHolder : g4.d_2, r_2, s8.c_2, S4.a_2, L_2, X7.b_2, J, h_2, D_2, B_2,
    com.jaltanix.customadstimer.B_2, j.a_2, m8.b_2, o, b7.b_2, M1_2 {

    /**
     * Set once by every constructor and never changed afterwards; toString, a, onError and zza_3
     * branch on it, while the other methods rely on the caller having chosen a suitable instance.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on kind, for example the value holder for kind 4, the database for kind 6 or
     * a reusable RectF for kind 14; freezeMap replaces it for kind 7.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Meaning depends on kind, for example the future for kind 4, the preference adapter for kind
     * 6 or the edit text for kind 14; freezeMap resets it to null after merging.
     */
    @JvmField
    var secondary: Any? = null

    companion object {
        /**
         * Volatile so that a thread reading it outside the lock in getInstance sees a fully
         * constructed holder.
         */
        @JvmField
        @Volatile
        var sharedInstance: MultiTypeHolder? = null

        @JvmStatic
        fun getInstance(): MultiTypeHolder {
            // Double-checked locking: the first null test skips the class lock once the instance
            // exists, and the second test inside the lock stops two racing threads from each
            // creating one.
            if (sharedInstance == null) {
                synchronized(MultiTypeHolder::class.java) {
                    if (sharedInstance == null) {
                        sharedInstance = MultiTypeHolder(0)
                    }
                }
            }
            return sharedInstance!!
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Same effect as the four-argument constructor but with a different parameter order, so both
     * overloads can coexist.
     */
    constructor(secondary: Any?, kind: Int, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(config: w6.d_2) {
        kind = 2
        primary = config.n as String?
        secondary = config.u as G4.b_2?
    }

    /**
     * Reading the descriptor can itself throw RemoteException. Only the two accepted descriptors
     * pass, and each fills exactly one slot; any other descriptor is logged and rejected.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 1
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            primary = Messenger(binder)
            secondary = null
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            secondary = F3.g_2(binder)
            primary = null
        }
    }

    /**
     * The list starts empty and is filled by addParameter; the simple class name of secondary
     * becomes the prefix in toString.
     */
    constructor(secondary: Any?) {
        kind = 19
        this.secondary = secondary
        this.primary = ArrayList<Any>()
    }

    /**
     * The adapter in secondary is built on the same database object, so getLongPreference and
     * insertPreference2 act on one database.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 6
        primary = database
        secondary = R0.b_2(database, 1)
    }

    /**
     * The layout argument is not stored; only the progress bar and the web view are kept.
     */
    constructor(layout: RelativeLayout, progressBar: ProgressBar, webView: WebView) {
        kind = 23
        primary = progressBar
        secondary = webView
    }

    /**
     * The byte only selects this overload; toString prints primary as the request url.
     */
    constructor(config: w6.d_2, marker: Byte) {
        kind = 12
        primary = config.n as W6.a_2?
        val client = config.u as U6.e_2
        secondary = k2.c_2(client)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 4 and 20 get dedicated slot contents. Every other kind, including the kind 0 used
        // by getInstance, gets a set backed by a ConcurrentHashMap and an AtomicInteger that
        // starts at 0.
        when (kind) {
            4 -> {
                primary = t_2()
                secondary = j_2()
                // Must run after both slots are assigned, because setState casts primary and
                // secondary.
                setState(r_2.b0)
            }
            20 -> {
                primary = TreeMap<Any?, Any?>()
                secondary = TreeMap<Any?, Any?>()
            }
            else -> {
                primary = Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
                secondary = AtomicInteger()
            }
        }
    }

    constructor(editText: PMAutoFitEditText) {
        kind = 14
        secondary = editText
        primary = RectF()
    }

    constructor(source: K5.b_2) {
        kind = 9
        // Wrapped with synchronizedMap so that single operations on it are serialized across
        // threads.
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = source
    }

    constructor(attributes: R6.b_2) {
        kind = 7
        primary = attributes
    }

    /**
     * Stages an entry keyed by object identity rather than equals. The map is created with
     * capacity 1 on first use and stays until freezeMap folds it into primary.
     */
    fun addIdentity(key: R6.a_2, value: Any?) {
        if (secondary == null) {
            secondary = IdentityHashMap<R6.a_2, Any?>(1)
        }
        (secondary as IdentityHashMap<R6.a_2, Any?>).put(key, value)
    }

    // Publishes the state to the live data and completes the future on success or failure.
    fun setState(state: Q3.f_2) {
        val liveData: s_2 = primary as t_2
        // Under the lock in field a, notes whether f still held the marker s_2.k before storing
        // the new state. Only then is the runnable posted, so several quick calls post once and
        // the task sees the latest state.
        val postTask = synchronized(liveData.a) {
            val pending = liveData.f === s_2.k
            liveData.f = state
            pending
        }
        if (postTask) {
            val executor = m.a_2.b0()
            val runnable = liveData.j
            val delegate = executor.k
            // Creates the main-looper handler lazily and checks again under the delegate's lock,
            // so concurrent first calls share one handler.
            if (delegate.m == null) {
                val lock = delegate.k
                synchronized(lock) {
                    if (delegate.m == null) {
                        delegate.m = m.b_2.b0(Looper.getMainLooper())
                    }
                }
            }
            delegate.m.post(runnable)
        }
        // A q_2 state is passed whole to the future's j, and an I0.o state passes its e field to
        // k; any other state only updates the holder.
        if (state is q_2) {
            (secondary as j_2).j(state)
        } else if (state is I0.o) {
            (secondary as j_2).k(state.e)
        }
    }

    // Runs every registered callback on the event; the event is restored when a callback reports no change.
    fun evaluate(scope: u_2, event: C5.e_2) {
        val wrapper = R2_2(event)
        val rules = primary as TreeMap<Int, com.google.android.gms.internal.measurement.o>
        // Keys run in ascending order because primary is a TreeMap, and each callback gets a fresh
        // clone of event.v taken just before it runs.
        for (index in rules.keys) {
            val snapshot = (event.v as c_2).clone() as c_2
            val result = rules.get(index)!!.a(scope, Collections.singletonList(wrapper))
            val code = if (result is g_2) Q_2.k(result.n) else -1
            // A g_2 result whose code is neither 2 nor -1 keeps the callback's changes. Code 2, or
            // a result that is not g_2, restores the pre-call snapshot, so a callback returning
            // code 2 leaves event.v as it was.
            if (code != 2 && code != -1) {
                continue
            }
            event.v = snapshot
        }
        // The follow-up callbacks run without snapshots, so any changes they make to the event
        // stay.
        val followUps = secondary as TreeMap<Int, com.google.android.gms.internal.measurement.o>
        for (index in followUps.keys) {
            val result = followUps.get(index)!!.a(scope, Collections.singletonList(wrapper))
            if (result is g_2) {
                Q_2.k(result.n)
            }
        }
    }

    /**
     * Combines the Application taken from primary's u_3 with the settings from secondary's zza_3;
     * zza_3 falls back to this method for every kind except 10.
     */
    fun build(): w6.d_2 {
        val application = (primary as k2.b_2).u_3 as Application
        val settings = (secondary as K_2).zza_3() as W3.d_2
        return w6.d_2(application, settings)
    }

    override fun a(disposable: d7.b_2) {
        // Kind 27 passes primary and the disposable to g7.a_2.d; every other kind forwards the
        // disposable to the observer in primary.
        when (kind) {
            27 -> g7.a_2.d(primary as k7.a_2, disposable)
            else -> (primary as b7.b_2).a(disposable)
        }
    }

    override fun b() {
    }

    override fun c() {
        e8.a_2.y(secondary as Activity)
    }

    /**
     * Closes the dialog only if it is still showing, so a dismissed dialog is left alone.
     */
    override fun d() {
        val dialog = primary as Dialog
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        val adsDisabled = android.support.v4.media.session.b_2.t()
        val activity = secondary as CollageActivity
        // When t() is true, J is set to 1 and view p0 is hidden; otherwise the interstitial call
        // gets a callback that wraps this holder.
        if (adsDisabled) {
            activity.J = 1
            activity.n.p0.visibility = View.GONE
        } else {
            android.support.v4.media.session.b_2.O(activity, "Interstitial_Collage", Y2.h_2(this, 10))
        }
    }

    override fun e() {
        // Both e and s send the same request with code 103, so the activity's result handling sees
        // 103 from either path.
        val permissions = primary as Array<String>
        O3.a_2.z(secondary as ImagePickerActivity, permissions, 103)
    }

    override fun f(appId: Boolean) {
        // Applies the same state change as the t() branch in d, but only when the flag is true.
        if (appId) {
            val activity = secondary as CollageActivity
            activity.J = 1
            activity.n.p0.visibility = View.GONE
        }
    }

    override suspend fun g(collector: X7.c_2) {
        // The handler in secondary runs only when m_2.a returns a non-null Throwable; a normal
        // return ends the call quietly.
        val cause = m_2.a(primary as X7.b_2, collector) as Throwable?
        if (cause != null) {
            (secondary as suspend (X7.c_2, Throwable) -> Unit).invoke(collector, cause)
        }
    }

    override fun h() {
        (primary as A_2?)?.c()
    }

    override fun i() {
        (secondary as ImagePickerActivity).k()
    }

    override fun j(mode: j.b_2) {
        (primary as j.a_2).j(mode)
        val delegate = secondary as g.r_2
        // After forwarding to the wrapped callback, the delegate removes its pending J runnable,
        // cancels any earlier animator K and stores a new one for H with target 0, so a later
        // finish can cancel it.
        if (delegate.I != null) {
            delegate.x.decorView.removeCallbacks(delegate.J)
        }
        if (delegate.H != null) {
            val previous = delegate.K
            previous?.b()
            val animator = P_2.a(delegate.H)
            animator.a(0.0f)
            delegate.K = animator
            animator.d(g.m_2(this, 2))
        }
        (delegate.z as g.j_2).onSupportActionModeFinished(delegate.G)
        // Cleared only after the host has been notified with the old G value.
        delegate.G = null
        M.B_2.c(delegate.M_3)
    }

    /**
     * Builds a new scope with k() from the one in primary and sets the key held in secondary to
     * value with p, then returns that new scope.
     */
    override fun k(value: n_2): u_2 {
        val scope = (primary as u_2).k()
        scope.p(secondary as String?, value)
        return scope
    }

    override fun l(value: l_2) {
        val state = secondary as Z6.j_2
        // The value is always stored in d; it reaches primary only while the flag c is false.
        state.d = value
        if (!state.c) {
            (primary as J).l(value)
        }
    }

    override fun m(mode: j.b_2, item: MenuItem): Boolean {
        return (primary as j.a_2).m(mode, item)
    }

    override fun n(mode: j.b_2, menu: k_2): Boolean {
        return (primary as j.a_2).n(mode, menu)
    }

    override fun o() {
        val timer = primary as A_2?
        val activity = secondary as Activity
        // Passes the timer and activity to u0_2.L inside a callback object built from both.
        u0_2.L(activity, com.jaltanix.customadstimer.u_2(timer, activity, 0))
    }

    override fun onAdLoaded() {
        val dialog = primary as Dialog
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onComplete(task: i_2) {
        ((secondary as K1_2).v as MutableMap<Any?, Any?>).remove(primary as g4.j_2?)
    }

    override fun onError(e: Throwable) {
        // Kind 27 only forwards the error to the observer in secondary and returns.
        if (kind == 27) {
            (secondary as o).onError(e)
            return
        }
        val observer = primary as b7.b_2
        try {
            secondary as k7.d_2
        } catch (ex: Throwable) {
            android.support.v4.media.session.b_2.T(ex)
            observer.onError(e7.b_2(e, ex))
            return
        }
        observer.onComplete()
    }

    override fun onSuccess(value: Any?) {
        (secondary as o).onSuccess(value)
    }

    /**
     * Delivers only when the origin is exactly "fiam", has a non-null registered listener and the
     * key set is non-null and non-empty. Empty origins, other origins and empty sets are dropped.
     */
    override fun p(keySet: HashSet<*>?) {
        val origin = primary as String
        val registrar = secondary as S4.e_2
        if (origin.isNotEmpty()) {
            val listeners = registrar.b
            if (listeners.containsKey(origin) && listeners.get(origin) != null && origin == "fiam" &&
                keySet != null && keySet.isNotEmpty()
            ) {
                (listeners.get(origin) as T4.a_2).a(keySet)
            }
        }
    }

    override fun q(color: Int) {
        val picker = secondary as M1.j_2
        // Pads the value to eight hex digits, for example 0xFFFF0000 gives #FFFF0000, which
        // parseColor turns back into the same int.
        val hex = "#" + String.format("%08X", color)
        val preview: View
        // The string "start" saves under COLOR_1 and paints view u; any other value saves under
        // COLOR_2 and paints view v.
        if ((primary as String) == "start") {
            i8.a_2.C(color, "COLOR_1")
            preview = picker.u
        } else {
            i8.a_2.C(color, "COLOR_2")
            preview = picker.v
        }
        preview.setBackgroundColor(Color.parseColor(hex))
        picker.k()
        picker.h()
    }

    override fun r() {
        (secondary as CustomView).z0.setImageBitmap(primary as Bitmap?)
    }

    override fun s() {
        val permissions = primary as Array<String>
        O3.a_2.z(secondary as ImagePickerActivity, permissions, 103)
    }

    override fun t(mode: j.b_2, menu: k_2): Boolean {
        M.B_2.c((secondary as g.r_2).M_3)
        return (primary as j.a_2).t(mode, menu)
    }

    override fun then(value: Any?): p_2 {
        val enabled = value as Boolean
        val controller = secondary as b5.m_2
        val task: p_2
        // False deletes the filtered files in g's folder and empties the three folders x, y and z,
        // then completes q with null and returns the task from l6.l_2.l(null).
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val filter = b5.m_2.r
            for (file in h5.c_2.e((controller.g.v as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val fileStore = (controller.m.v as h5.a_2).b
            h5.a_2.a(h5.c_2.e((fileStore.x as File).listFiles()))
            h5.a_2.a(h5.c_2.e((fileStore.y as File).listFiles()))
            h5.a_2.a(h5.c_2.e((fileStore.z as File).listFiles()))
            controller.q.d(null)
            task = l6.l_2.l(null)
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }
            val dataCollection = controller.b
            if (!enabled) {
                throw IllegalStateException("An invalid data collection token was used.")
            }
            (dataCollection.g as g4.j_2).d(null)
            // True calls d(null) on the data collection's g, then chains a continuation onto the
            // task in primary on the controller's executor.
            val executor = controller.e.a
            task = (primary as p_2).k(executor, k2.c_2(this, 13))
        }
        return task
    }

    override fun toString(): String {
        // Kind 12 prints the url, and kind 19 prints secondary's simple class name followed by the
        // entries, e.g. Name{a=1, b=2}; other kinds use the default.
        return when (kind) {
            12 -> "Request{url=" + (primary as W6.a_2?) + "}"
            19 -> {
                val size = (primary as ArrayList<String>).size
                val result = StringBuilder(100)
                result.append(secondary!!.javaClass.simpleName).append('{')
                for (i in 0 until size) {
                    result.append((primary as ArrayList<String>)[i])
                    if (i < size - 1) {
                        result.append(", ")
                    }
                }
                result.append('}').toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Calling toString on a null value yields "null"; entries keep insertion order, which toString
     * reproduces.
     */
    fun addParameter(value: Any?, name: String) {
        val entry = y_2.k(name, "=", value.toString())
        (primary as ArrayList<String>).add(entry)
    }

    /**
     * Staged keys win over existing ones, e.g. staged {k1: A} over {k1: B, k2: C} gives {k1: A,
     * k2: C}. Resetting secondary lets later calls without addIdentity return the same object.
     */
    fun freezeMap(): R6.b_2 {
        if (secondary != null) {
            val map = secondary as IdentityHashMap<R6.a_2, Any?>
            val map2 = (primary as R6.b_2).a
            for ((key, value) in map2.entries) {
                if (!map.containsKey(key)) {
                    map.put(key as R6.a_2, value)
                }
            }
            primary = R6.b_2(map)
            secondary = null
        }
        return primary as R6.b_2
    }

    fun getLongPreference(preference_key: String?): Long? {
        // Binds the key to the single placeholder and returns long_value from the first row, or
        // null when no row matches or the column is NULL.
        val acquire = q0.h_2.e(1, "SELECT long_value FROM Preference where `key`=?")
        acquire.h(1, preference_key)
        (primary as WorkDatabase_Impl).b()
        var longValue: Long? = null
        var queryResult: Long? = null
        val query = (primary as WorkDatabase_Impl).g(acquire)
        try {
            if (query.moveToFirst() && !query.isNull(0)) {
                longValue = query.getLong(0)
                queryResult = longValue
            }
        } finally {
            // Closes the cursor and releases the statement even if reading throws.
            query.close()
            acquire.i()
        }
        return queryResult
    }

    fun insertPreference2(preference: R0.c_2) {
        (primary as WorkDatabase_Impl).b()
        (primary as WorkDatabase_Impl).c()
        try {
            (secondary as R0.b_2).e(preference)
            (primary as WorkDatabase_Impl).h()
        } finally {
            (primary as WorkDatabase_Impl).f()
        }
    }

    // Returns -1 when the text fits the available space at this size, 1 otherwise.
    fun updateForFontSize(suggestedSize: Int, availableSpace: RectF): Int {
        (secondary as PMAutoFitEditText).E.textSize = suggestedSize.toFloat()
        val text = (secondary as PMAutoFitEditText).text.toString()
        val singleLine = (secondary as PMAutoFitEditText).maxLines == 1
        val sizeToFit = primary as RectF
        // Single-line text is measured directly: the height is the paint's font spacing and the
        // width is the measured text width.
        if (singleLine) {
            with(sizeToFit) {
                bottom = (secondary as PMAutoFitEditText).E.getFontSpacing()
                right = (secondary as PMAutoFitEditText).E.measureText(text)
            }
        } else {
            // Lays the text out at width D, with B and A as the spacing multiplier and extra
            // spacing and padding included, to get the real wrapped size.
            val actualTextLayout = StaticLayout(
                text,
                (secondary as PMAutoFitEditText).E,
                (secondary as PMAutoFitEditText).D,
                Layout.Alignment.ALIGN_NORMAL,
                (secondary as PMAutoFitEditText).B,
                (secondary as PMAutoFitEditText).A,
                true
            )

            // May not be able to ellipsize
            if ((secondary as PMAutoFitEditText).maxLines != -1 && actualTextLayout.lineCount > (secondary as PMAutoFitEditText).maxLines) {
                return 1
            }

            // Get height & width of text
            with(sizeToFit) {
                // The width is the widest line, cut to an int, so the box wraps every line.
                bottom = actualTextLayout.height.toFloat()
                var maxWidth = -1
                for (i in 0 until actualTextLayout.lineCount) {
                    if (maxWidth < actualTextLayout.getLineWidth(i)) {
                        maxWidth = actualTextLayout.getLineWidth(i).toInt()
                    }
                }
                right = maxWidth.toFloat()
            }
        }
        // Moving the box to the origin makes contains compare sizes only, e.g. a 120x40 box fits a
        // 200x50 space at 0,0 but not a 100x50 one.
        sizeToFit.offsetTo(0f, 0f)
        // Need to check on both side
        return if (availableSpace.contains(sizeToFit)) -1 else 1
    }

    override fun zza_3(): Any? {
        return when (kind) {
            // Kind 10 passes the handler x_2.a through W3.y_2.c, then builds W3.n_2 from the
            // dispatcher in primary and the source in secondary.
            10 -> {
                val dispatcher = (primary as K_2).zza_3() as W3.o
                val handler = x_2.a
                W3.y_2.c(handler)
                val source = (secondary as R5.o).x()
                W3.n_2(dispatcher, handler, source)
            }

            else -> build()
        }
    }

    /**
     * Forwards completion to the observer in primary.
     */
    override fun onComplete() {
        (primary as b7.b_2).onComplete()
    }
}
