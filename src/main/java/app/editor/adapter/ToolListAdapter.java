/*
 * Drives several different horizontal lists from one adapter class, chosen by type. They are
 * eraser tool options, filter preview bitmaps, two remote image catalogues with locked entries,
 * downloadable font names, and drawable sliders. The untyped fields items, layout and host hold
 * different objects per type, so each branch casts them to what that list needs, and a wrong
 * assignment shows up only as a ClassCastException when the list is counted or bound. The selected
 * index drives per-row highlighting. For the font list, moveToFront moves a chosen font to the top
 * and selects it.
 */
package app.editor.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.EraserBgActivity;
import christmas.photo.frame.christmasphotoframe.layout.PixLabLayout;
import christmas.photo.frame.christmasphotoframe.layout.WingLayout;
import christmas.photo.frame.christmasphotoframe.model.OptionTool;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cutout.FrameDownloadClickListener;
import app.cutout.HueClickListener;
import app.cutout.LabelHolder;
import app.cutout.SliderHolder;
import app.editor.FrameUtils;
import app.editor.StoragePaths;
import callback.FilterSelectListener;
import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;

public final class ToolListAdapter extends RecyclerView.Adapter
{

    /**
     * Per type: 0 a List of OptionTool, 1 a List of FilterConfig, 2 and 4 an ArrayList of names, 3
     * a WingLayout, and any other type an int array of drawable resources.
     */
    public Object items;
    /**
     * Per type: 1 the FilterSelectListener, 2 the PixLabLayout used as the Glide context, 3 the
     * ArrayList of wing names.
     */
    public Object layout;
    /**
     * Per type: 0 the EraserBgActivity, 1 the ArrayList of preview bitmaps, 4 the Activity
     * supplying resources, and any type above 4 the CutOutFramesActivity.
     */
    public Object host;
    // Selects which kind of list this adapter shows
    public final int type;
    /**
     * Highlighted position; -1 means no row is selected, which the font list checks explicitly.
     */
    public int selected;

    /**
     * Sets only the type. The fields that type needs must be assigned before the adapter is used,
     * since getItemCount casts them straight away.
     */
    public ToolListAdapter(int i)
    {
        super();
        this.type = i;
    }

