/*
 * Backs a list in one of two modes fixed by the constructor. Mode 0 shows Typeface objects
 * numbered in order; its no-arg constructor leaves fonts, context, placeholder and owner for the
 * caller to set before loadFonts or getView. Mode 1 shows GalleryItem rows whose images load
 * through BitmapLoadingTask. The untyped context, placeholder and owner fields hold different
 * types per mode, and each method casts them as its mode expects. loadImage ties a running task to
 * its ImageView through an AsyncBitmapDrawable, so a rebound row can keep or cancel that task.
 */
package app.editor;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.backgrounds.click.ActivityBinding;
import app.poster.PhotoHelper;

import java.io.IOException;
import java.util.ArrayList;

public final class FontListAdapter extends BaseAdapter {
    /**
     * 0 lists Typeface objects and 1 lists GalleryItem objects; getCount, getItem, getItemId and
     * getView switch on it.
     */
    public final int mode;
    /**
     * Raw list whose elements are Typeface in mode 0 and GalleryItem in mode 1; getView casts them
     * accordingly.
     */
    public ArrayList fonts;
    public Object context; // Activity or LayoutInflater
    public Object placeholder; // EditText or Bitmap
    public Object owner; // TextStyleDialog or activity

    // TextStyleDialog-specific constructor
    public FontListAdapter() {
        this.mode = 0;
    }

