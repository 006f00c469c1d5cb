package constraints.tracker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.download.DownloadCallback;
import app.editor.ClickCallback;
import app.editor.FolderPaths;
import app.editor.FrameViewHolder;
import app.editor.VisibilityUpdater;
import app.poster.PhotoHelper;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

/**
 * One merged holder with several uses, each reading only its own fields:
 * the store screens' top bar (bind: back button, title, action area; the title and the action
 * area are read under two names each), the crop screen's views (cropImageView, backButton,
 * doneButton, progressBar), an effect screen's pending style download (activity, progressBar,
 * fileName, imageView; shown when the download completes), the filter screen's filter list (nameList, typeList, valueList, lockList),
 * the frame editor's frame panel (binding, framePath, activity, owner; shown and hidden through
 * setVisibility, toggled by its arrow buttons) and a pager reference (pager).
 */
public class ProgressBinding implements ClickCallback, DownloadCallback {
    // top bar
    public Object backButton;
    public Object titleView;
    public Object titleText;
    public Object actionLayout;
    public Object toolbarLayout;
    public Object container;

    // crop screen
    public Object cropImageView;
    public Object doneButton;
    public Object progressBar;

    // style download
    public Object activity;
    public String fileName;
    public Object imageView;

    // filter list
    public List nameList;
    public List typeList;
    public List valueList;
    public List lockList;

    // frame panel
    public Object binding;
    public String framePath;
    public Object owner;
    public int visibility;

    public Object pager;

    /**
     * Binds the top bar included in the store screens: its back button, its title and the action
     * area on the right (which the screens hide).
     */
    public static ProgressBinding bind(View view) {
        ProgressBinding topBar = new ProgressBinding();
        topBar.backButton = view.findViewById(R.id.back_button);
        View title = view.findViewById(R.id.title);
        topBar.titleView = title;
        topBar.titleText = title;
        View action = view.findViewById(R.id.toolbarLayout);
        topBar.actionLayout = action;
        topBar.toolbarLayout = action;
        topBar.container = action;
        return topBar;
    }

    /**
     * The style file has been downloaded: it is shown in the target view and the progress bar
     * goes away (the file sits in the cache under fileName + ".webp").
     */
    @Override
    public void onComplete() {
        ((View) this.progressBar).setVisibility(View.GONE);
        String path = FolderPaths.getCacheDirectory((Context) this.activity) + this.fileName + ".webp";
        ((android.widget.ImageView) this.imageView).setImageBitmap(BitmapFactory.decodeFile(path, new BitmapFactory.Options()));
    }

    /** Appends one filter: its shown name, its filter type and its default strength (-1: none). */
    public final void addFilter(String name, Object type, int defaultValue) {
        this.nameList.add(name);
        this.typeList.add(type);
        this.valueList.add(defaultValue);
    }

    /**
     * Shows (0) or hides (8) the frame panel; the change is posted to the main thread, and showing
     * it plays the panel's enter animation.
     */
    public final void setVisibility(int visibility) {
        this.visibility = visibility;
        PhotoHelper.getInstance().postMessage(new VisibilityUpdater(this, visibility, 1));
    }

    /** The panel's arrow buttons fold the frame panel away or bring it back. */
    @Override
    public void onClick2(View view) {
        setVisibility(this.visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Sizes a frame item for the frame ratio chosen in the editor ("3:4", "16:9", ...): the same
     * heights in dp that the frame download screen uses for its preview card; any other ratio gets
     * 140dp.
     */
    public static void applyRatio(String ratio, FrameViewHolder holder, PhotoEditorActivity editor) {
        int dp;
        switch (ratio) {
            case "1:1":
                dp = 180;
                break;
            case "16:9":
                dp = 101;
                break;
            case "16:7":
                dp = 80;
                break;
            case "9:16":
                dp = 320;
                break;
            case "2:1":
                dp = 90;
                break;
            case "3:2":
                dp = 120;
                break;
            case "2:3":
                dp = 270;
                break;
            case "3:1":
                dp = 60;
                break;
            case "3:4":
                dp = 240;
                break;
            case "4:3":
                dp = 135;
                break;
            default:
                dp = 140;
                break;
        }
        View item = holder.itemView;
        ViewGroup.LayoutParams params = item.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        }
        params.height = PhotoHelper.dpToPx(editor, dp);
        item.setLayoutParams(params);
    }

    // WorkManager's tracker set, held once per process: the trackers the constraint controllers
    // listen to.
    public Object chargingTracker;
    public Object batteryNotLowTracker;
    public Object storageNotLowTracker;
    public Object networkTracker;
    public static ProgressBinding trackers;

    public static synchronized ProgressBinding getInstance(Context context, tasks.TaskExecutor taskExecutor) {
        if (trackers == null) {
            Context appContext = context.getApplicationContext();
            trackers = new ProgressBinding();
            trackers.chargingTracker = new ChargingTracker(appContext, taskExecutor);
            trackers.batteryNotLowTracker = new BatteryNotLowTracker(appContext, taskExecutor);
            trackers.storageNotLowTracker = new StorageNotLowTracker(appContext, taskExecutor);
            trackers.networkTracker = new NetworkTracker(appContext, taskExecutor);
        }
        return trackers;
    }
}