    /**
     * Counts the collection each type keeps its rows in. Type 1 counts the bitmaps in host, while
     * a click on one of its rows indexes the filter list in items by the same position.
     */
    @Override
    public final int getItemCount()
    {
        switch (this.type) {
            case 0:
                return ((List)this.items).size();
            case 1:
                return ((ArrayList)this.host).size();
            case 2:
                return ((ArrayList)this.items).size();
            case 3:
                return ((ArrayList)this.layout).size();
            case 4:
                return ((ArrayList)this.items).size();
            default:
                return ((int[])this.items).length;
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.type) {
            case 5:
                return (long)position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.type) {
            case 5:
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch ( this.type) {
            case 0: {
                EraserOptionHolder optionHolder = (EraserOptionHolder)holder;
                EraserBgActivity activity = (EraserBgActivity)this.host;
                // Label text and icon tint use one colour for the selected row and another for the
                // rest; both are set on every bind because holders are recycled.
                if (this.selected == position) {
                    optionHolder.label.setTextColor(activity.getResources().getColor(2131100401));
                    int color = activity.getResources().getColor(2131100401);
                    optionHolder.icon.setColorFilter(color);
                } else {
                    optionHolder.label.setTextColor(activity.getResources().getColor(2131100430));
                    int color = activity.getResources().getColor(2131100430);
                    optionHolder.icon.setColorFilter(color);
                }
                OptionTool tool = (OptionTool)((List)this.items).get(position);
                optionHolder.label.setText(tool.name);
                optionHolder.icon.setImageResource(tool.image);
                return;
            }
            case 1: {
                PreviewHolder previewHolder = (PreviewHolder)holder;
                // The thumbnail comes from the bitmap list in host; the overlay marks the selected
                // preview.
                previewHolder.thumbnail.setImageBitmap((Bitmap)((ArrayList)this.host).get(position));
                if (this.selected == position) {
                    previewHolder.overlay.setVisibility(View.VISIBLE);
                    return;
                }
                previewHolder.overlay.setVisibility(View.GONE);
                return;
            }
            case 2: {
                PixLabItemViewHolder pixLabItemViewHolder = (PixLabItemViewHolder) holder;
                if (position == this.selected) {
                    pixLabItemViewHolder.selectedMarker.setVisibility(View.VISIBLE);
                } else
                    pixLabItemViewHolder.selectedMarker.setVisibility(View.GONE);

                // The image address is built through a_2.v from FrameUtils.domain, the lab folder
                // path, the item's name and a .webp suffix.
                String url = android.support.v4.media.session.a_2.v(new StringBuilder().append(FrameUtils.domain)
                        .append("/Christmasphotoframedata/lab/"), (String) ((ArrayList) this.items).get(position), ".webp");

                // The loading view is shown before the request starts; the holder is handed to the
                // Glide listener below.
                pixLabItemViewHolder.loading.setVisibility(View.VISIBLE);

                ((RequestBuilder) Glide.with((Context) (PixLabLayout) this.layout).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .listener(new ViewVisibilityListener(pixLabItemViewHolder, 5))
                        .into(pixLabItemViewHolder.preview);

                // Items past the first four stay locked unless already unlocked
                if (!(android.support.v4.media.session.b_2.t())) {
                    // Example: with the check false, position 2 is never locked, while position 5
                    // shows the lock unless premiumStyleList contains 5; the int position is boxed
                    // to an Integer for contains.
                    if (position > 3) {
                        pixLabItemViewHolder.lockIcon.setVisibility(View.VISIBLE);
                        if ((PixLabLayout.premiumStyleList != null) && !(PixLabLayout.premiumStyleList.isEmpty())
                                && PixLabLayout.premiumStyleList.contains(position)) {
                            pixLabItemViewHolder.lockIcon.setVisibility(View.GONE);
                        }
                    } else {
                        pixLabItemViewHolder.lockIcon.setVisibility(View.GONE);
                    }
                } else {
                    pixLabItemViewHolder.lockIcon.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                WingItemViewHolder wingsItemViewHolder = (WingItemViewHolder) holder;
                if (position == this.selected) {
                    wingsItemViewHolder.selectedMarker.setVisibility(View.VISIBLE);
                } else {
                    wingsItemViewHolder.selectedMarker.setVisibility(View.GONE);
                }

                // Same flow as the lab list, but the names come from layout and the Glide context
                // from items, the reverse of type 2, and unlocks are read from
                // WingLayout.selectedWings.
                String url = android.support.v4.media.session.a_2.v(new StringBuilder().append(FrameUtils.domain)
                        .append("/Christmasphotoframedata/wings/"), (String) ((ArrayList) this.layout).get(position), ".webp");

                wingsItemViewHolder.loading.setVisibility(View.VISIBLE);

                ((RequestBuilder) Glide.with((Context) (WingLayout) this.items).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .listener(new ViewVisibilityListener(wingsItemViewHolder, 7))
                        .into(wingsItemViewHolder.preview);

                if (!(android.support.v4.media.session.b_2.t())) {
                    if (position > 3) {
                        wingsItemViewHolder.lockIcon.setVisibility(View.VISIBLE);
                        if ((WingLayout.selectedWings != null) && (WingLayout.selectedWings.size() > 0)
                                && WingLayout.selectedWings.contains(position)) {
                            wingsItemViewHolder.lockIcon.setVisibility(View.GONE);
                        }
                    } else {
                        wingsItemViewHolder.lockIcon.setVisibility(View.GONE);
                    }
                } else {
                    wingsItemViewHolder.lockIcon.setVisibility(View.GONE);
                }
                return;
            }
            case 4: {
                LabelHolder labelHolder = (LabelHolder)holder;
                ArrayList fontNames = (ArrayList)this.items;
                Activity activity = (Activity)this.host;
                try {
                    // The four candidate files share the font name and differ only in the
                    // StoragePaths folder prefix. The paths are built by plain concatenation, so a
                    // prefix without a trailing separator would merge with the name.
                    File fontFile = new File(StoragePaths.fontDirectory + fontNames.get(position).toString());
                    File dcimFontFile = new File(StoragePaths.fontDirectoryDcim + fontNames.get(position).toString());
                    File collectionFontFile = new File(StoragePaths.fontCollectionDirectory + fontNames.get(position).toString());
                    File dcimCollectionFontFile = new File(StoragePaths.fontCollectionDcim + fontNames.get(position).toString());
                    String fontName = fontNames.get(position).toString();
                    TextView nameView = labelHolder.title;
                    View container = labelHolder.txtContainer;
                    nameView.setText(fontName);
                    TextView subtitleView = labelHolder.subTitle;
                    TextView titleView = labelHolder.title;

                    // The font may sit in any of the four storage folders
                    boolean fExists = fontFile.exists();
                    // Folders are tried in the order shown and the first existing file wins. A
                    // file that exists but cannot be loaded as a font throws a RuntimeException,
                    // and both views then fall back to sans serif.
                    try {
                    if (fExists) {
                        titleView.setTypeface(Typeface.createFromFile(fontFile));
                        subtitleView.setTypeface(Typeface.createFromFile(fontFile));
                    } else if (dcimFontFile.exists()) {
                        titleView.setTypeface(Typeface.createFromFile(dcimFontFile));
                        subtitleView.setTypeface(Typeface.createFromFile(dcimFontFile));
                    } else if (collectionFontFile.exists()) {
                        titleView.setTypeface(Typeface.createFromFile(collectionFontFile));
                        subtitleView.setTypeface(Typeface.createFromFile(collectionFontFile));
                    } else if (dcimCollectionFontFile.exists()) {
                        titleView.setTypeface(Typeface.createFromFile(dcimCollectionFontFile));
                        subtitleView.setTypeface(Typeface.createFromFile(dcimCollectionFontFile));
                    } else {
                        titleView.setTypeface(Typeface.SANS_SERIF);
                        subtitleView.setTypeface(Typeface.SANS_SERIF);
                    }
                    } catch (RuntimeException fontError) {
                        titleView.setTypeface(Typeface.SANS_SERIF);
                        subtitleView.setTypeface(Typeface.SANS_SERIF);
                    }

                    // Default colours and background are set first, then overwritten for the
                    // selected row, so a recycled holder never keeps an old highlight.
                    titleView.setTextColor(activity.getResources().getColor(2131099785));
                    subtitleView.setTextColor(activity.getResources().getColor(2131099785));
                    container.setBackground(activity.getResources().getDrawable(2131231096));
                    // selected is -1 after a moveToFront that finds no match, and the >= 0 check
                    // then leaves every row unselected.
                    if ((this.selected >= 0) && (position == this.selected)) {
                        titleView.setTextColor(activity.getResources().getColor(2131100401));
                        subtitleView.setTextColor(activity.getResources().getColor(2131100401));
                        container.setBackground(activity.getResources().getDrawable(2131232384));
                    }

                    // The click listener receives the main-folder and collection-folder files, the
                    // name and the position; the two DCIM locations are not passed on.
                    container.setOnClickListener(
                        new FrameDownloadClickListener(this, fontFile, position, fontName, collectionFontFile));
                } catch (Exception e) {
                    System.out.println(e);
                }
                return;
            }
            default: {
                SliderHolder sliderHolder = (SliderHolder)holder;

                // Sliders load a drawable resource id from the int array, using the activity's
                // application context.
                Glide.with(((CutOutFramesActivity)this.host).getApplicationContext())
                        .load(Integer.valueOf(((int[])this.items)[position])).into(sliderHolder.thumb);

                if (this.selected == position) {
                    sliderHolder.track.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the track's space in every row.
                    sliderHolder.track.setVisibility(View.INVISIBLE);
                }

                // A new listener is attached on each bind so it holds the current holder.
                HueClickListener hueClickListener = new HueClickListener(this, sliderHolder);
                sliderHolder.thumb.setOnClickListener(hueClickListener);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0: {
                // Types 0 and 4 inflate with the activity in host; the other types inflate through
                // LayoutInflaterUtils with the parent.
                View view = LayoutInflater.from((EraserBgActivity)this.host).inflate(2131558715, parent, false);
                return new EraserOptionHolder(this, view);
            }
            case 1:
                return new PreviewHolder(this, LayoutInflaterUtils.inflate(parent, 2131558708, parent, false));
            case 2:
                return new PixLabItemViewHolder(this, LayoutInflaterUtils.inflate(parent, 2131558697, parent, false));
            case 3:
                return new WingItemViewHolder(this, LayoutInflaterUtils.inflate(parent, 2131558707, parent, false));
            case 4: {
                View view = LayoutInflater.from((Activity)this.host).inflate(2131558842, parent, false);
                LabelHolder labelHolder = new LabelHolder(view);
                labelHolder.title = (TextView) view.findViewById(2131362774);
                labelHolder.subTitle = (TextView) view.findViewById(2131364093);
                labelHolder.txtContainer = (LinearLayout) view.findViewById(2131363336);
                return labelHolder;
            }
            default: {
                View view = LayoutInflaterUtils.inflate(parent, 2131558852, parent, false);
                SliderHolder sliderHolder = new SliderHolder(view);
                sliderHolder.thumb = (ImageView)view.findViewById(2131363105);
                sliderHolder.track = (ImageView) view.findViewById(2131364289);
                LinearLayout layout = (LinearLayout) view.findViewById(2131363162);
                return sliderHolder;
            }
        }
    }

    /**
     * Moves the named font to index 0 and selects it. The file is looked up in the main font
     * folder, falling back to the collection folder, and its getName() is what gets inserted.
     * Every name scanned before the match sets selected to -1, so when nothing matches, a
     * non-empty list ends with no selection. Example: names [A, B, C] with fontName C set -1
     * twice, then C is removed and reinserted, leaving [C, A, B] with selected 0. A null fontName
     * scans the list without touching selected.
     */
    public void moveToFront(String fontName) {
        ArrayList fontNames = (ArrayList)this.items;
        // This first refresh runs even when no match is found.
        notifyDataSetChanged();
        try {
            File fontFile = new File(StoragePaths.fontDirectory + fontName);
            if (!(fontFile.exists()))
            {
                fontFile = new File(StoragePaths.fontCollectionDirectory + fontName);
            }
            int i = 0;
            while (true) {
                if (i >= fontNames.size()) {
                    return;
                }
                Object name = fontNames.get(i).toString();
                if (fontName != null) {
                    if (!(fontName.equals(name)))
                    {
                        this.selected = -1;
                    } else {
                        this.selected = 0;
                        fontNames.remove(i);
                        // The inserted entry is the file's name, the last path segment of
                        // fontName.
                        fontNames.add(0, fontFile.getName());
                        notifyDataSetChanged();
                        return;
                    }
                }
                i += 1;
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Builds the eraser option list (type 0) with the first option preselected.
     */
    public ToolListAdapter(EraserBgActivity activity, List options) {
        super();
        this.type = 0;
        this.selected = 0;
        this.items = options;
        this.host = activity;
    }

    /**
     * Builds the filter preview list (type 1). host holds the bitmaps, items the FilterConfig
     * list, and layout the listener that receives the chosen config, with the first preview
     * preselected.
     */
    public ToolListAdapter(ArrayList bitmaps, FilterSelectListener listener, List filters)
    {
        super();
        this.type = 1;
        this.selected = 0;
        this.layout = listener;
        this.host = bitmaps;
        this.items = filters;
    }


}