    /**
     * Replaces the list with a new one holding one Typeface per asset under "fonts", in the order
     * the asset listing returns. context must already be an Activity. If the listing throws
     * IOException, the new list stays empty.
     */
    public void loadFonts() {
        final Activity target = (Activity) this.context;
        this.fonts = null;
        this.fonts = new ArrayList();
        try {
            final String[] list;
            for (int length = (list = target.getAssets().list("fonts")).length, i = 0; i < length; ++i) {
                this.fonts.add((Object)Typeface.createFromAsset(target.getAssets(), "fonts/" + list[i]));
            }
        }
        catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * itemId is the row position passed by getView. Example: a row last loaded for id 3 and now
     * bound to id 7 finds a task with targetId 3, cancels it and starts a new one. A task already
     * loading the same nonzero id is left running. Id 0 never matches, so position 0 restarts its
     * load on each call.
     */
    public void loadImage(final long itemId, final ImageView imageView, final GalleryItem galleryItem) {
        BitmapLoadingTask loadImageTask = null;
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncBitmapDrawable) {
                loadImageTask = (BitmapLoadingTask) ((AsyncBitmapDrawable)drawable).taskRef.get();
            }
        }
        if (loadImageTask != null) {
            final long targetId;
            if ((targetId = loadImageTask.targetId) != 0 && targetId == itemId) {
                return;
            }
            loadImageTask.cancel(true);
        }
        // The new drawable carries the task, so a later call on the same ImageView can find it
        // through getDrawable(). owner must be a FragmentActivity here, and placeholder must be a
        // Bitmap.
        loadImageTask = new BitmapLoadingTask(imageView, galleryItem);
        imageView.setImageDrawable(new AsyncBitmapDrawable(((FragmentActivity)this.owner).getResources(), (Bitmap)this.placeholder, loadImageTask));
        loadImageTask.execute(new Long[] { itemId });
    }

    /**
     * Mode 1 setup: the inflater comes from owner, and the placeholder bitmap is decoded from a
     * drawable resource and shown while each image loads.
     */
    public FontListAdapter(final FragmentActivity context, final FragmentActivity owner, final ArrayList list) {
        this.mode = 1;
        this.fonts = list;
        this.context = (LayoutInflater) owner.getSystemService("layout_inflater");
        this.placeholder = BitmapFactory.decodeResource(owner.getResources(), 2131232155);
        this.owner = owner;
        final int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        final int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        PhotoHelper.dpToPx(context, 130);
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0: {
                return this.fonts.size();
            }
            default: {
                return this.fonts.size();
            }
        }
    }

    @Override
    public final Object getItem(final int n) {
        switch (this.mode) {
            case 0: {
                return null;
            }
            default: {
                return this.fonts.get(n);
            }
        }
    }

    @Override
    public final long getItemId(final int n) {
        switch (this.mode) {
            case 0: {
                return 0L;
            }
            default: {
                return n;
            }
        }
    }

    @Override
    public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
        switch (this.mode) {
            default: {
                View inflate2;
                // A GalleryItem with a non-empty title gets the titled layout with title, subtitle
                // and image. Any other item gets the layout with an image and a count.
                if (((GalleryItem) this.fonts.get(n)).title != null && !((GalleryItem) this.fonts.get(n)).title.equals("")) {
                    inflate2 = ((LayoutInflater)this.context).inflate(2131558667, null);
                    final ActivityBinding holder = new ActivityBinding(13);
                    holder.titleView = (TextView) inflate2.findViewById(2131364006);
                    holder.subtitleView = (TextView) inflate2.findViewById(2131363981);
                    holder.imageView = (ImageView) inflate2.findViewById(2131362842);
                    final LinearLayout linearLayout = (LinearLayout) inflate2.findViewById(2131363214);
                    final RelativeLayout relativeLayout = (RelativeLayout) inflate2.findViewById(2131363215);
                    inflate2.setTag((Object)holder);
                    final ImageView arrowView = (ImageView) inflate2.findViewById(2131362819);
                    ((TextView)holder.titleView).setText((CharSequence)((GalleryItem) this.fonts.get(n)).title);
                    ((TextView)holder.subtitleView).setText((CharSequence)((GalleryItem) this.fonts.get(n)).subtitle);
                    // Passing the position as the id lets loadImage keep a load already running
                    // for this same position.
                    this.loadImage(n, (ImageView)holder.imageView, (GalleryItem) this.fonts.get(n));
                }
                else {
                    inflate2 = ((LayoutInflater)this.context).inflate(2131558670, null);
                    final ActivityBinding holder2 = new ActivityBinding(13);
                    holder2.iconView = (ImageView) inflate2.findViewById(2131362842);
                    holder2.countView = (TextView) inflate2.findViewById(2131363994);
                    final RelativeLayout relativeLayout2 = (RelativeLayout)inflate2.findViewById(2131363215);
                    inflate2.setTag((Object)holder2);
                    // A positive selectedCount is shown as text, so 3 becomes "3". Zero or less
                    // hides the count view by setting visibility 4, but only when it is currently
                    // 0. The freshly inflated layout decides which of these checks applies.
                    if (((GalleryItem) this.fonts.get(n)).selectedCount > 0) {
                        ((TextView)holder2.countView).setText((CharSequence)("" + ((GalleryItem) this.fonts.get(n)).selectedCount));
                        if (((TextView)holder2.countView).getVisibility() == 4) {
                            ((TextView)holder2.countView).setVisibility(0);
                        }
                    }
                    else if (((TextView)holder2.countView).getVisibility() == 0) {
                        ((TextView)holder2.countView).setVisibility(4);
                    }
                    this.loadImage(n, (ImageView)holder2.iconView, (GalleryItem) this.fonts.get(n));
                }
                return inflate2;
            }
            case 0: {
                // The holder stored in the tag lets a reused view skip findViewById on later
                // binds.
                if (inflate == null) {
                    inflate = View.inflate((Activity)this.context, 2131558809, null);
                    final TextViewHolder textViewHolder = new TextViewHolder();
                    textViewHolder.primaryText = (TextView)inflate.findViewById(2131364227);
                    textViewHolder.secondaryText = (TextView)inflate.findViewById(2131364199);
                    inflate.setTag((Object)textViewHolder);
                }
                final TextViewHolder textViewHolder2 = (TextViewHolder)inflate.getTag();
                final Typeface typeface = (Typeface) this.fonts.get(n);
                textViewHolder2.primaryText.setTypeface(typeface);
                if (!TextUtils.isEmpty((CharSequence)null)) {
                    textViewHolder2.primaryText.setText((CharSequence)null);
                }
                // Numbering starts at 1: position 0 shows "1." and position 9 shows "10.".
                final String concat = String.valueOf(n + 1).concat(".");
                textViewHolder2.secondaryText.setText((CharSequence)concat);
                // The listener is set on every bind with this row's typeface, so a reused view
                // reports the font it now shows.
                inflate.setOnClickListener((View.OnClickListener)new FontSelectListener(this, typeface));
                return inflate;
            }
        }
    }
}
