/*
 * Adapts one object to many unrelated callback and factory interfaces, so a single class can stand
 * in for listeners across the editor, download, ad, settings and WebView code. Each instance holds
 * one `target`, and every method casts it to the type that method expects. An instance built for
 * one role throws ClassCastException if a method for another role is called. Where one interface
 * serves several hosts, `kind` picks the branch. The kind-4 constructor supplies its own HashMap,
 * which `copyArraysToBoxed` then fills, and the companion factories wrap an accessibility item
 * (kind 6) or a shimmer container (kind 18).
 */
package app.delegate

import android.app.Service
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.adapter.RecyclerAdapter
import app.binding.MosaicEditorFragment
import app.binding.StyleCallback
import app.download.DownloadListener
import app.download.DownloadStateListener
import app.download.DripDownload
import app.editing.StickerEditListener
import app.editor.ArtFolders
import app.editor.FolderPaths
import app.editor.Frame
import app.editor.FrameController
import app.editor.FrameHolder
import app.editor.FramePanel
import app.editor.FrameScreen
import app.editor.FrameSelectionListener
import app.editor.LoadingPanel
import app.editor.RefreshCallback
import app.sticker.ContentSticker
import app.sticker.StickerData
import app.util.ProgressListener
import christmas.photo.frame.christmasphotoframe.R
import christmas.photo.frame.christmasphotoframe.activities.CollageActivity
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity
import christmas.photo.frame.christmasphotoframe.editor.DripView
import christmas.photo.frame.christmasphotoframe.editor.MosaicView
import christmas.photo.frame.christmasphotoframe.layout.ArtLayout
import christmas.photo.frame.christmasphotoframe.layout.InterstitialAdCallback
import christmas.photo.frame.christmasphotoframe.layout.PixLabLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.ads.zzfsc
import com.jaltanix.customadstimer.OnAdCompleteListener
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.coroutineContext

class MultiTypeDelegate : g4.d_2, H0.p_2, W3.M_2, X7.b_2, StyleCallback, StickerEditListener, n1.a_2, OnAdCompleteListener, f6.o, DownloadListener, g4.f_2, DownloadStateListener, ProgressListener, zzfsc, FrameSelectionListener, RefreshCallback {
    /**
     * Routing code fixed at construction: 13 sends sticker callbacks to CollageActivity and any
     * other value to EditorActivity; 26 and 27 pick the frame receiver in selectFrame.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
        // Kind 4 builds the empty map that copyArraysToBoxed writes into, so no caller has to pass
        // one.
        if (kind == 4) {
            target = java.util.HashMap<Any?, Any?>()
        }
    }

    /**
     * Kotlin runs this initializer before either constructor body, so the map assigned for kind 4
     * is not reset to null.
     */
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Returns the feature names reported by the wrapped provider factory, unchanged.
     */
    override fun a(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun onDownloadStarted() {
    }

    override fun onAdCompleted() {
        // Builds "<root>/Christmasphotoframedata/lab/<name>.webp". For example, the item named
        // "snow" at position 2 gives ".../lab/snow.webp".
        val builder = StringBuilder().append(FolderPaths.rootPath).append("/Christmasphotoframedata/lab/")
        val callback = target as InterstitialAdCallback
        val names = (callback.layout as PixLabLayout).adapter.items as ArrayList<*>
        val position = callback.position
        val path = builder.append(names[position] as String).append(".webp").toString()
        val layout = callback.layout as PixLabLayout
        // Downloads the file only if it is missing and hands the result to the layout's own target
        // and listener.
        layout.checkFileExistOrDownloadAndSetDownloadFile(path, (layout.adapter.items as ArrayList<*>)[position] as String, layout.downloadTarget, layout.downloadListener)
        callback.downloadIcon.setVisibility(8)
        // Records the position so the layout can treat the item as unlocked later, then refreshes
        // the list so the hidden icon and new state are redrawn.
        PixLabLayout.downloadedItems.add(position)
        val adapter: RecyclerAdapter? = layout.adapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        return e8.a_2.b(WebViewProviderBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)) as WebViewProviderBoundaryInterface
    }

