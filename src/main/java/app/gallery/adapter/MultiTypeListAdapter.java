/*
 * Drives a RecyclerView whose row layout and binding are chosen by one fixed mode number,
 * viewType, set at construction. Modes 1, 2, 4 and 5 show an image fetched from FrameUtils.domain
 * with a name, and modes 0, 3 and 7 load images from string entries. Mode 6 is a checkable option
 * list, mode 8 a mixed list of frame-category cards and other rows, and any other value gives
 * photo-picker tiles. onCreateViewHolder inflates the layout for the mode, getItemCount reads the
 * shared items list, and onBindViewHolder casts each item to the model that mode expects. Mode 8
 * also writes string values through ViewUtils.putString and the static collageNum and collageType,
 * which openPhotoFrame rewrites before launching PhotoFrameActivity.
 */
package app.gallery.adapter;

import app.editor.CardHolder;
import app.editor.FrameUtils;
import app.editor.ImageHolder;
import app.editor.ImageItem;
import app.editor.ImageRemoveListener;
import app.editor.ShimmerHolder;
import app.editor.adapter.BitmapCallback;
import app.editor.adapter.ClickHandler;
import app.editor.adapter.FrameListAdapter;
import app.editor.adapter.LanguageClickListener;
import app.editor.adapter.NativeAdViewHolder;
import app.editor.adapter.ThumbnailClickListener2;
import app.editor.adapter.LanguageViewHolder;
import app.fontpicker.ImageTextHolder;
import cropratio.CropRatioClickListener;
import app.gallery.holder.ThumbnailViewHolder;
import app.layout.LayoutInflaterUtils;
import androidx.recyclerview.widget.RecyclerView;
import utils.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.LanguageSelectionActivity;
import christmas.photo.frame.christmasphotoframe.frame.FrameCategory;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;
import christmas.photo.frame.christmasphotoframe.frame.PhotoFrameActivity;
import christmas.photo.frame.christmasphotoframe.model.OptionTool;
import christmas.photo.frame.christmasphotoframe.poster.model.FontLibraryModel;
import christmas.photo.frame.christmasphotoframe.poster.model.LibraryModel;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontLibraryModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeListAdapter extends RecyclerView.Adapter {
    // Selects which item layout and binding this adapter uses.
    public final int viewType;
    /**
     * Only the three-argument constructor assigns this, storing the BitmapCallback it was given;
     * with the one-argument constructor it stays null.
     */
    public Object callback;
    public Context context;
    /**
     * Raw list whose element type depends on the mode: String for 0, 3 and 7, LibraryModel for 1
     * and 4, FontLibraryModel for 2, ThemeFontLibraryModel for 5, OptionTool for 6, FrameCategory
     * mixed with other objects for 8, and ImageItem otherwise. A mismatch fails with
     * ClassCastException at bind time, and every mode but 6 also casts the list itself to
     * ArrayList.
     */
    public List items;
    
    /**
     * Static, so shared by every adapter instance: the last mode-8 category bind or openPhotoFrame
     * call overwrites it with that category's getCollage_num().
     */
    public static int collageNum;
    
    /**
     * Shared the same way as collageNum, taking getCollage_type() from the same category.
     */
    public static int collageType;

    /**
     * Leaves context and items null, so getItemCount, onCreateViewHolder and onBindViewHolder
     * throw NullPointerException until the caller assigns both.
     */
    public MultiTypeListAdapter(int type) {
        this.viewType = type;
    }

    /**
     * Fixes the mode to 7, the single-image row that puts a ThumbnailClickListener2 on each item.
     */
    public MultiTypeListAdapter(Context context, ArrayList arrayList, BitmapCallback bitmapCallback) {
        this.viewType = 7;
        this.context = context;
        this.items = arrayList;
        this.callback = bitmapCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                return new BackgroundCollectionViewHolder(this, LayoutInflater.from((FragmentActivity) this.context).inflate((int) R.layout.item_background_collection, viewGroup, false));
            // Modes 1, 4 and 5 build the same ImageTextViewHolder from item_text_drawable; they
            // differ only in the model cast and listener argument used when binding.
            case 1:
                View libraryView = LayoutInflater.from((FragmentActivity) this.context).inflate((int) R.layout.item_text_drawable, viewGroup, false);
                ImageTextViewHolder imageTextViewHolder = new ImageTextViewHolder(libraryView);
                imageTextViewHolder.image = libraryView.findViewById(R.id.ivIcon);
                imageTextViewHolder.title = libraryView.findViewById(R.id.tvFilterName);
                return imageTextViewHolder;
            case 2:
                // Same layout as mode 1, but wrapped in ImageTextHolder, whose text view is called
                // label instead of title.
                View fontView = LayoutInflater.from((FragmentActivity) this.context).inflate((int) R.layout.item_text_drawable, viewGroup, false);
                ImageTextHolder imageTextHolder = new ImageTextHolder(fontView);
                imageTextHolder.image = fontView.findViewById(R.id.ivIcon);
                imageTextHolder.label = fontView.findViewById(R.id.tvFilterName);
                return imageTextHolder;
            case 3:
                return new ThumbnailViewHolder(this, LayoutInflater.from((FragmentActivity) this.context).inflate((int) R.layout.item_image_sf, viewGroup, false));
            case 4:
                View libraryItemView = LayoutInflater.from((FragmentActivity) this.context).inflate((int) R.layout.item_text_drawable, viewGroup, false);
                ImageTextViewHolder libraryViewHolder = new ImageTextViewHolder(libraryItemView);
                libraryViewHolder.image = libraryItemView.findViewById(R.id.ivIcon);
                libraryViewHolder.title = libraryItemView.findViewById(R.id.tvFilterName);
                return libraryViewHolder;
            case 5:
                View themeFontView = LayoutInflater.from((FragmentActivity) this.context).inflate((int) R.layout.item_text_drawable, viewGroup, false);
                ImageTextViewHolder themeFontViewHolder = new ImageTextViewHolder(themeFontView);
                themeFontViewHolder.image = themeFontView.findViewById(R.id.ivIcon);
                themeFontViewHolder.title = themeFontView.findViewById(R.id.tvFilterName);
                return themeFontViewHolder;
            case 6:
                // Modes 6 and 7 pass context straight to LayoutInflater.from without a cast, so
                // any Context works for them.
                View toolView = LayoutInflater.from(this.context).inflate((int) R.layout.item_edit_tool, viewGroup, false);
                LanguageViewHolder toolViewHolder = new LanguageViewHolder(toolView);
                toolViewHolder.image = toolView.findViewById(R.id.tv_optionImage);
                toolViewHolder.label = toolView.findViewById(R.id.tv_optionName);
                toolViewHolder.radioButton = toolView.findViewById(R.id.rbOption1);
                toolViewHolder.container = toolView.findViewById(R.id.cvMenu);
                return toolViewHolder;
            case 7:
                View stickerView = LayoutInflater.from(this.context).inflate(R.layout.item_intuxsticker, viewGroup, false);
                NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(stickerView);
                nativeAdViewHolder.imageView = stickerView.findViewById(R.id.img_remove_adPreview);
                return nativeAdViewHolder;
            case 8:
                // getItemViewType gives 0 for a FrameCategory and 1 for anything else, so 0 builds
                // a category card and any other value a ShimmerHolder row.
                if (i != 0) {
                    View shimmerItemView = LayoutInflaterUtils.inflate(viewGroup, (int) R.layout.item_shimer_layout, viewGroup, false);
                    ShimmerHolder shimmerHolder = new ShimmerHolder(shimmerItemView);
                    shimmerHolder.contentLayout = shimmerItemView.findViewById(R.id.linearLayoutMain);
                    shimmerHolder.shimmerView = shimmerItemView.findViewById(R.id.shimmerLayout);
                    return shimmerHolder;
                }
                View cardView = LayoutInflaterUtils.inflate(viewGroup, (int) R.layout.layout_card, viewGroup, false);
                CardHolder cardHolder = new CardHolder(cardView);
                cardHolder.titleView = cardView.findViewById(R.id.tvTitle);
                SpinKitView spinKitView = cardView.findViewById(R.id.spin_kit);
                cardHolder.recyclerView = cardView.findViewById(R.id.rvImages);
                cardHolder.subtitleView = cardView.findViewById(R.id.tvCategoryName);
                return cardHolder;
            default:
                // Any viewType outside 0 to 8 lands here and builds a photo-picker tile.
                View photoView = LayoutInflater.from((ImagePickerActivity) this.context).inflate((int) R.layout.layout_photo_picker, viewGroup, false);
                ImageHolder imageHolder = new ImageHolder(photoView);
                imageHolder.imageView = photoView.findViewById(R.id.im_photo_picker);
                return imageHolder;
        }
    }

    @Override
    public final int getItemCount() {
        // Every mode returns the size of items; only mode 6 skips the ArrayList cast, so it alone
        // accepts any List implementation.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return ((ArrayList) this.items).size();
            case 4:
                return ((ArrayList) this.items).size();
            case 5:
                return ((ArrayList) this.items).size();
            case 6:
                return this.items.size();
            case 7:
                return ((ArrayList) this.items).size();
            case 8:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Outside mode 8 this defers to the base class, so every row shares one view type. In mode
        // 8, items [FrameCategory, X, FrameCategory] give types 0, 1, 0.
        if (this.viewType != 8) {
            return super.getItemViewType(i);
        }
        return !(((ArrayList) this.items).get(i) instanceof FrameCategory) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        // Each case casts the holder to the type onCreateViewHolder made for the same mode, so the
        // two switches must stay in step whenever a mode is added or changed.
        switch (this.viewType) {
            case 0:
                BackgroundCollectionViewHolder backgroundCollectionViewHolder = (BackgroundCollectionViewHolder) recyclerViewHolder;
                // thumbnail(0.05F) first shows a preview at 5% of the target size and then
                // cross-fades to the full image; loading through the application context ties the
                // request to the app rather than to this activity's lifecycle.
                Glide.with(((FragmentActivity) this.context).getApplicationContext()).load((String) ((ArrayList) this.items).get(position)).thumbnail(0.05F).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) backgroundCollectionViewHolder.thumbnail);
                return;
            case 1:
                ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) recyclerViewHolder;
                // The URL is FrameUtils.domain, a slash, then getImage(): a domain D and image
                // x.png give D/x.png.
                Glide.with(((FragmentActivity) this.context).getApplicationContext()).load(FrameUtils.domain + "/" + ((LibraryModel) ((ArrayList) this.items).get(position)).getImage()).thumbnail(0.05F).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) imageTextViewHolder.image);
                String name = ((LibraryModel) ((ArrayList) this.items).get(position)).getName();
                imageTextViewHolder.title.setText(name);
                // The third CropRatioClickListener argument (1 here, then 2, 3 and 4 in modes 2, 4
                // and 5) is the only value that differs between the listeners of the four library
                // modes.
                imageTextViewHolder.itemView.setOnClickListener(new CropRatioClickListener(this, position, 1));
                return;
            case 2:
                ImageTextHolder imageTextHolder = (ImageTextHolder) recyclerViewHolder;
                Glide.with(((FragmentActivity) this.context).getApplicationContext()).load(FrameUtils.domain + "/" + ((FontLibraryModel) ((ArrayList) this.items).get(position)).getImage()).thumbnail(0.05F).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) imageTextHolder.image);
                String fontName = ((FontLibraryModel) ((ArrayList) this.items).get(position)).getName();
                imageTextHolder.label.setText(fontName);
                imageTextHolder.itemView.setOnClickListener(new CropRatioClickListener(this, position, 2));
                return;
            case 3:
                // Mode 3 loads the string as it is, with neither thumbnail nor cross-fade, and
                // attaches no click listener here.
                Glide.with(((FragmentActivity) this.context).getApplicationContext()).load((String) ((ArrayList) this.items).get(position)).into(((ThumbnailViewHolder) recyclerViewHolder).image);
                return;
            case 4:
                ImageTextViewHolder libraryViewHolder = (ImageTextViewHolder) recyclerViewHolder;
                Glide.with(((FragmentActivity) this.context).getApplicationContext()).load(FrameUtils.domain + "/" + ((LibraryModel) ((ArrayList) this.items).get(position)).getImage()).thumbnail(0.05F).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) libraryViewHolder.image);
                String libraryName = ((LibraryModel) ((ArrayList) this.items).get(position)).getName();
                libraryViewHolder.title.setText(libraryName);
                libraryViewHolder.itemView.setOnClickListener(new CropRatioClickListener(this, position, 3));
                return;
            case 5:
                ImageTextViewHolder themeFontViewHolder = (ImageTextViewHolder) recyclerViewHolder;
                Glide.with(((FragmentActivity) this.context).getApplicationContext()).load(FrameUtils.domain + "/" + ((ThemeFontLibraryModel) ((ArrayList) this.items).get(position)).getImage()).thumbnail(0.05F).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) themeFontViewHolder.image);
                String themeFontName = ((ThemeFontLibraryModel) ((ArrayList) this.items).get(position)).getName();
                themeFontViewHolder.title.setText(themeFontName);
                themeFontViewHolder.itemView.setOnClickListener(new CropRatioClickListener(this, position, 4));
                return;
            case 6:
                LanguageViewHolder toolViewHolder = (LanguageViewHolder) recyclerViewHolder;
                boolean isSelected = false;
                // A row is checked only when its position equals the static
                // LanguageSelectionActivity.selectedLanguageIndex, so at most one row is checked,
                // and an index outside 0 to size-1 leaves all rows unchecked. setChecked runs on
                // every bind so that a recycled holder drops the previous row's state.
                if (LanguageSelectionActivity.selectedLanguageIndex == position) {
                    isSelected = true;
                }
                toolViewHolder.radioButton.setChecked(isSelected);
                OptionTool optionTool = (OptionTool) this.items.get(position);
                String toolName = optionTool.name;
                int toolImage = optionTool.image;
                toolViewHolder.label.setText(toolName);
                toolViewHolder.image.setImageResource(toolImage);
                // The card and the radio button both get a LanguageClickListener for this holder,
                // told apart only by the final argument, 0 or 1.
                toolViewHolder.container.setOnClickListener(new LanguageClickListener(this, toolViewHolder, 0));
                toolViewHolder.radioButton.setOnClickListener(new LanguageClickListener(this, toolViewHolder, 1));
                return;
            case 7:
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) recyclerViewHolder;
                // Unlike modes 0 to 5, Glide is bound to this.context itself rather than to the
                // application context.
                Glide.with(this.context).load((String) ((ArrayList) this.items).get(position)).into((ImageView) nativeAdViewHolder.imageView);
                nativeAdViewHolder.itemView.setOnClickListener(new ThumbnailClickListener2(this, position, nativeAdViewHolder));
                return;
            case 8:
                // Category rows (view type 0) get their own horizontal frame strip; other rows go
                // to the hide-or-b_2 branch further down.
                if (getItemViewType(position) == 0) {
                    Activity activity = (Activity) this.context;
                    // Span count 1, orientation 0 (horizontal) and no reversal give a single
                    // scrolling row. A fresh layout manager and FrameListAdapter are made on every
                    // bind, so a recycled card never keeps the previous category's frames.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1, 0, false);
                    CardHolder cardHolder = (CardHolder) recyclerViewHolder;
                    cardHolder.recyclerView.setLayoutManager(gridLayoutManager);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Frame", ((FrameCategory) ((ArrayList) this.items).get(position)).getTitle());
                    FirebaseAnalytics.getInstance(activity).a(bundle, "Frame_Category");
                    // A null getIs_masking() is stored as the string False, so the key is written
                    // on every category bind. Because this runs for each card scrolled into view,
                    // the stored value is the most recently bound card's until openPhotoFrame
                    // writes the chosen one.
                    if (((FrameCategory) ((ArrayList) this.items).get(position)).getIs_masking() != null) {
                        ViewUtils.putString("is_masking", ((FrameCategory) ((ArrayList) this.items).get(position)).getIs_masking());
                    } else {
                        ViewUtils.putString("is_masking", "False");
                    }
                    String folder = ((FrameCategory) ((ArrayList) this.items).get(position)).getFolder();
                    String frameNumber = ((FrameCategory) ((ArrayList) this.items).get(position)).getFrame_number();
                    FrameCategory frame = (FrameCategory) ((ArrayList) this.items).get(position);
                    intent.putExtra("frame", frame);
                    intent.putExtra("folder", ((FrameCategory) ((ArrayList) this.items).get(position)).getFolder());
                    intent.putExtra("framenumber", ((FrameCategory) ((ArrayList) this.items).get(position)).getFrame_number());
                    // The static collage fields are rewritten as each card binds, and again by
                    // openPhotoFrame for the category that is opened.
                    collageNum = ((FrameCategory) ((ArrayList) this.items).get(position)).getCollage_num();
                    collageType = ((FrameCategory) ((ArrayList) this.items).get(position)).getCollage_type();
                    String ratio = ((FrameCategory) ((ArrayList) this.items).get(position)).getRatio();
                    // The strip adapter receives the activity, this category's folder, frame
                    // number and ratio, and this adapter as its loader, with previewUrl cleared.
                    FrameListAdapter frameListAdapter = new FrameListAdapter();
                    frameListAdapter.previewUrl = null;
                    frameListAdapter.activity = activity;
                    frameListAdapter.folderName = folder;
                    frameListAdapter.frameNumber = frameNumber;
                    frameListAdapter.loader = this;
                    frameListAdapter.ratio = ratio;
                    cardHolder.recyclerView.setAdapter(frameListAdapter);
                    cardHolder.titleView.setText(((FrameCategory) ((ArrayList) this.items).get(position)).getTitle());
                    // The category-name view gets a ClickHandler built from this adapter, the code
                    // 8 and the holder being bound.
                    cardHolder.subtitleView.setOnClickListener(new ClickHandler(this, 8, recyclerViewHolder));
                    return;
                }
                // When b_2.t() returns true, both views of the non-category row are set to GONE
                // (8) and the row takes no space. Otherwise those views, the placement name, the
                // layout, the whole list and the position are passed to b_2.R.
                if (b_2.t()) {
                    ShimmerHolder shimmerHolder = (ShimmerHolder) recyclerViewHolder;
                    shimmerHolder.contentLayout.setVisibility(8);
                    shimmerHolder.shimmerView.setVisibility(8);
                    return;
                }
                ShimmerHolder adHolder = (ShimmerHolder) recyclerViewHolder;
                b_2.R((Activity) this.context, adHolder.contentLayout, adHolder.shimmerView, "Native_Home_Frame_Category_List", R.layout.fb_list_native_ad_2, (ArrayList) this.items, position, null);
                return;
            default:
                // Picker tiles cast context to ImagePickerActivity for Glide and load
                // ImageItem.path; tapping the image hands that item to an ImageRemoveListener.
                ImageHolder imageHolder = (ImageHolder) recyclerViewHolder;
                ImageItem item = (ImageItem) ((ArrayList) this.items).get(position);
                Glide.with((Context) (ImagePickerActivity) this.context).load(item.path).into(imageHolder.imageView);
                imageHolder.imageView.setOnClickListener(new ImageRemoveListener(this, item));
                return;
        }
    }

    /**
     * Launches PhotoFrameActivity for the category at index i, which must be a FrameCategory or
     * the casts throw ClassCastException. ratio and is_masking are stored through
     * ViewUtils.putString before the intent is built, so those keys hold the chosen category's
     * values rather than the last bound card's. The result returns to the activity's
     * onActivityResult under request code 106.
     */
    public void openPhotoFrame(int i) {
        Bundle bundle = new Bundle();
        bundle.putString("Frame", ((FrameCategory) ((ArrayList) this.items).get(i)).getTitle());
        Activity activity = (Activity) this.context;
        FirebaseAnalytics.getInstance(activity).a(bundle, "Frame_Category");
        int currentWidth = FrameUtils.currentWidth;
        // ratio is written to ViewUtils only here; the bind path hands ratio to FrameListAdapter
        // instead.
        ViewUtils.putString("ratio", ((FrameCategory) ((ArrayList) this.items).get(i)).getRatio());
        if (((FrameCategory) ((ArrayList) this.items).get(i)).getIs_masking() != null) {
            ViewUtils.putString("is_masking", ((FrameCategory) ((ArrayList) this.items).get(i)).getIs_masking());
        } else {
            ViewUtils.putString("is_masking", "False");
        }
        Intent intent = new Intent(activity, PhotoFrameActivity.class);
        intent.putExtra("frame", (FrameCategory) ((ArrayList) this.items).get(i));
        intent.putExtra("folder", ((FrameCategory) ((ArrayList) this.items).get(i)).getFolder());
        intent.putExtra("framenumber", ((FrameCategory) ((ArrayList) this.items).get(i)).getFrame_number());
        // Both statics are set before startActivityForResult, so they already hold this category's
        // values when the new activity starts.
        collageNum = ((FrameCategory) ((ArrayList) this.items).get(i)).getCollage_num();
        collageType = ((FrameCategory) ((ArrayList) this.items).get(i)).getCollage_type();
        activity.startActivityForResult(intent, 106);
    }
}
