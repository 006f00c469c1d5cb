/*
 * Serves several unrelated pickers through one adapter class. Each constructor fixes mode and
 * fills host and items with what that picker needs, and every RecyclerView callback switches on
 * mode to choose the item class, layout, holder and binding. Modes 0 to 4 bind colour or resource
 * swatches, mirror icons and frame thumbnails from items; mode 5 binds colours parsed from a
 * String[] kept in host; other modes load image URIs with Glide. selectedPosition is the shared
 * selection state: binding only shows or hides a mark from it, and ItemPickerHolder updates it on
 * a tap in mode 0.
 */
package app.editor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesCallback;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import androidx.fragment.app.DialogFragment;
import app.binding.MirrorFragment;
import app.cutout.ColorClickListener;
import app.cutout.FrameTabClickListener;
import app.cutout.IconHolder;
import app.cutout.ImageHolder;
import app.filter.FilterResources;
import config.AppConfig;
import mask.MaskFrame;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import app.layout.LayoutInflaterUtils;
import util.ViewUtils;

/** Adapter whose item type, layout and holder depend on [mode]. */
public class MultiStyleAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction. Values 0 to 5 have their own branches; 6 shares the default branches
     * for binding and creation but reports its own ids and view types; any other value takes only
     * the default branches.
     */
    public final int mode;

    /**
     * Its type depends on mode. It is an ArtLayout for 0, a BaseActivity for 1, a MirrorFragment
     * for 2, a DialogFragment for 3, a String[] of colours for 5, and a CutOutFramesActivity
     * for the default mode.
     */
    public Object host;
    /**
     * Index of the row that shows its selection mark; an index no row has, such as 500 in mode 5
     * with a short list, shows no mark at all. Starts at 0 unless a constructor sets it.
     */
    public int selectedPosition;

    /**
     * An ArrayList of the mode's item class in every mode but 5, where it holds the
     * CutOutFramesCallback instead; getItemCount and binding cast it to ArrayList in the other
     * modes, so the two must agree.
     */
    public Object items;

    /**
     * Sets only mode and leaves host and items null, so the caller must assign items, and host
     * where the mode reads it, before the adapter is attached. Modes 0, 4, 6 and the default are
     * reachable only through this constructor.
     */
    public MultiStyleAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Colour picker for mode 1: every palette string except the last two becomes a ColorOption.
     * Its index holds the parsed ARGB value and its selected flag is true, so binding paints it
     * with setBackgroundColor. Throws ClassCastException unless colorHost is a BaseActivity, and
     * IllegalArgumentException if a palette string cannot be parsed.
     */
    public MultiStyleAdapter(ColorSelectListener colorHost) {
        this.mode = 1;
        this.items = new ArrayList();
        this.host = (BaseActivity) colorHost;
        ArrayList colorPalette = FilterResources.getColorPalette();
        // the last two palette entries are left out
        for (int i = 0; i < colorPalette.size() - 2; i++) {
            ArrayList list = (ArrayList) this.items;
            int parseColor = Color.parseColor((String) colorPalette.get(i));
            ColorOption colorOption = new ColorOption();
            colorOption.index = parseColor;
            colorOption.selected = true;
            list.add(colorOption);
        }
    }

    /**
     * Mode 5 counts the colour strings in host; all other modes count the items list, which throws
     * NullPointerException if it was never assigned.
     */
    @Override
    public int getItemCount() {
        switch (mode) {
            case 0: return ((ArrayList) this.items).size();
            case 1: return ((ArrayList) this.items).size();
            case 2: return ((ArrayList) this.items).size();
            case 3: return ((ArrayList) this.items).size();
            case 4: return ((ArrayList) this.items).size();
            case 5: return ((String[]) this.host).length;
            case 6: return ((ArrayList) this.items).size();
            default: return ((ArrayList) this.items).size();
        }
    }

    /**
     * Modes 5 and 6 use the position as the id, so ids follow positions rather than the items at
     * them; the other modes fall back to RecyclerView's default.
     */
    @Override
    public long getItemId(int i2) {
        switch (mode) {
            case 5: return i2;
            case 6: return i2;
            default: return super.getItemId(i2);
        }
    }

    /**
     * In modes 5 and 6 each position is its own view type, so the recycled-view pool never hands a
     * holder built for one position to another. In mode 6 this value also becomes the row view's
     * id in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int i2) {
        switch (mode) {
            case 5: return i2;
            case 6: return i2;
            default: return super.getItemViewType(i2);
        }
    }

    /**
     * Each branch casts the holder and item to the classes that its mode's constructor and
     * onCreateViewHolder branch produce, fills the picture, then shows the mark only at
     * selectedPosition, so a full rebind moves it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0: {
                ItemPickerHolder pickerHolder = (ItemPickerHolder) viewHolder;
                SelectedArtColor color = (SelectedArtColor) ((ArrayList) this.items).get(position);
                // When isGradient is true, color is painted as an ARGB value; when false it is
                // passed as a drawable resource id.
                if (color.isGradient) {
                    pickerHolder.swatch.setBackgroundColor(color.color);
                } else {
                    pickerHolder.swatch.setBackgroundResource(color.color);
                }
                if (this.selectedPosition == position) {
                    pickerHolder.selectedMark.setVisibility(View.VISIBLE);
                } else {
                    pickerHolder.selectedMark.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
                ColorOption colorOption = (ColorOption) ((ArrayList) this.items).get(position);
                // Options from the mode-1 constructor always have selected set, so they are
                // painted with setBackgroundColor using index.
                if (colorOption.selected) {
                    colorViewHolder.root.setBackgroundColor(colorOption.index);
                } else {
                    colorViewHolder.root.setBackgroundResource(colorOption.index);
                }
                if (this.selectedPosition == position) {
                    colorViewHolder.swatch.setVisibility(View.VISIBLE);
                } else {
                    colorViewHolder.swatch.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                CollageItemHolder2 colabsItemHolder2 = (CollageItemHolder2) viewHolder;
                // Only the icon resource of the MirrorItem is shown; its label and other id are
                // not read in this method.
                colabsItemHolder2.icon.setImageResource(((MirrorItem) ((ArrayList) this.items).get(position)).iconRes);
                if (this.selectedPosition == position) {
                    colabsItemHolder2.badge.setVisibility(View.VISIBLE);
                } else {
                    colabsItemHolder2.badge.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                FrameViewHolder holder3 = (FrameViewHolder) viewHolder;
                // Rows show a drawable resource taken from FrameRef.position; the MaskFrame
                // bitmaps are not drawn here.
                holder3.frameImage.setImageResource(((FrameRef) ((ArrayList) this.items).get(position)).position);
                if (this.selectedPosition == position) {
                    holder3.selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    holder3.selectedIcon.setVisibility(View.GONE);
                }
                break;
            }
            case 4: {
                ColorViewHolder3 holder4 = (ColorViewHolder3) viewHolder;
                ColorItem color2 = (ColorItem) ((ArrayList) this.items).get(position);
                // Same rule as mode 0: isGradient true means an ARGB colour, false a drawable
                // resource id.
                if (color2.isGradient) {
                    holder4.selectedBorder.setBackgroundColor(color2.color);
                } else {
                    holder4.selectedBorder.setBackgroundResource(color2.color);
                }
                if (this.selectedPosition == position) {
                    holder4.colorSwatch.setVisibility(View.VISIBLE);
                } else {
                    holder4.colorSwatch.setVisibility(View.GONE);
                }
                break;
            }
            case 5: {
                ImageHolder imageHolder = (ImageHolder) viewHolder;
                String[] ePosterColorPickerList = (String[]) this.host;
                // Every bind parses the whole String[] again: with 20 strings, each row bind does
                // 20 parses. A bad string throws IllegalArgumentException here rather than at
                // construction.
                int[] iArr = new int[ePosterColorPickerList.length];
                for (int i2 = 0; i2 < ePosterColorPickerList.length; i2++) {
                    iArr[i2] = Color.parseColor(ePosterColorPickerList[i2]);
                }
                // position indexes both host and the parsed array, which have the length
                // getItemCount reports.
                imageHolder.imgFrame.setBackgroundColor(iArr[position]);
                if (this.selectedPosition == position) {
                    imageHolder.checkImage.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, unlike the GONE used by the other modes, keeps the check's space
                    // in the layout.
                    imageHolder.checkImage.setVisibility(View.INVISIBLE);
                }
                // A new listener is set on every bind, carrying this position and the parsed
                // colours, so it replaces the one left from the holder's earlier row.
                imageHolder.bgContainer.setOnClickListener(new FrameTabClickListener(this, position, iArr));
                break;
            }
            default: {
                IconHolder iconHolder = (IconHolder) viewHolder;
                // host serves as the Glide context and as the source of the background drawables,
                // so it must be a CutOutFramesActivity in every mode that reaches this branch,
                // mode 6 included.
                final CutOutFramesActivity cutOutFramesActivity = (CutOutFramesActivity) this.host;
                Uri parse = Uri.parse(((ThemeFontFileModel) ((ArrayList) this.items).get(position)).getImage());
                int i3 = 2131232381;
                // Glide loads the image URI into a 100 by 100 centre-cropped target with no
                // animation, showing the same drawable while loading and on failure.
                Glide.with((Context) cutOutFramesActivity).load(parse).dontAnimate().centerCrop().placeholder(i3).error(i3).override(100, 100).into(iconHolder.icon);
                // The selected row and the rest get different background drawables rather than a
                // shown or hidden mark.
                if (this.selectedPosition == position) {
                    iconHolder.icon.setBackground(ContextCompat.getDrawable(cutOutFramesActivity, 2131232384));
                } else {
                    iconHolder.icon.setBackground(ContextCompat.getDrawable(cutOutFramesActivity, 2131231580));
                }
                // As in mode 5, the click listener is set again on each bind with the current
                // position.
                iconHolder.iconContainer.setOnClickListener(new ColorClickListener(this, position));
                break;
            }
        }
    }

    /**
     * Modes 0 to 4 pass the inflated view to holder constructors; mode 5 and the default set the
     * holder's view fields here after inflating. Modes 0 and 1 inflate the same layout but wrap it
     * in different holders, and mode 4 uses the layout id that ColorPaletteAdapter inflates.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (mode) {
            case 0: return new ItemPickerHolder(this, LayoutInflaterUtils.inflate(viewGroup, 2131558692, viewGroup, false));
            case 1: return new ColorViewHolder(this, LayoutInflaterUtils.inflate(viewGroup, 2131558692, viewGroup, false));
            case 2: return new CollageItemHolder2(this, LayoutInflaterUtils.inflate(viewGroup, 2131558705, viewGroup, false));
            case 3: return new FrameViewHolder(this, LayoutInflaterUtils.inflate(viewGroup, 2131558712, viewGroup, false));
            case 4: return new ColorViewHolder3(this, LayoutInflaterUtils.inflate(viewGroup, 2131558693, viewGroup, false));
            case 5: {
                View view = LayoutInflaterUtils.inflate(viewGroup, 2131558840, viewGroup, false);
                ImageHolder imageHolder = new ImageHolder(view);
                imageHolder.imgFrame = view.findViewById(2131363885);
                imageHolder.checkImage = (AppCompatImageView) view.findViewById(2131363120);
                imageHolder.bgContainer = (RelativeLayout) view.findViewById(2131363714);
                return imageHolder;
            }
            default: {
                final View view2 = LayoutInflaterUtils.inflate(viewGroup, 2131558848, viewGroup, false);
                IconHolder viewHolder3 = new IconHolder(view2);
                viewHolder3.icon = (ImageView) view2.findViewById(2131363105);
                viewHolder3.iconContainer = (LinearLayout) view2.findViewById(2131363162);
                // viewType is the position in mode 6 and the base adapter's 0 in the other modes
                // that reach here, so this id is the row's position only in mode 6.
                view2.setId(viewType);
                // Focus is turned off on the row view itself; taps are taken by iconContainer,
                // whose listener is set in onBindViewHolder.
                view2.setFocusable(false);
                view2.setFocusableInTouchMode(false);
                return viewHolder3;
            }
        }
    }

    /**
     * Mirror picker for mode 2: a fixed list of 18 MirrorItem entries labelled 3D-1 to 3D-18. Each
     * entry is built from two drawable resource ids and a label, and the fragment is kept as host.
     */
    public MultiStyleAdapter(MirrorFragment fragment) {
        this.mode = 2;
        this.items = new ArrayList();
        this.host = fragment;
        ((ArrayList) this.items).add(new MirrorItem(2131232089, 2131232082, "3D-1"));
        ((ArrayList) this.items).add(new MirrorItem(2131232091, 2131232090, "3D-2"));
        ((ArrayList) this.items).add(new MirrorItem(2131232093, 2131232092, "3D-3"));
        ((ArrayList) this.items).add(new MirrorItem(2131232095, 2131232094, "3D-4"));
        ((ArrayList) this.items).add(new MirrorItem(2131232097, 2131232096, "3D-5"));
        ((ArrayList) this.items).add(new MirrorItem(2131232099, 2131232098, "3D-6"));
        ((ArrayList) this.items).add(new MirrorItem(2131232101, 2131232100, "3D-7"));
        ((ArrayList) this.items).add(new MirrorItem(2131232103, 2131232102, "3D-8"));
        ((ArrayList) this.items).add(new MirrorItem(2131232105, 2131232104, "3D-9"));
        ((ArrayList) this.items).add(new MirrorItem(2131232084, 2131232083, "3D-10"));
        ((ArrayList) this.items).add(new MirrorItem(2131232086, 2131232085, "3D-11"));
        ((ArrayList) this.items).add(new MirrorItem(2131232088, 2131232087, "3D-12"));
        ((ArrayList) this.items).add(new MirrorItem(2131232086, 2131232085, "3D-13"));
        ((ArrayList) this.items).add(new MirrorItem(2131232088, 2131232087, "3D-14"));
        ((ArrayList) this.items).add(new MirrorItem(2131232084, 2131232083, "3D-15"));
        ((ArrayList) this.items).add(new MirrorItem(2131232086, 2131232085, "3D-16"));
        ((ArrayList) this.items).add(new MirrorItem(2131232088, 2131232087, "3D-17"));
        ((ArrayList) this.items).add(new MirrorItem(2131232084, 2131232083, "3D-18"));
    }

    /**
     * Frame picker for mode 3: 31 FrameRef entries, each pairing a drawable resource id with a
     * MaskFrame built from a mask bitmap and a frame bitmap under the frame/ assets.
     * loadAssetBitmap is called 62 times, twice per entry, before the constructor returns.
     */
    public MultiStyleAdapter(Context context, OnFrameSelectedListener listener) {
        this.mode = 3;
        this.items = new ArrayList();
        // listener must also be a DialogFragment, or this cast throws ClassCastException.
        this.host = (DialogFragment) listener;
        String configValue = AppConfig.value;
        ViewUtils.dpToPx(context, 4);
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_1.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_1.webp")), 2131231989));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_2.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_2.webp")), 2131232000));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_3.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_3.webp")), 2131232011));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_4.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_4.webp")), 2131232014));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_5.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_5.webp")), 2131232015));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_6.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_6.webp")), 2131232016));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_7.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_7.webp")), 2131232017));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_8.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_8.webp")), 2131232018));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_9.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_9.webp")), 2131232019));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_10.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_10.webp")), 2131231990));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_11.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_11.webp")), 2131231991));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_12.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_12.webp")), 2131231992));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_13.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_13.webp")), 2131231993));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_14.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_14.webp")), 2131231994));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_15.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_15.webp")), 2131231995));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_16.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_16.webp")), 2131231996));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_17.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_17.webp")), 2131231997));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_18.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_18.webp")), 2131231998));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_19.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_19.webp")), 2131231999));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_20.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_20.webp")), 2131232001));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_21.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_21.webp")), 2131232002));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_22.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_22.webp")), 2131232003));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_23.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_23.webp")), 2131232004));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_24.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_24.webp")), 2131232005));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_25.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_25.webp")), 2131232006));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_26.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_26.webp")), 2131232007));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_27.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_27.webp")), 2131232008));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_28.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_28.webp")), 2131232009));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_29.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_29.webp")), 2131232010));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_30.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_30.webp")), 2131232012));
        ((ArrayList) this.items).add(new FrameRef(new MaskFrame(FilterResources.loadAssetBitmap(context, "frame/image_mask_31.webp"), FilterResources.loadAssetBitmap(context, "frame/image_frame_31.webp")), 2131232013));
    }

    /**
     * Colour picker for mode 5: the colour strings go into host and the CutOutFramesCallback into
     * items, which this mode never reads as a list.
     */
    public MultiStyleAdapter(String[] ePosterColorPickerList, CutOutFramesCallback cutOutFramesCallback) {
        this.mode = 5;
        // 500 is past the end of any list of 500 or fewer strings, so no check shows until
        // selectedPosition changes; a list of 501 or more strings would mark row 500.
        this.selectedPosition = 500;
        this.items = cutOutFramesCallback;
        this.host = ePosterColorPickerList;
    }
}
