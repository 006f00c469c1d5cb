/*
 * Drives the photo editor's background panel, which offers two horizontal lists: solid colors and
 * numbered background images. Tapping a color row calls onItemClick, which either opens a lazily
 * created color picker or sends the hex string to the editor activity. Tapping an image row builds
 * a URL from its index and hands it to the activity, and index 0 opens the photo picker instead.
 * Row size is derived once from the screen width in setupViews and copied into both adapters. The
 * apply and cancel buttons and isBackgroundShown only hide the panel and bring back the top
 * toolbar, because each choice reaches the activity as soon as it is tapped.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.AppConstants;
import christmas.photo.frame.christmasphotoframe.AppInitializer;
import christmas.photo.frame.christmasphotoframe.AppState;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;
import christmas.photo.frame.christmasphotoframe.listener.ItemClickListener;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;
import christmas.photo.frame.christmasphotoframe.ui.activity.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import lib.store.api.data.model.LibItem;
import lib.store.api.data.model.LibSource;
import common.util.AppSettingsOpener;
import common.util.AppUtils;
import common.util.Logger;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the item listener for the color list and as the touch handler for its own cancel,
 * apply and reload views.
 */
public class ListBackground implements ItemClickListener, TouchListener
{
    @BindView(R.id.layout_background)
    RelativeLayout layoutBackground;
    @BindView(R.id.linear_container_bkg)
    LinearLayout linearContainer;

    @BindView(R.id.recycle_list_color)
    RecyclerView mListColor;
    @BindView(R.id.recycle_list_bkg)
    RecyclerView mListBkg;
    @BindView(R.id.text_reload_bkg)
    TextView textReload;
    @BindView(R.id.progress_loading_bkg)
    ProgressBar progressLoading;
    @BindView(R.id.image_bkg_cancel)
    ImageView backgroundCancel;
    @BindView(R.id.image_bkg_apply)
    ImageView backgroundApply;

    /**
     * Built on the first request for a custom color and reused after that, so its starting color
     * is whatever selectedColor held at that moment.
     */
    private ColorPickerDialog colorPicker;
    /**
     * Last color reported by the picker; starts as black and seeds the picker only when the dialog
     * is first built.
     */
    private int selectedColor = Color.BLACK;
    private LibSource bkgSource;
    /**
     * Set true when a preset color is picked and false when a non-picker library item is clicked.
     */
    private boolean colorChosen = false;
    private PhotoEditorActivity activity;
    /**
     * Side length in pixels of each square list row, half the container height; zero until
     * setupViews runs.
     */
    private int itemSize = 0;

    /**
     * Binding must come before setupViews, which touches the bound views. setupViews must come
     * before setupColorList, since it computes the itemSize the color adapter copies; reversed,
     * the color rows would get a size of zero.
     */
    public ListBackground(PhotoEditorActivity activity)
    {
        this.activity = activity;

        AppInitializer.init();
        ButterKnife.bind(this, activity);

        setupViews();
        setupColorList();
    }