    fun build(): h5.c_2 {
        // Fails fast if no module was supplied; every provider below is derived from it.
        val module = target as C5.e_2? ?: throw IllegalStateException(C5.e_2::class.java.canonicalName + " must be set")
        val component = h5.c_2()
        // n and u are created first because all four later providers take them, together with v,
        // as inputs.
        component.n = y5.a_2.a(C5.f_2(module, 0))
        val secondProvider: y7.a_2 = y5.a_2.a(C5.f_2(module, 2))
        component.u = secondProvider
        val thirdProvider = C5.f_2(module, 1)
        component.v = thirdProvider
        // w, x, y and z share the same three inputs and differ only in the selector passed last
        // (2, 3, 0, 1).
        component.w = y5.a_2.a(A5.b_2(component.n as y7.a_2, secondProvider, thirdProvider, 2))
        component.x = y5.a_2.a(A5.b_2(component.n as y7.a_2, component.u as y7.a_2, component.v as C5.f_2, 3))
        component.y = y5.a_2.a(A5.b_2(component.n as y7.a_2, component.u as y7.a_2, component.v as C5.f_2, 0))
        component.z = y5.a_2.a(A5.b_2(component.n as y7.a_2, component.u as y7.a_2, component.v as C5.f_2, 1))
        return component
    }

    override fun onDownloadComplete() {
        val download = target as DripDownload
        (download.progressBar as ProgressBar).setVisibility(8)
        val firstFile = File(StringBuilder().append(ArtFolders.getFolder(download.artLayout as ArtLayout)).append(download.firstName as String).append(".webp").toString())
        val secondFile = File(StringBuilder().append(ArtFolders.getFolder(download.artLayout as ArtLayout)).append(download.secondName as String).append(".webp").toString())
        // Both images must exist; if either is missing, both views keep their current bitmaps.
        if (firstFile.exists() && secondFile.exists()) {
            val options = BitmapFactory.Options()
            val firstBitmap = BitmapFactory.decodeFile(firstFile.absolutePath, options)
            val secondBitmap = BitmapFactory.decodeFile(secondFile.absolutePath, options)
            (download.firstDripView as DripView).setImageBitmap(firstBitmap)
            (download.secondDripView as DripView).setImageBitmap(secondBitmap)
        }
    }

    override suspend fun g(collector: X7.c_2) {
        // The collector is wrapped with the caller's coroutine context before emissions start.
        val safeCollector = Y7.h_2(collector, coroutineContext)
        try {
            (target as U.u_2).h(safeCollector)
        } finally {
            // Runs even if collection throws or is cancelled, so the wrapper is always finished.
            safeCollector.n()
        }
    }

