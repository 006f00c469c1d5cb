/*
 * Holds one untyped `target` object whose meaning is set by the integer `kind` chosen at
 * construction, and adapts it to many small callback interfaces at once. Each interface method
 * casts `target` to the type its kind stores and forwards the call, so a holder must only be
 * handed to the interface its constructor prepared it for. A mismatched pairing fails with a
 * ClassCastException at call time, not at construction. Alongside the callbacks sit static
 * helpers: SQL schema creation and verification for a set of androidx.work model tables, a
 * reflective ImageView field reader, a view-binding lookup and a lazily created shared instance.
 */
package app.ui.tagged;

import app.core.ProgressMapper;

import analytics.AnalyticsLogger;

import appbar.WindowCallbackWrapper;
import appbar.MenuViewFields;
import appbar.ToolbarFields;

import binding.OptionsBinding;

import cache.CacheListener;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.editor.CustomView;
import christmas.photo.frame.christmasphotoframe.editor.DripView;
import christmas.photo.frame.christmasphotoframe.layout.NeonLayout;

import app.collage.CollageUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaltanix.customadstimer.AdDismissListener;
import com.warkiz.widget.IndicatorSeekBar;

import common.StreamUtils;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import gestures.GestureCallback;

import consent.ConsentFactory;
import consent.ConsentSink;
import consent.ConsentSource;
import consent.ConsentUtils;

import content.UriSource;

import continuations.Continuation;

import datastore.DataFlow;
import datastore.DataProvider;
import datastore.InvokeContext;
import datastore.StyleListener;

import dispatch.Dispatcher;

import app.dispatch.ObjectDispatcher;

import app.editor.EffectValueApplier;
import app.editor.FolderPaths;
import app.editor.FrameCallback;
import editing.FrameController;

import events.Observer;

import flows.Flow;
import flows.SuspendFunction;

import app.binding.HslFragment;
import app.binding.StyleCallback;
import app.binding.HomeFragment;

import holders.ObjectHolder;

import app.binding.EditorHost;

import invocation.SuspendInvoker;

import lifecycle.Lifecycle;

import loading.Loader;

import measurement.ConsentState;
import measurement.ConsentType;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import measurement.OverlayListener;

import androidx.appcompat.view.menu.MenuBuilder;

import pager.PagerAccessibility;

import sessions.ImageSession;

import settings.ActivityBinding;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.wysaid.nativePort.CGENativeLibrary;

import schema.ColumnInfo;
import schema.ForeignKeyInfo;
import schema.IndexInfo;
import schema.TableInfo;

import sqlite.SqlTransaction;

import sticker.Sticker;

import streams.DataContainer;

import app.style.CropStyle;
import styles.StyleApplier;

import tasks.LogEventTask;

import transforms.CollectContinuation;

import K.NetworkClient;

import views.ViewUtils;

import widgets.MenuItemClickHandler;
import widgets.ToolbarItemClickListener;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

/**
 * One class serves many unrelated roles, and `kind` decides which methods make sense. For example,
 * toString encodes consent only for kind 13, and onMenuItemSelected and onMenuModeChange split on
 * kind 22. Methods that ignore `kind` assume the caller picked a constructor storing the right
 * target type.
 */
public final class TaggedHolder implements Lifecycle, DataProvider, ConsentSink, StyleListener, Observer, OverlayListener, Loader, StyleCallback, CacheListener, MenuBuilder.Callback, SuspendInvoker, AdDismissListener, FrameSelectionListener, app.editor.FrameSelectionListener, com.warkiz.widget.OnSeekChangeListener {
    /**
     * Written and read under double-checked locking in getInstance. The volatile modifier stops
     * another thread from seeing a reference to a holder whose fields are not yet written.
     */
    public static volatile TaggedHolder instance;
    /**
     * Fixed once per instance. The constructors shown set 6, 7, 9, 13, 24 and 28 directly, and
     * other values arrive through the (Object, int) and (int) constructors.
     */
    public final int kind;
    /**
     * Public and reassignable, and its runtime type depends on `kind`. It can be null: the (int,
     * boolean) constructor never sets it, and the effect constructor leaves it null for an
     * unmatched filter.
     */
    public Object target;