    private void setReloadVisible(boolean value)
    {
        textReload.setVisibility(value? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Closing the panel here always brings the top toolbar back.
     */
    private void hideBackgroundPanel()
    {
        setLayoutVisibility(View.GONE);
        activity.getToolsTop().setLayoutVisible(View.VISIBLE);
    }

    private void setupViews()
    {
        setReloadVisible(false);

        // A click listener that does nothing makes the panel clickable, so taps on its empty areas
        // are consumed instead of reaching the editor views underneath.
        layoutBackground.setOnClickListener(new BackgroundClickIgnore());
        // Cancel, apply and reload touches all go to onTouch, which acts only on the apply and
        // cancel ids.
        AppUtils.getHelper().bindButtonTouch(backgroundCancel, this);
        AppUtils.getHelper().bindButtonTouch(backgroundApply, this);
        AppUtils.getHelper().bindButtonTouch(textReload, this);

        // The container is 16 percent of the screen width and each row is half of that: on a
        // 1080-pixel-wide screen, 1080/100*16 = 172.8, truncated to 172, which gives rows of 86.
        int linearSize = (int)(ScreenMetrics.screenWidth / 100.0f * 16.0f);
        linearContainer.getLayoutParams().height = linearSize;
        itemSize = linearSize / 2;

        LinearLayoutManager colorLayoutManager;
        colorLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        mListColor.setHasFixedSize(true);
        mListColor.setLayoutManager(colorLayoutManager);

        LinearLayoutManager bkgLayoutManager;
        bkgLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        mListBkg.setHasFixedSize(true);
        mListBkg.setLayoutManager(bkgLayoutManager);
        // The image adapter gets its size and listener before it is attached, so rows created on
        // the first layout already use itemSize.
        ListBackgroundAdapter bkgAdapter = new ListBackgroundAdapter(activity, bkgSource);
        bkgAdapter.setListener(this);
        bkgAdapter.setItemSize(itemSize);
        mListBkg.setAdapter(bkgAdapter);
    }

    private void setupColorList()
    {
        ListColorAdapter colorAdapter = new ListColorAdapter(activity);
        colorAdapter.setListener(this);
        colorAdapter.setItemSize(itemSize);
        mListColor.setAdapter(colorAdapter);
    }

    /**
     * Static, so it reaches the panel only through the listener; there is one row per entry of
     * AppState.colors.
     */
    static class ListColorAdapter extends RecyclerView.Adapter<ListColorAdapter.ViewHolder>
    {
        private int itemSize = 0;
        private Context context;
        private ItemClickListener listener;

        ListColorAdapter(Context context)
        {
            this.context = context;
        }

        void setItemSize(int value)
        {
            itemSize = value;
        }

        void setListener(ItemClickListener value)
        {
            listener = value;
        }

        /**
         * Captures the position and value at bind time; the touch is dropped when no listener has
         * been set.
         */
        private TouchListener createClickListener(final int position, final Object item)
        {
            return new TouchListener() {
                @Override
                public void onTouch(View view, MotionEvent event)
                {
                    if (listener != null)
                        listener.onItemClick(position, view, item);
                }
            };
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View v = LayoutInflater.from(context).inflate(R.layout.pf_item_background_color, parent, false);
            // Rows are forced to a square of itemSize; if setItemSize was not called first they
            // collapse to zero width and height.
            v.getLayoutParams().width = itemSize;
            v.getLayoutParams().height = itemSize;
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            final int adapterPosition = holder.getLayoutPosition();
            String data = AppState.colors[adapterPosition];
            // The entry "header" is the custom-color button: it shows the chooser drawable and
            // passes the literal "header" on, which onItemClick turns into opening the color
            // picker.
            if (data.equals("header")) {
                holder.viewColor.setBackgroundResource(R.drawable.pc_btn_choose_color_background);
            }
            else {
                // Other entries are hex digits without the hash: an entry FF0000 becomes "#FF0000"
                // for parseColor, and that prefixed string is also what the click passes on.
                // Color.parseColor throws IllegalArgumentException for text it cannot parse.
                data = "#" + AppState.colors[adapterPosition];
                holder.viewColor.setBackgroundColor(Color.parseColor(data));
            }
            AppUtils.getHelper().bindTouch(holder.viewColor, createClickListener(adapterPosition, data));
        }

        @Override
        public int getItemCount()
        {
            return AppState.colors.length;
        }

        static class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.view_color)
            View viewColor;

            ViewHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Not static: onItemSelected reaches the panel's activity field directly, so clicks on image
     * rows are handled here and never pass through onItemClick.
     */
    class ListBackgroundAdapter extends RecyclerView.Adapter<ListBackgroundAdapter.Holder>
    {
        private List<Integer> items = new ArrayList<>();
        private Context context;
        private int itemSize = 0;

        ListBackgroundAdapter(Context context, LibSource bkgSource)
        {
            this.context = context;

            AnimationUtils.loadAnimation(context, R.anim.fade_in_lib_sticker);

            // Items are the integers 0 through 49, each equal to its own position; 0 stands for
            // the photo-picker tile and 1 to 49 for remote backgrounds.
            int max = 50;
            for (int i = 0; i < max; i++)
                items.add(i);
        }

        void setItemSize(int value)
        {
            itemSize = value;
        }

        void setListener(ItemClickListener value)
        {
        }

        /**
         * Captures the row position and its Integer item at bind time and sends the touch straight
         * to onItemSelected.
         */
        private TouchListener createClickListener(final int position, final Object item)
        {
            return new TouchListener() {
                @Override
                public void onTouch(View view, MotionEvent event)
                {
                    onItemSelected(position, item);
                }
            };
        }

        /**
         * The item arrives as an Object and must be an Integer, which the bind path always
         * supplies. For 0 only the activity's image picker opens. For position 7 the item is 7,
         * backgroundUrlFormat is filled with 7 in the default locale, and that path goes to the
         * activity with false.
         */
        public void onItemSelected(int position, Object imageName)
        {
            int bgResID = (Integer)imageName;
            if (bgResID == 0) {
                activity.pickImages();
                return;
            }
            int index = items.get(position);
            String fullpath = String.format(Locale.getDefault(), AppConstants.backgroundUrlFormat, index);
            activity.setBackgroundPath(fullpath, false);
            Logger.log("ListBackground", "Full path: " + fullpath);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View v = LayoutInflater.from(context).inflate(R.layout.pf_item_list_background, parent, false);
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            // Square rows of itemSize, set on the layout params before the holder is built.
            layoutParams.width = layoutParams.height = itemSize;
            v.setLayoutParams(layoutParams);
            return new Holder(v);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position)
        {
            final int adapterPosition = holder.getLayoutPosition();
            final int index = items.get(adapterPosition);
            // Index 0 shows a bundled drawable through Glide instead of a URL, and its touch still
            // routes to onItemSelected, which opens the picker.
            if (index == 0) {
                holder.imgBackground.setScaleType(ImageView.ScaleType.FIT_XY);

                AppUtils.getHelper().bindTouch(holder.imgBackground, createClickListener(adapterPosition, index));

                Glide.with(context)
                        .asBitmap()
                        .load(R.drawable.pc_btn_blur_background)
                        .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                        .apply(RequestOptions.centerInsideTransform().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter())
                        .into(holder.imgBackground);
            }
            else {
                // Other rows build the same URL as onItemSelected from their index, so the
                // thumbnail and the applied background share one address pattern; the same
                // drawable is passed for both drawable arguments.
                String urlPath = String.format(Locale.getDefault(), AppConstants.backgroundUrlFormat, index);
                Logger.log("ListBackground", "URL: " + urlPath);
                AppUtils.getHelper().bindTouch(holder.imgBackground, createClickListener(adapterPosition, index));
                AppSettingsOpener.loadImage(context,
                        holder.imgBackground, urlPath,
                        R.drawable.no_image_list_background,
                                R.drawable.no_image_list_background);
            }
        }

        @Override
        public int getItemCount()
        {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.image_background)
            ImageView imgBackground;

            Holder(View view)
            {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Does nothing while the activity is finishing. The dialog is built only once, with the alpha
     * slider shown and ColorPickerListener attached, and later calls show that same instance
     * again.
     */
    private void showColorPicker()
    {
        if (activity.isFinishing())
            return;
        if (colorPicker == null) {
            colorPicker = new ColorPickerDialog(activity, selectedColor);
            colorPicker.setAlphaSliderVisible(true);
            colorPicker.setOnColorChangedListener(new ColorPickerListener());
        }
        if (colorPicker != null) {
            colorPicker.show();
        }
    }

    /**
     * Work is skipped when the panel already has the requested visibility, so repeated calls do
     * not restart the fade. The change is posted through the helper as a UiTask; only showing
     * plays fade_in, and hiding happens without animation.
     */
    public void setLayoutVisibility(final int visibility)
    {
        if (layoutBackground.getVisibility() != visibility) {
            AppUtils.getHelper().post(new UiTask() {
                @Override
                public void run()
                {
                    layoutBackground.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutBackground.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(int position, View v, Object imageName)
    {
        // String values come from the color list: "header" opens the picker, and any other string
        // is a "#"-prefixed hex color sent to the activity.
        if (imageName instanceof String) {
            String colorString = (String)imageName;
            if (colorString.equals("header")) {
                showColorPicker();
            }
            else {
                colorChosen = true;
                activity.setBackgroundColorHex(colorString);
                Logger.log("ListBackground", "COLOR: " + colorString);
            }
        }
        else {
            // Any other value is cast to LibItem, so a non-String value of another type throws
            // ClassCastException here; picker items open the image picker before colorChosen is
            // touched.
            LibItem libItem = (LibItem) imageName;
            if (libItem.isPickerItem()) {
                activity.pickImages();
                return;
            }
            colorChosen = false;
        }
    }

    @Override
    public void onTouch(View view, MotionEvent event)
    {
        // Apply and cancel behave the same: every selection has already been sent to the activity
        // on tap, so both only close the panel.
        switch (view.getId()) {
            case R.id.image_bkg_apply:
                hideBackgroundPanel();
                break;
            case R.id.image_bkg_cancel:
                hideBackgroundPanel();
                break;
        }
    }

    /**
     * Besides reporting, this closes the panel when it is on screen and returns true. isShown also
     * requires every ancestor to be visible, so a panel inside a hidden parent counts as not shown
     * and is left as it is.
     */
    public boolean isBackgroundShown()
    {
        if (!layoutBackground.isShown())
            return false;
        hideBackgroundPanel();
        return true;
    }

    class BackgroundClickIgnore implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {}
    }

    /**
     * Each color from the picker, alpha included, is remembered and sent to the activity as an
     * int, while preset colors go to it as hex strings.
     */
    class ColorPickerListener implements ColorPickerDialog.OnColorChangedListener
    {
        @Override
        public void onColorChanged(int color)
        {
            selectedColor = color;
            activity.setBackgroundColorValue(selectedColor);
        }
    }
}
