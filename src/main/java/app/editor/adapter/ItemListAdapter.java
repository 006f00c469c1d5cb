/*
 * Layer list adapter with drag support. Each item is an ItemEntry whose view is a StickerView2 or
 * a StickerTextView, and each row shows a preview of that layer, a check mark and a delete button.
 * onCreateViewHolder wires touch, click and long-click listeners from the drag package.
 * onBindViewHolder rebuilds the preview from the live layer view every time a row binds.
 * selectedId, previousId, delegate and items are inherited from DragLayoutManager.
 */
package app.editor.adapter;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.PMAutoResizeTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;

import entries.ItemEntry;
import draglist.DragClickListener;
import draglist.DragLayoutManager;
import draglist.DragLongClickListener;
import draglist.DragTouchListener;
import app.editor.StickerTextView;
import app.editor.StickerView2;
import app.touch.ViewTouchListener;
import util.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListAdapter
        extends DragLayoutManager {

    /**
     * When this is false, the bind hides every row's badge.
     */
    public final boolean showBadge;
    public final int itemLayoutId;
    public final int innerViewId;
    public final FragmentActivity host;

    public ItemListAdapter(FragmentActivity activity, ArrayList items, boolean showBadge) {
        // Both ids start at -1; at bind time a row is hidden only when its item id equals
        // selectedId.
        selectedId = -1L;
        previousId = -1L;
        initAdapter();
        itemLayoutId = R.layout._editor_item_text_frame;
        innerViewId = R.id.badge;
        host = activity;
        this.showBadge = showBadge;
        this.items = items;

        setupDragHandling();
    }

    /**
     * Walks the children in order. The first child that is a ViewGroup ends the search, and the
     * result of a recursive call into it is returned. An ImageView counts only at index 0. For
     * children [ImageView, TextView] the method returns the ImageView; for [FrameLayout,
     * ImageView] it returns whatever the FrameLayout search finds, possibly null.
     */
    public static View findFirstImageView(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childAt = (View) parent.getChildAt(i);
            if ((childAt instanceof ViewGroup)) {
                return findFirstImageView((ViewGroup) childAt);
            }
            if ((childAt != null) && ((childAt instanceof ImageView)) && (i == 0)) {
                return childAt;
            }
        }
        return null;
    }

    /**
     * Only a RelativeLayout child is searched into, and the first one ends the search; other
     * ViewGroups are passed over. A non-group child is returned only if it is a
     * PMAutoResizeTextView at index 1, so with children [ImageView, PMAutoResizeTextView] the
     * method returns the second child.
     */
    public static TextView findFirstTextView(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childAt = (View) parent.getChildAt(i);
            if ((childAt instanceof ViewGroup)) {
                if ((childAt instanceof RelativeLayout)) {
                    childAt.toString();
                    return findFirstTextView((ViewGroup) childAt);
                }
            } else if ((childAt != null)) {
                childAt.toString();
                if ((childAt instanceof PMAutoResizeTextView)) {
                    if (i == 1) {
                        return (TextView) childAt;
                    }
                }
            }
        }
        return null;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int visibility;

        TextFrameViewHolder holderImpl = (TextFrameViewHolder) holder;
        // The item id is stored on the holder at every bind. The row whose id equals selectedId is
        // made INVISIBLE, so it keeps its slot but shows nothing.
        holderImpl.itemId = getItemId(position);
        View itemView = holderImpl.itemView;
        long itemId = holderImpl.itemId;
        if (selectedId == itemId) {
            visibility = View.INVISIBLE;
        } else {
            visibility = View.VISIBLE;
        }
        itemView.setVisibility(visibility);

        holderImpl.binding = delegate;
        View view = (View) ((ItemEntry) items.get(position)).view;


        try {
            if (view instanceof StickerView2) {
                try {
                    final View findFirstImageView = findFirstImageView((StickerView2) view);
                    // Only an image that has been laid out with a nonzero size is sampled. A null
                    // from findFirstImageView throws here and lands in the catch, which leaves the
                    // thumbnail as it was.
                    if (findFirstImageView.getWidth() > 0 && findFirstImageView.getHeight() > 0) {
                        Drawable drawable = ((ImageView) findFirstImageView).getDrawable();
                        Matrix imageMatrix = ((ImageView) findFirstImageView).getImageMatrix();
                        float[] matrix = new float[9];
                        imageMatrix.getValues(matrix);

                        float f1 = matrix[Matrix.MSCALE_X];
                        float f2 = matrix[Matrix.MSCALE_Y];
                        int width = drawable.getIntrinsicWidth();
                        int height = drawable.getIntrinsicHeight();

                        // The drawable's intrinsic size times the matrix scale gives its size on
                        // screen. For example, 400x300 at scales 0.5 and 0.5 loads as 200x150.
                        int newWidth = Math.round((float) width * f1);
                        int newHeight = Math.round((float) height * f2);
                        // The drawable is loaded center-cropped with a cross-fade. The thumbnail
                        // then copies the image's Y rotation, is tagged with its ItemEntry, is
                        // made fully opaque, and the label is set to a single space.
                        Glide.with((Activity) host)
                                .load(drawable)
                                .override(newWidth, newHeight)
                                .centerCrop()
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into((ImageView) holderImpl.thumbnail);

                        ((ImageView) holderImpl.thumbnail).setRotationY(findFirstImageView.getRotationY());
                        ((ImageView) holderImpl.thumbnail).setTag(items.get(position));
                        ((ImageView) holderImpl.thumbnail).setAlpha(255 / 255.0F);
                        holderImpl.label.setText(" ");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (view instanceof StickerTextView) {

                try {
                    final TextView findFirstTextView = findFirstTextView((StickerTextView) view);

                    // The row's label copies the text, typeface and colors of the layer's text
                    // view, centred, with a minimum text size of 10.
                    holderImpl.label.setText(findFirstTextView.getText());

                    holderImpl.label.setTypeface(findFirstTextView.getTypeface());
                    holderImpl.label.setTextColor(findFirstTextView.getTextColors());
                    holderImpl.label.setGravity(Gravity.CENTER);
                    holderImpl.label.setMinTextSize(10);
                    // A BG_DRAWABLE of "0" shows the plain text icon at full alpha. Any other
                    // value is looked up as a drawable resource name in this package, decoded by
                    // ViewUtils.loadScaledBitmap with 150 and 150, and shown at BG_ALPHA/255, so
                    // 128 gives about 0.5.
                    if ((((StickerTextView) view).getTextInfoThumbnail().getBG_DRAWABLE().equals("0"))) {
                        ((ImageView) holderImpl.thumbnail).setAlpha(255 / 255.0F);
                        ((ImageView) holderImpl.thumbnail).setImageResource(R.drawable.text);
                    } else {
                        ((ImageView) holderImpl.thumbnail).setImageBitmap(ViewUtils.loadScaledBitmap(host, host.getResources().getIdentifier(((StickerTextView) view).getTextInfoThumbnail().getBG_DRAWABLE(), "drawable", host.getPackageName()), 150, 150));
                        ((ImageView) holderImpl.thumbnail).setAlpha(((StickerTextView) view).getTextInfoThumbnail().getBG_ALPHA() / 255.0F);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (!showBadge) {
            holderImpl.badge.setVisibility(8);
        } else {
            holderImpl.badge.setVisibility(View.VISIBLE);
        }

        // The check mark shows icon_check when the image layer's touchEnabled is true and
        // icon_uncheck otherwise; text layers use isDragBool the same way.
        if (view instanceof StickerView2) {
            if(((StickerView2) view).touchEnabled){
                holderImpl.checkMark.setImageResource(R.drawable.icon_check);
            }else{
                holderImpl.checkMark.setImageResource(R.drawable.icon_uncheck);
            }
        }

        if(view instanceof  StickerTextView){
            if(((StickerTextView) view).isDragBool){
                holderImpl.checkMark.setImageResource(R.drawable.icon_check);
            }else{
                holderImpl.checkMark.setImageResource(R.drawable.icon_uncheck);
            }
        }

        // Listeners are set on every bind because holders are recycled, and each one must point at
        // the layer of the current position.
        holderImpl.checkMark.setOnClickListener(new ClickHandler(view, 1, holderImpl));
        // Delete uses mode 0 (it selects and deletes the layer) and the row uses mode 1 (it selects
        // it).
        holderImpl.removeButton.setOnClickListener(new CutOutTouchListener(0, view));
        holderImpl.itemView.setOnClickListener(new CutOutTouchListener(1, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        View view = inflater.inflate(itemLayoutId, group, false);
        TextFrameViewHolder holder = new TextFrameViewHolder(view);
        // rootView is the badge view, and it gets the ViewTouchListener built with the holder, the
        // value 1 and the row view.
        holder.rootView = view.findViewById(innerViewId);
        holder.rootView.setOnTouchListener(new ViewTouchListener(holder, 1, view));

        view.setOnClickListener(new DragClickListener(holder));
        // findViewById returns the row view itself when the row's own id matches. So the
        // long-click and drag touch listeners are added only when the badge is a separate child.
        if (view != holder.rootView) {
            view.setOnLongClickListener(new DragLongClickListener(holder));
            view.setOnTouchListener(new DragTouchListener(holder, 0));
        }

        // badge is looked up by the same id as rootView, so both fields refer to one view.
        holder.thumbnail = view.findViewById(R.id.thumbnail);
        holder.removeButton = view.findViewById(R.id.btn_delete);
        holder.checkMark = view.findViewById(R.id.checkMark);
        holder.label = view.findViewById(R.id.editor_item_text);
        holder.badge = view.findViewById(R.id.badge);

        return holder;
    }

}