    /**
     * The boolean is not stored, and `target` stays null until something assigns it from outside.
     */
    public TaggedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Resolves the single required child of a binding root and wraps it in a kind-20 holder. A
     * missing child throws NullPointerException, so callers get no half-built binding.
     */
    public static TaggedHolder bind(View view) {
        ShimmerFrameLayout layout = (ShimmerFrameLayout) ViewUtils.findChildViewById(2131363869, view);
        if (layout == null) {
            // The resource name is looked up only to build the exception message, so the cost is
            // paid on the failure path alone.
            String resourceName = view.getResources().getResourceName(2131363869);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // the root view must be a RelativeLayout
        RelativeLayout root = (RelativeLayout) view;
        // The holder stores the shimmer child, not the root view; the root is only cast.
        return new TaggedHolder(layout, 20);
    }

    /**
     * Creates the job tables, their indexes and the master row inside the given transaction.
     * Dependency is declared before the WorkSpec table its foreign keys name, which SQLite accepts
     * because references are resolved when rows change, not when tables are created. IF NOT EXISTS
     * makes a second run leave existing tables and indexes as they are.
     */
    public static void createTables(SqlTransaction sqlTransaction) {
        sqlTransaction.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        sqlTransaction.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        sqlTransaction.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        sqlTransaction.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        sqlTransaction.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        sqlTransaction.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        sqlTransaction.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        sqlTransaction.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        sqlTransaction.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        sqlTransaction.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        sqlTransaction.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        sqlTransaction.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Preference has no foreign keys and no indexes; validate expects both sets to be empty
        // for it.
        sqlTransaction.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        sqlTransaction.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id 42 means a rerun overwrites the stored identity hash
        // instead of failing on the primary key.
        sqlTransaction.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Reads an int-typed field declared on ImageView, looked up by its name, from the given view.
     * The result is 0 when the field is missing, not an Integer, inaccessible, not positive, or
     * equal to Integer.MAX_VALUE. For example, a stored 480 returns 480, while a stored
     * Integer.MAX_VALUE or -1 both return 0.
     */
    public static int readIntField(String string, ImageView imageView) {
        int value = 0;
        try {
            // getDeclaredField looks only at fields declared by ImageView itself, not those
            // inherited from View, so the name must belong to ImageView's own declaration.
            Field field = ImageView.class.getDeclaredField(string);
            // Needed to read non-public fields. If the platform refuses access, the exception
            // lands in the catch below and the method returns 0.
            field.setAccessible(true);
            // Unboxing a null field value throws NullPointerException, which is also caught and
            // yields 0.
            int fieldValue = (Integer) field.get(imageView);
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                value = fieldValue;
            }
        } catch (Exception exception) {
            // Failures are logged and swallowed, so callers never see an exception, only the 0
            // fallback.
            CollageUtils.logError(exception);
        }
        return value;
    }

    /**
     * Checks the live schema against the tables createTables builds, one table at a time in a
     * fixed order: Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName, WorkProgress,
     * Preference. For each, it builds the expected TableInfo from column, foreign key and index
     * sets, reads the actual one and compares them with equals. The first mismatch returns a
     * result carrying false and a message holding both descriptions, and later tables are not
     * checked. Any change to a DDL string in createTables must be mirrored here, or every database
     * made by that code fails this check.
     */
    public static NetworkClient validate(SqlTransaction sqlTransaction) {
        HashMap hashMap = new HashMap(2);
        // The leading int lines up with each column's place in the primary key. Here 1 and 2 match
        // PRIMARY KEY(work_spec_id, prerequisite_id), and columns outside the key use 0.
        hashMap.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
        hashMap.put("prerequisite_id", new ColumnInfo(2, "prerequisite_id", "TEXT", null, true, 1));
        HashSet hashSet = new HashSet(2);
        // Two foreign keys are expected, one per referencing column, each with CASCADE for both
        // update and delete, matching the two FOREIGN KEY clauses in the DDL.
        hashSet.add(new ForeignKeyInfo("WorkSpec", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), "CASCADE", Arrays.asList(new String[]{"id"})));
        hashSet.add(new ForeignKeyInfo("WorkSpec", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), "CASCADE", Arrays.asList(new String[]{"id"})));
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new IndexInfo(Arrays.asList(new String[]{"work_spec_id"}), false, "index_Dependency_work_spec_id"));
        hashSet2.add(new IndexInfo(Arrays.asList(new String[]{"prerequisite_id"}), false, "index_Dependency_prerequisite_id"));
        TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
        TableInfo tableInfo2 = TableInfo.read(sqlTransaction, "Dependency");
        // TableInfo equality covers the name, columns, foreign keys and indexes together, so a
        // missing index alone is enough to fail.
        if (!tableInfo.equals(tableInfo2)) {
            return new NetworkClient("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2, false);
        }
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
        hashMap2.put("state", new ColumnInfo(0, "state", "INTEGER", null, true, 1));
        hashMap2.put("worker_class_name", new ColumnInfo(0, "worker_class_name", "TEXT", null, true, 1));
        // One of the three WorkSpec columns expected as nullable (false flag), matching its DDL,
        // which lacks NOT NULL. The others are required_network_type and content_uri_triggers.
        hashMap2.put("input_merger_class_name", new ColumnInfo(0, "input_merger_class_name", "TEXT", null, false, 1));
        hashMap2.put("input", new ColumnInfo(0, "input", "BLOB", null, true, 1));
        hashMap2.put("output", new ColumnInfo(0, "output", "BLOB", null, true, 1));
        hashMap2.put("initial_delay", new ColumnInfo(0, "initial_delay", "INTEGER", null, true, 1));
        hashMap2.put("interval_duration", new ColumnInfo(0, "interval_duration", "INTEGER", null, true, 1));
        hashMap2.put("flex_duration", new ColumnInfo(0, "flex_duration", "INTEGER", null, true, 1));
        hashMap2.put("run_attempt_count", new ColumnInfo(0, "run_attempt_count", "INTEGER", null, true, 1));
        hashMap2.put("backoff_policy", new ColumnInfo(0, "backoff_policy", "INTEGER", null, true, 1));
        hashMap2.put("backoff_delay_duration", new ColumnInfo(0, "backoff_delay_duration", "INTEGER", null, true, 1));
        hashMap2.put("period_start_time", new ColumnInfo(0, "period_start_time", "INTEGER", null, true, 1));
        hashMap2.put("minimum_retention_duration", new ColumnInfo(0, "minimum_retention_duration", "INTEGER", null, true, 1));
        hashMap2.put("schedule_requested_at", new ColumnInfo(0, "schedule_requested_at", "INTEGER", null, true, 1));
        hashMap2.put("run_in_foreground", new ColumnInfo(0, "run_in_foreground", "INTEGER", null, true, 1));
        hashMap2.put("out_of_quota_policy", new ColumnInfo(0, "out_of_quota_policy", "INTEGER", null, true, 1));
        hashMap2.put("required_network_type", new ColumnInfo(0, "required_network_type", "INTEGER", null, false, 1));
        hashMap2.put("requires_charging", new ColumnInfo(0, "requires_charging", "INTEGER", null, true, 1));
        hashMap2.put("requires_device_idle", new ColumnInfo(0, "requires_device_idle", "INTEGER", null, true, 1));
        hashMap2.put("requires_battery_not_low", new ColumnInfo(0, "requires_battery_not_low", "INTEGER", null, true, 1));
        hashMap2.put("requires_storage_not_low", new ColumnInfo(0, "requires_storage_not_low", "INTEGER", null, true, 1));
        hashMap2.put("trigger_content_update_delay", new ColumnInfo(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
        hashMap2.put("trigger_max_content_delay", new ColumnInfo(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
        hashMap2.put("content_uri_triggers", new ColumnInfo(0, "content_uri_triggers", "BLOB", null, false, 1));
        // WorkSpec declares no foreign keys of its own, so an empty set is expected; the tables
        // that reference it carry the keys instead.
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new IndexInfo(Arrays.asList(new String[]{"schedule_requested_at"}), false, "index_WorkSpec_schedule_requested_at"));
        hashSet4.add(new IndexInfo(Arrays.asList(new String[]{"period_start_time"}), false, "index_WorkSpec_period_start_time"));
        TableInfo tableInfo3 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableInfo tableInfo4 = TableInfo.read(sqlTransaction, "WorkSpec");
        if (!tableInfo3.equals(tableInfo4)) {
            return new NetworkClient("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfo4, false);
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("tag", new ColumnInfo(1, "tag", "TEXT", null, true, 1));
        hashMap3.put("work_spec_id", new ColumnInfo(2, "work_spec_id", "TEXT", null, true, 1));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new ForeignKeyInfo("WorkSpec", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), "CASCADE", Arrays.asList(new String[]{"id"})));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new IndexInfo(Arrays.asList(new String[]{"work_spec_id"}), false, "index_WorkTag_work_spec_id"));
        TableInfo tableInfo5 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
        TableInfo tableInfo6 = TableInfo.read(sqlTransaction, "WorkTag");
        if (!tableInfo5.equals(tableInfo6)) {
            return new NetworkClient("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfo6, false);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
        hashMap4.put("system_id", new ColumnInfo(0, "system_id", "INTEGER", null, true, 1));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new ForeignKeyInfo("WorkSpec", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), "CASCADE", Arrays.asList(new String[]{"id"})));
        // SystemIdInfo and WorkProgress expect no indexes, since their only foreign-key column is
        // already the whole primary key.
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
        TableInfo tableInfo8 = TableInfo.read(sqlTransaction, "SystemIdInfo");
        if (!tableInfo7.equals(tableInfo8)) {
            return new NetworkClient("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfo8, false);
        }
        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new ColumnInfo(1, "name", "TEXT", null, true, 1));
        hashMap5.put("work_spec_id", new ColumnInfo(2, "work_spec_id", "TEXT", null, true, 1));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new ForeignKeyInfo("WorkSpec", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), "CASCADE", Arrays.asList(new String[]{"id"})));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new IndexInfo(Arrays.asList(new String[]{"work_spec_id"}), false, "index_WorkName_work_spec_id"));
        TableInfo tableInfo9 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
        TableInfo tableInfo10 = TableInfo.read(sqlTransaction, "WorkName");
        if (!tableInfo9.equals(tableInfo10)) {
            return new NetworkClient("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfo10, false);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
        hashMap6.put("progress", new ColumnInfo(0, "progress", "BLOB", null, true, 1));
        HashSet hashSet11 = new HashSet(1);
        hashSet11.add(new ForeignKeyInfo("WorkSpec", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), "CASCADE", Arrays.asList(new String[]{"id"})));
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo11 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
        TableInfo tableInfo12 = TableInfo.read(sqlTransaction, "WorkProgress");
        if (!tableInfo11.equals(tableInfo12)) {
            return new NetworkClient("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo11 + "\n Found:\n" + tableInfo12, false);
        }
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new ColumnInfo(1, "key", "TEXT", null, true, 1));
        hashMap7.put("long_value", new ColumnInfo(0, "long_value", "INTEGER", null, false, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo13 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
        TableInfo tableInfo14 = TableInfo.read(sqlTransaction, "Preference");
        if (!tableInfo13.equals(tableInfo14)) {
            return new NetworkClient("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo13 + "\n Found:\n" + tableInfo14, false);
        }
        // Reached only when all seven tables matched. The null message pairs with true, meaning
        // there is nothing to report.
        return new NetworkClient((String) null, true);
    }

    /**
     * Lazily creates one shared kind-0 holder. Kind 0 takes the default branch of the (int)
     * constructor, so its target is a fresh HolderState.
     */
    public static TaggedHolder getInstance() {
        if (instance == null) {
            synchronized (TaggedHolder.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new TaggedHolder(0);
                }
            }
        }
        return instance;
    }

    /**
     * Needs `target` to be a MeasurementService. TextUtils.isEmpty treats null and "" alike. With
     * no app id the event is dropped, after a warning if a host is attached and silently if not.
     * With an id, the work is posted as a LogEventTask, so the event is logged later on the
     * scheduler, not during this call.
     */
    @Override
    public void logEvent(String appId, String name, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(appId);
        MeasurementService service = (MeasurementService) this.target;
        if (empty) {
            MeasurementHost host = service.host;
            if (host != null) {
                MeasurementLog log = host.log;
                MeasurementHost.checkInitialized(log);
                log.warning.log(name, "AppId not known when logging event");
                return;
            }
        } else {
            // This holder is passed into the task along with the event data, so the task can call
            // back into it when it runs.
            service.getScheduler().post(new LogEventTask(this, appId, name, bundle));
        }
    }

    /**
     * Nothing to do when the lifecycle starts for this holder.
     */
    @Override
    public void onStart() {}

    /**
     * Needs a DataFlow target. The flow is wrapped in a CollectContinuation and handed to
     * updateData with the caller's continuation, and whatever updateData returns, including any
     * suspension marker, goes back unchanged.
     */
    @Override
    public Object collectFlow(Flow flow, Continuation continuation) {
        return ((DataFlow) this.target).updateData(new CollectContinuation(flow, null), continuation);
    }

    /**
     * Needs a HomeFragment target. It passes the fragment's activity, the footer row, the shimmer
     * view held as the settings binding's target, a placement string and a layout resource to a
     * shared loader, whose behaviour is not visible here.
     */
    @Override
    public void loadNativeAd() {
        HomeFragment panel = (HomeFragment) this.target;
        Activity activity = panel.activity;
        OptionsBinding binding = panel.binding;
        android.support.v4.media.session.b_2.Q(activity, binding.footerRow, (ShimmerFrameLayout) binding.settingsBinding.target, "Native_Tools_Bottom", 2131558927, null);
    }

    /**
     * Uses the SuspendFunction stored by the kind-9 constructor. The double cast mirrors how that
     * constructor stored it.
     */
    @Override
    public Object invokeSuspend(InvokeContext invokeContext) {
        return ((SuspendFunction) (suspend.SuspendTarget) this.target).invoke(invokeContext);
    }

    /**
     * Needs an ImageSession target and runs when its work finishes. It hides the progress bar
     * first, then loads the foreground and background layers from the cache. Both images are set
     * only when both files exist, so a missing file leaves both views showing what they had.
     */
    @Override
    public void onComplete() {
        ImageSession session = (ImageSession) this.target;
        ((ProgressBar) session.progressBar).setVisibility(8);
        // Both paths are built from the same neon layout cache directory, differing only in which
        // session name is passed in.
        File foregroundFile = new File(android.support.v4.media.session.a_2.v(new StringBuilder()
                .append(FolderPaths.getCacheDirectory((NeonLayout) session.neonLayout)), (String) session.foregroundName, ".webp"));
        File backgroundFile = new File(android.support.v4.media.session.a_2.v(new StringBuilder()
                .append(FolderPaths.getCacheDirectory((NeonLayout) session.neonLayout)), (String) session.backgroundName, ".webp"));
        if (foregroundFile.exists() && backgroundFile.exists()) {
            // One Options object is shared by both decodes. BitmapFactory.decodeFile returns null
            // for a file it cannot decode, and that null is passed straight to the view.
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap foreground = BitmapFactory.decodeFile(foregroundFile.getAbsolutePath(), options);
            Bitmap background = BitmapFactory.decodeFile(backgroundFile.getAbsolutePath(), options);
            ((DripView) session.foregroundView).setImageBitmap(foreground);
            ((DripView) session.backgroundView).setImageBitmap(background);
        }
    }

    /**
     * An accessibility-style "previous page" action. The current index comes from the passed view,
     * but the change is applied to the target's pager. If user input is disabled on that pager,
     * nothing moves, yet true is still returned, so the action counts as handled. For example,
     * page 3 asks for page 2.
     */
    @Override
    public boolean perform(View view) {
        int previous = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager = (ViewPager2) ((PagerAccessibility) this.target).viewPager;
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(previous);
        }
        return true;
    }

    /**
     * Exposes the DataFlow target's data field directly, without copying it.
     */
    @Override
    public DataContainer getData() {
        return ((DataFlow) this.target).data;
    }

    /**
     * Swaps the sticker last handled on the editor canvas for a new StyleApplier sticker built
     * from the chosen crop style. If the last handled sticker is not in the list, remove changes
     * nothing and the new sticker is still added, so one call can add without replacing.
     */
    @Override
    public void onStyleChanged(CropStyle cropStyle) {
        EditorHost host = (EditorHost) this.target;
        List<Sticker> stickers = ((EditorActivity) host).binding.editorCanvasView.getStickers();
        EditorActivity editorActivity = (EditorActivity) host;
        stickers.remove(editorActivity.binding.editorCanvasView.getLastHandlingSticker());
        editorActivity.binding.editorCanvasView.addSticker(new StyleApplier(editorActivity, cropStyle));
    }

    /**
     * Marks the canvas's current sticker as shown and redraws. The shown check skips the
     * invalidate when nothing changes, and a null current sticker does nothing.
     */
    @Override
    public void showHandlingSticker() {
        CustomView stickerView = ((EditorActivity) this.target).binding.editorCanvasView;
        Sticker sticker = stickerView.currentSticker;
        if (sticker != null && !sticker.shown) {
            sticker.shown = true;
            stickerView.invalidate();
        }
    }

    /**
     * Kind 22 declines every item. Other kinds follow a chain from the target's handler to its
     * listener to the wrapped window callback, passing feature id 0. A null handler or listener,
     * or a callback that declines, gives false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (this.kind) {
            case 22:
                return false;
            default: {
                MenuItemClickHandler handler = ((MenuViewFields) this.target).T;
                boolean handled = false;
                if (handler != null) {
                    ToolbarItemClickListener listener = ((ToolbarFields) ((ObjectHolder) handler).target).p0;
                    if (listener != null && ((WindowCallbackWrapper) ((ObjectDispatcher) listener).target).callback.wrapped.onMenuItemSelected(0, item)) {
                        handled = true;
                    }
                }
                return handled;
            }
        }
    }

    /**
     * Kind 22 needs a WindowCallbackWrapper target. If the toolbar's overflow menu is open, it
     * reports the panel closed. Otherwise it reports the panel opened, but only if preparing it
     * with feature 0 succeeds. Other kinds forward to another TaggedHolder taken from the target,
     * so the change can pass along a chain of holders.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        switch (this.kind) {
            case 22: {
                WindowCallbackWrapper actionBar = (WindowCallbackWrapper) this.target;
                if (actionBar.callback != null) {
                    if (actionBar.decorToolbar.toolbar.isOverflowMenuShowing()) {
                        actionBar.callback.onPanelClosed(108, menu);
                    } else if (actionBar.callback.onPreparePanel(0, null, menu)) {
                        actionBar.callback.onMenuOpened(108, menu);
                    }
                }
                return;
            }
            default: {
                TaggedHolder callback = ((MenuViewFields) this.target).O;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                return;
            }
        }
    }

    /**
     * Forwards the bundle to the AnalyticsLogger target under a fixed origin and event name;
     * nothing in the bundle is checked or changed.
     */
    @Override
    public void logAppException(Bundle bundle) {
        ((AnalyticsLogger) this.target).logEvent("clx", "_ae", bundle);
    }

    /**
     * Needs a WeakReference target. While the view is alive the hash is the view's. After
     * collection it falls back to this holder's own hash, so the value can change over the
     * holder's life and should not be kept as a stable key.
     */
    public int hvifCacheHashCode() {
        View view = (View) ((WeakReference) this.target).get();
        return view == null ? this.hashCode() : view.hashCode();
    }

    /**
     * Passes the chosen position straight to the activity, with no range check here.
     */
    @Override
    public void onItemSelected(int position) {
        ((CutOutFramesActivity) this.target).selectFrame(position);
    }

    /**
     * Replaces any callback the controller held before; passing null clears it.
     */
    @Override
    public void setFrameCallback(FrameCallback frameCallback) {
        ((FrameController) this.target).callback = frameCallback;
    }

    /**
     * Needs an HslFragment target. It builds a native filter string from the checked colour radio
     * button and three seek bars, then applies it to a cached copy of the preview and shows the
     * result. When no listed button is checked, the string stays empty and the native call still
     * runs with it.
     */
    @Override
    public void applyColorFilter() {
        HslFragment fragment = (HslFragment) this.target;
        String string;
        StringBuilder builder = null;
        // builds the CGE "@selcolor" filter for the selected color channel
        if (((RadioGroup) fragment.binding.colorGroup).getCheckedRadioButtonId() == 2131363626) {
            builder = new StringBuilder("@selcolor red(");
        } else if (((RadioGroup) fragment.binding.colorGroup).getCheckedRadioButtonId() == 2131362767) {
            builder = new StringBuilder("@selcolor green(");
        } else if (((RadioGroup) fragment.binding.colorGroup).getCheckedRadioButtonId() == 2131362374) {
            builder = new StringBuilder("@selcolor blue(");
        } else if (((RadioGroup) fragment.binding.colorGroup).getCheckedRadioButtonId() == 2131363402) {
            builder = new StringBuilder("@selcolor magenta(");
        } else if (((RadioGroup) fragment.binding.colorGroup).getCheckedRadioButtonId() == 2131364315) {
            builder = new StringBuilder("@selcolor yellow(");
        } else if (((RadioGroup) fragment.binding.colorGroup).getCheckedRadioButtonId() == 2131362619) {
            builder = new StringBuilder("@selcolor cyan(");
        } else if (((RadioGroup) fragment.binding.colorGroup).getCheckedRadioButtonId() == 2131364308) {
            builder = new StringBuilder("@selcolor white(");
        }
        if (builder == null) {
            string = "";
        } else {
            // The helper calls receive the seek bar, a 100 divisor argument, the builder and a
            // separator: "," for the first three and ")" for the last. The last call's return
            // value becomes the filter string.
            com.google.android.gms.internal.measurement.N_2.t((IndicatorSeekBar) fragment.binding.hueSeekBar, 100.0F, builder, ",");
            com.google.android.gms.internal.measurement.N_2.t((IndicatorSeekBar) fragment.binding.saturationSeekBar, 100.0F, builder, ",");
            com.google.android.gms.internal.measurement.N_2.t((IndicatorSeekBar) fragment.binding.colorSeekBar, 100.0F, builder, ",");
            string = com.google.android.gms.internal.measurement.N_2.j((IndicatorSeekBar) fragment.binding.colorSeekBar, 100.0F, builder, ")");
        }
        // The preview is captured once and reused. Because the filtered result replaces the
        // preview's bitmap below, recapturing each time would stack filters on earlier output
        // instead of starting from the original.
        if (fragment.cachedBitmap == null) {
            fragment.cachedBitmap = fragment.captureView((ImageView) fragment.binding.previewImage);
        }
        // The intensity is the hue bar's progress divided by 200. For example, progress 100 gives
        // 0.5 and progress 200 gives 1.0.
        Bitmap bitmap = CGENativeLibrary.filterImage_MultipleEffects(fragment.cachedBitmap, string, ((IndicatorSeekBar) fragment.binding.hueSeekBar).getProgressFloat() / 200.0F);
        ((ImageView) fragment.binding.previewImage).setImageBitmap(bitmap);
    }

    @Override
    public String toString() {
        // Kind 13 encodes consent as "1" followed by one code per ConsentType in enum declaration
        // order. For example, with two types where only the first is stored, the result is "1",
        // then the first state's code, then the code of UNSET.
        switch (this.kind) {
            case 13: {
                StringBuilder stringBuilder = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentState consentState = (ConsentState) ((EnumMap) this.target).get(consentType);
                    // Absent entries are encoded as UNSET, so every type adds exactly one code and
                    // positions stay aligned with enum order.
                    if (consentState == null) {
                        consentState = ConsentState.UNSET;
                    }
                    stringBuilder.append(consentState.code);
                }
                return stringBuilder.toString();
            }
            default:
                // Other kinds fall back to Object's identity string.
                return super.toString();
        }
    }

    /**
     * Returns null once the weakly held view has been collected. A referenced view that is not an
     * ImageView throws ClassCastException here.
     */
    public ImageView getView() {
        return (ImageView) (View) ((WeakReference) this.target).get();
    }

    /**
     * Needs the File target set by the kind-24 constructor. It returns the parsed JSON, or null
     * when the file is missing, unreadable or not valid JSON. Errors are logged, not thrown.
     */
    public JSONObject readCachedSettings() {
        // Log levels 3 and 2 are DEBUG and VERBOSE. Each message is built only when its level is
        // enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream stream = null;
        try {
            File file = (File) this.target;
            if (file.exists()) {
                stream = new FileInputStream(file);
                settings = new JSONObject(StreamUtils.readFully(stream));
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception);
        } finally {
            // Runs on success and on failure alike, so an opened stream is closed even if parsing
            // throws. When the file did not exist, stream is still null here.
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Sets the state for one type from a numeric priority. Any priority not listed, such as 10 or
     * -40, stores UNSET, which overwrites an earlier value. Both -20 and 0 map to API.
     */
    public void setFromPriority(ConsentType consentType, int priority) {
        // maps a source priority to the state it was set from
        ConsentState consentState = ConsentState.UNSET;
        if (priority == -30) {
            consentState = ConsentState.TCF;
        } else if (priority == -20) {
            consentState = ConsentState.API;
        } else if (priority == -10) {
            consentState = ConsentState.MANIFEST;
        } else if (priority == 0) {
            consentState = ConsentState.API;
        } else if (priority == 30) {
            consentState = ConsentState.INITIALIZATION;
        }
        ((EnumMap) this.target).put(consentType, consentState);
    }

    /**
     * Overwrites any previous state for the type. A null state is stored as given, and toString
     * then encodes it as UNSET.
     */
    public void set(ConsentType consentType, ConsentState consentState) {
        ((EnumMap) this.target).put(consentType, consentState);
    }

    /**
     * True only when the host has no app id and its log accepts level 3. With an app id set, the
     * log is never consulted.
     */
    public boolean isDebugWithoutAppId() {
        MeasurementHost host = (MeasurementHost) this.target;
        if (TextUtils.isEmpty(host.appId)) {
            MeasurementLog log = host.log;
            MeasurementHost.checkInitialized(log);
            if (log.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the shared dispatcher, passes it through ConsentUtils.check, then builds a factory
     * that holds this holder's target and that dispatcher. The target must be an ObjectHolder.
     */
    @Override
    public Object create() {
        Dispatcher dispatcher = ConsentSource.dispatcher;
        ConsentUtils.check(dispatcher);
        return new ConsentFactory((ObjectHolder) this.target, dispatcher);
    }

    /**
     * General form used when the caller already has the target object; it stores the object
     * without checking that its type suits the kind.
     */
    public TaggedHolder(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Copies into a new EnumMap, so later puts on either map do not reach the other, although the
     * state values themselves are shared. The source must be keyed by ConsentType, or putAll
     * throws ClassCastException.
     */
    public TaggedHolder(EnumMap enumMap) {
        this.kind = 13;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.target = copy;
        copy.putAll(enumMap);
    }

    /**
     * Kind 13 starts with an empty consent map, so toString reports every type as UNSET. Every
     * other kind gets a fresh HolderState.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.target = new EnumMap(ConsentType.class);
                return;
            default:
                this.target = new HolderState();
                return;
        }
    }

    /**
     * Kind 24 points at the settings JSON file under the binding's root directory, the file
     * readCachedSettings reads. The file is not created here.
     */
    public TaggedHolder(ActivityBinding activityBinding) {
        this.kind = 24;
        this.target = new File((File) activityBinding.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Kind 9 stores the function for invokeSuspend.
     */
    public TaggedHolder(SuspendFunction suspendFunction) {
        this.kind = 9;
        this.target = (suspend.SuspendTarget) suspendFunction;
    }

    /**
     * Kind 7 picks its source type by API level: UriSource from SDK 25 onward, InputContentInfoCompat on
     * older versions.
     */
    public TaggedHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new UriSource(uri, clipDescription, uri2);
        } else {
            this.target = new InputContentInfoCompat(uri, clipDescription, uri2);
        }
    }

    /**
     * The instanceof chain is checked top to bottom and the first match wins. If one effect class
     * extends another, the subclass must stay above its parent or it will get the parent's
     * applier. GPUImageSobelEdgeDetectionFilter sits early, so any effect deriving from it stops there. An effect
     * matching none of the branches leaves target null, and later calls on this holder then fail.
     */
    public TaggedHolder(GPUImageFilter effectNode) {
        this.kind = 28;
        if (effectNode instanceof GPUImageSharpenFilter) {
            // Each branch makes a new applier with its own selector number and the filter as its
            // target. The 30 branches use 30 distinct selectors, covering 0 through 29.
            ProgressMapper adapter = new EffectValueApplier(24);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageSepiaToneFilter) {
            ProgressMapper adapter = new EffectValueApplier(23);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageContrastFilter) {
            ProgressMapper adapter = new EffectValueApplier(4);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageGammaFilter) {
            ProgressMapper adapter = new EffectValueApplier(9);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageBrightnessFilter) {
            ProgressMapper adapter = new EffectValueApplier(1);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageSobelEdgeDetectionFilter) {
            ProgressMapper adapter = new EffectValueApplier(25);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageEmbossFilter) {
            ProgressMapper adapter = new EffectValueApplier(6);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImage3x3TextureSamplingFilter) {
            ProgressMapper adapter = new EffectValueApplier(8);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageHueFilter) {
            ProgressMapper adapter = new EffectValueApplier(14);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImagePosterizeFilter) {
            ProgressMapper adapter = new EffectValueApplier(19);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImagePixelationFilter) {
            ProgressMapper adapter = new EffectValueApplier(18);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageSaturationFilter) {
            ProgressMapper adapter = new EffectValueApplier(22);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageExposureFilter) {
            ProgressMapper adapter = new EffectValueApplier(7);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageHighlightShadowFilter) {
            ProgressMapper adapter = new EffectValueApplier(13);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageMonochromeFilter) {
            ProgressMapper adapter = new EffectValueApplier(16);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageOpacityFilter) {
            ProgressMapper adapter = new EffectValueApplier(17);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageRGBFilter) {
            ProgressMapper adapter = new EffectValueApplier(20);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageWhiteBalanceFilter) {
            ProgressMapper adapter = new EffectValueApplier(29);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageVignetteFilter) {
            ProgressMapper adapter = new EffectValueApplier(28);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageGaussianBlurFilter) {
            ProgressMapper adapter = new EffectValueApplier(10);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageCrosshatchFilter) {
            ProgressMapper adapter = new EffectValueApplier(5);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageBulgeDistortionFilter) {
            ProgressMapper adapter = new EffectValueApplier(2);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageGlassSphereFilter) {
            ProgressMapper adapter = new EffectValueApplier(11);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageHazeFilter) {
            ProgressMapper adapter = new EffectValueApplier(12);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageLevelsFilter) {
            ProgressMapper adapter = new EffectValueApplier(26);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageSwirlFilter) {
            ProgressMapper adapter = new EffectValueApplier(27);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageColorBalanceFilter) {
            ProgressMapper adapter = new EffectValueApplier(3);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageLuminanceThresholdFilter) {
            ProgressMapper adapter = new EffectValueApplier(15);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageBilateralBlurFilter) {
            ProgressMapper adapter = new EffectValueApplier(0);
            adapter.target = effectNode;
            this.target = adapter;
        } else if (effectNode instanceof GPUImageTransformFilter) {
            ProgressMapper adapter = new EffectValueApplier(21);
            adapter.target = effectNode;
            this.target = adapter;
        } else {
            this.target = null;
        }
    }

    /**
     * Kind 6 wraps the context and gesture configuration in a new ObjectDispatcher; the caller's
     * config is held, not copied.
     */
    public TaggedHolder(Context context, GestureCallback config) {
        this.kind = 6;
        this.target = new ObjectDispatcher(context, config);
    }

    /** StyleCallback's reset; a style reset needs nothing from this holder. */
    @Override
    public void onStyleReset() {
    }

    /** Kind 27: the top native ad got no fill, so the bottom one is tried. */
    @Override
    public void onDismissed() {
        // The fallback uses the same HomeFragment target and the same loader call as a direct
        // loadNativeAd.
        loadNativeAd();
    }

    /**
     * Kind 29 (target ImageOpacityListener): the filter panel's started thumbnail loader joins the
     * frame editor's running tasks, which the editor cancels when it closes.
     */
    @Override
    public void onFrameChosen(app.editor.ImageLoadTask2 frame) {
        ((app.editor.ImageOpacityListener) target).editorActivity.runningTasks.add(frame);
    }

    /** The HSL panel's colour bar (kind 26): each move rebuilds and shows the selective-colour filter. */
    @Override
    public void onSeeking(com.warkiz.widget.SeekParams seekParams) {
        // Each progress event rebuilds the whole filter string and runs the native filter again on
        // the calling thread.
        applyColorFilter();
    }

    /**
     * Touch start needs no action; the filter is applied while seeking.
     */
    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    /**
     * Touch end needs no action either, since the last seeking event has already applied the final
     * value.
     */
    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