    /**
     * Wraps the factory's statics object in the typed interface through e8.a_2.b.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return e8.a_2.b(StaticsBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).getStatics()) as StaticsBoundaryInterface
    }

    override fun onStickerCreated(data: StickerData) {
        when (kind) {
            13 -> {
                val collageActivity: CollageActivity = target as CollageActivity
                // A new ContentSticker is made from the activity's application context and the
                // created data, then placed on the collage grid.
                collageActivity.binding.gridView.addSticker(ContentSticker(collageActivity.applicationContext, data))
                return
            }
            else -> {
                val editorActivity: EditorActivity = target as EditorActivity
                editorActivity.binding.editorCanvasView.addSticker(ContentSticker(editorActivity.applicationContext, data))
                return
            }
        }
    }

    override fun onEditCancelled() {
        when (kind) {
            13 -> {
                val collageActivity: CollageActivity = target as CollageActivity
                // Leaves the screen only if the user cancelled before any sticker was added;
                // otherwise existing stickers stay and the user remains on the screen.
                if (collageActivity.binding.gridView.getStickers().isEmpty()) {
                    collageActivity.onBackPressed()
                }
                return
            }
            else -> {
                val editorActivity: EditorActivity = target as EditorActivity
                if (editorActivity.binding.editorCanvasView.getStickers().isEmpty()) {
                    editorActivity.onBackPressed()
                }
                return
            }
        }
    }

    // Falls back to the delayed transport while shut down, idle or when the pick yields nothing.
    fun getTransport(args: S6.f1_2): S6.x_2 {
        // Each exit returns either a picked transport or channel.D. D is returned when F is set,
        // when no picker exists yet, or when the pick yields no transport.
        val channel = target as S6.M0_2
        val picker = channel.x
        if (channel.F.get()) {
            return channel.D
        }
        if (picker == null) {
            // With no picker yet, a task is queued on executor m; the current call still gets D.
            channel.m.execute(D0.d_2(this, 16))
            return channel.D
        }
        val pickResult: R6.G_2 = picker.g(args)
        val callOptions: R6.d_2 = args.a
        // `e == true` also treats a null flag as false.
        val transport: S6.x_2? = S6.c0_2.f(pickResult, callOptions.e == true)
        if (transport != null) {
            return transport
        }
        return channel.D
    }

    override fun onRefresh() {
        (target as LoadingPanel).progressView.setVisibility(8)
    }

    fun set(result: p2.c_2) {
        // Response code 0 posts the callback with argument 1, and any other code posts it with 0.
        // Nothing is posted if the handler or callback is null.
        val responseCode = result.a
        val listener = target as D1.f_2
        if (responseCode == 0) {
            val handler = listener.v as Handler?
            if (handler != null) {
                val callback = listener.y as K6.h_2?
                if (callback != null) {
                    // Posting runs the callback on the handler's thread rather than the caller's.
                    handler.post(K6.g_2(callback, 1))
                }
            }
        } else {
            val handler = listener.v as Handler?
            if (handler != null) {
                val callback = listener.y as K6.h_2?
                if (callback != null) {
                    handler.post(K6.g_2(callback, 0))
                }
            }
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(settingsJson: JSONObject): j5.c_2 {
        // getInt throws JSONException when "settings_version" is missing or not numeric, and the
        // exception propagates to the caller.
        val settingsVersion = settingsJson.getInt("settings_version")
        val jsonSettings: j5.d_2
        // Only version 3 gets the B_2 transform. Every other version logs an error and falls back
        // to A_2.
        jsonSettings = if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.", null)
            app.sticker.overlay.A_2(19)
        } else {
            app.sticker.overlay.B_2(19)
        }
        return jsonSettings.a(target as b4.z_2, settingsJson)
    }

    // Primitive arrays are stored as their boxed counterparts.
    fun copyArraysToBoxed(bundle: HashMap<*, *>) {
        // Entries are written in iteration order, so an invalid type throws after earlier entries
        // have already been copied.
        for (entry in bundle.entries) {
            val key = entry.key as String?
            val value = entry.value
            @Suppress("UNCHECKED_CAST")
            val copy = target as HashMap<String?, Any?>
            // Null values are kept as explicit null entries instead of being skipped.
            if (value == null) {
                copy.put(key, null)
                continue
            }
            val c: Class<*> = value.javaClass
            // Boxed scalars, String and their object arrays are stored by reference, not copied.
            if (c == Boolean::class.javaObjectType || c == Byte::class.javaObjectType || c == Int::class.javaObjectType || c == Long::class.javaObjectType || c == Float::class.javaObjectType || c == Double::class.javaObjectType || c == String::class.java || c == Array<Boolean>::class.java || c == Array<Byte>::class.java || c == Array<Int>::class.java || c == Array<Long>::class.java || c == Array<Float>::class.java || c == Array<Double>::class.java || c == Array<String>::class.java) {
                copy.put(key, value)
            } else if (c == BooleanArray::class.java) {
                val zArr = value as BooleanArray
                // Each primitive array becomes a new boxed array of the same length. For example,
                // IntArray [3, 7] is stored as Array<Int?> [3, 7].
                val boolValues = arrayOfNulls<Boolean>(zArr.size)
                for (i in zArr.indices) {
                    boolValues[i] = zArr[i]
                }
                copy.put(key, boolValues)
            } else if (c == ByteArray::class.java) {
                val bArr = value as ByteArray
                val byteValues = arrayOfNulls<Byte>(bArr.size)
                for (i2 in bArr.indices) {
                    byteValues[i2] = bArr[i2]
                }
                copy.put(key, byteValues)
            } else if (c == IntArray::class.java) {
                val iArr = value as IntArray
                val intValues = arrayOfNulls<Int>(iArr.size)
                for (i3 in iArr.indices) {
                    intValues[i3] = iArr[i3]
                }
                copy.put(key, intValues)
            } else if (c == LongArray::class.java) {
                val lArr = value as LongArray
                val longValues = arrayOfNulls<Long>(lArr.size)
                for (i4 in lArr.indices) {
                    longValues[i4] = lArr[i4]
                }
                copy.put(key, longValues)
            } else if (c == FloatArray::class.java) {
                val fArr = value as FloatArray
                val floatValues = arrayOfNulls<Float>(fArr.size)
                for (i5 in fArr.indices) {
                    floatValues[i5] = fArr[i5]
                }
                copy.put(key, floatValues)
            } else if (c == DoubleArray::class.java) {
                val dArr = value as DoubleArray
                val doubleValues = arrayOfNulls<Double>(dArr.size)
                for (i6 in dArr.indices) {
                    doubleValues[i6] = dArr[i6]
                }
                copy.put(key, doubleValues)
            } else {
                // Any other value type, such as a List or nested map, aborts the copy.
                throw java.lang.IllegalArgumentException("Key " + key + " has invalid type " + c)
            }
        }
    }

    override fun onComplete(task: g4.i_2) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(o1: Any?) {
        ((target as w2.b_2).u as g4.j_2).a.n()
    }

    override fun onProgressChanged(progress: Int) {
        val fragment = target as MosaicEditorFragment
        // The slider value is offset by 15, so progress 0 gives size 15 and progress 50 gives 65.
        fragment.mosaicView.setBrushBitmapSize(progress + 15)
        val view: MosaicView = fragment.mosaicView
        // A new empty path with drawing off drops any stroke in progress, so the next touch starts
        // cleanly at the new size.
        view.path = Path()
        view.drawing = false
        view.erasePaint.setAntiAlias(true)
        view.erasePaint.setDither(true)
        val fill = Paint.Style.FILL
        view.erasePaint.setStyle(fill)
        val join = Paint.Join.ROUND
        view.erasePaint.setStrokeJoin(join)
        val cap = Paint.Cap.ROUND
        view.erasePaint.setStrokeCap(cap)
        view.erasePaint.setStrokeWidth(view.brushSize)
        // Erasing uses a 15px normal blur and DST_OUT, which clears destination pixels with soft
        // edges.
        view.erasePaint.setMaskFilter(BlurMaskFilter(15.0f, BlurMaskFilter.Blur.NORMAL))
        view.erasePaint.setStrokeWidth(view.brushSize)
        view.erasePaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_OUT))
        val stroke = Paint.Style.STROKE
        view.erasePaint.setStyle(stroke)
        view.drawPaint.setAntiAlias(true)
        view.drawPaint.setDither(true)
        view.drawPaint.setStyle(fill)
        view.drawPaint.setStrokeJoin(join)
        view.drawPaint.setStrokeCap(cap)
        view.drawPaint.setStrokeWidth(view.brushSize)
        // Drawing uses SRC_OVER, which paints over the existing content.
        view.drawPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_OVER))
        view.drawPaint.setStyle(stroke)
        view.drawPaint.setStrokeWidth(view.brushSize)
        view.invalidate()
    }

    override fun onStyleSelected(position: Int) {
        (target as CutOutFramesActivity).applyFrame(position)
    }

    override fun selectFrame(frame: Frame) {
        when (kind) {
            // Kind 26 appends to the panel's screen list, 27 replaces the holder's single frame,
            // and any other kind appends to the controller host's list.
            26 -> ((target as FramePanel).screen as FrameScreen).frames.add(frame)
            27 -> (target as FrameHolder).frame = frame
            else -> (target as FrameController).host.frames.add(frame)
        }
    }

    fun getServiceComponent(): app.sticker.overlay.N_2 {
        // Takes field B from the object built for this service and passes it through b4.k0_2.d
        // before returning it.
        val component: app.sticker.overlay.N_2 = b4.k0_2.a(target as Service, null, null).B
        b4.k0_2.d(component)
        return component
    }

    override fun u(): Any {
        val type = target as Type
        // Only a parameterized type such as EnumMap<Color, String> carries the key class an
        // EnumMap needs.
        if (type !is ParameterizedType) {
            throw d6.p_2("Invalid EnumMap type: " + type.toString(), 11)
        }
        val keyType = type.actualTypeArguments[0]
        // The key argument must be a concrete Class; a wildcard or type variable is rejected with
        // the same error.
        if (keyType !is Class<*>) {
            throw d6.p_2("Invalid EnumMap type: " + type.toString(), 11)
        }
        @Suppress("UNCHECKED_CAST")
        return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
    }

    override fun zza_3(): Any {
        return W3.c_2((target as W3.b_2).u as W3.b_2)
    }

    override fun zzb(errorCode: Int, startTimeMillis: Long, message: String?) {
        (target as l3.f_2).A.zze(errorCode, System.currentTimeMillis() - startTimeMillis, message)
    }

    override fun zza(errorCode: Int, startTimeMillis: Long) {
        (target as l3.f_2).A.zzd(errorCode, System.currentTimeMillis() - startTimeMillis)
    }

    companion object {
        @JvmStatic
        fun obtainCollectionItemInfo(rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int, selected: Boolean): MultiTypeDelegate {
            // The heading flag is always false; only the selected state is passed through. The
            // item info becomes the target under kind 6.
            return MultiTypeDelegate(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected), 6)
        }

        @JvmStatic
        fun bind(view: View): MultiTypeDelegate {
            // Looks up the shimmer container by ID inside the inflated view.
            val bannerAdContainer = i8.a_2.s(R.id.shimmer_view_container, view) as ShimmerFrameLayout?
            if (bannerAdContainer == null) {
                // The error names the resource rather than the raw ID, so the missing view can be
                // identified in the layout.
                val missingId = view.resources.getResourceName(R.id.shimmer_view_container)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }
            // The root of this layout must be a RelativeLayout.
            view as RelativeLayout
            // Only the shimmer container is kept as the target, under kind 18.
            return MultiTypeDelegate(bannerAdContainer, 18)
        }
    }
}
