/*
 * Binds one of three store grids, chosen by the type given at construction: 0 shows downloadable
 * fonts, 1 stickers, and any other value theme fonts. Before binding, the caller must set items,
 * activity and mode, and for fonts also host, which the font click listener casts to
 * FontChooserActivity. Each bind checks local storage to choose a cloud-download or selected icon
 * and loads a 210 by 210 preview from the remote domain through Glide. It then attaches chooser
 * click listeners whose codes depend on b_2.t() and on whether mode is "0".
 */
package app.fontpicker;

import android.app.Activity;
import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.poster.model.FontFileModel;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontChooserActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.editor.EditorUtils;
import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.editor.StoragePaths;
import app.gallery.adapter.BackgroundThumbnailListener;
import androidx.recyclerview.widget.RecyclerView;
import app.stickers.StickerChooserClickListener;
import app.stickers.StickerViewHolder;
import app.themefonts.FrameViewHolder;
import app.themefonts.ThemeFontChooserClickListener;

public final class ChooserAdapter extends RecyclerView.Adapter {
    /**
     * Chooses the layout, the holder class and the bind path; it is fixed for the adapter's life.
     */
    public final int type;
    /**
     * Compared with "0" on every bind where b_2.t() is false; left null, that comparison throws a
     * NullPointerException.
     */
    public String mode;
    /**
     * Target of the font click listeners; FontChooserClickListener casts it to
     * FontChooserActivity.
     */
    public Object host;
    /**
     * Supplies the inflater, resources and Glide context; it must be a StickerChooserActivity when
     * type is 1, since those paths cast it.
     */
    public Activity activity;
    /**
     * Font entries are FontFileModel, sticker entries are path strings and theme entries are
     * ThemeFontFileModel; every method reads this list, so it must be set before the adapter is
     * attached.
     */
    public  List items;
    public ChooserAdapter(int type){
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Every branch returns the list size; type 1 casts to ArrayList first, so a sticker list
        // of another List class fails here.
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                break;
        }
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int type) {
        // The view type argument is ignored and the layout comes only from the adapter's type, so
        // one adapter holds one kind of card.
        switch (this.type) {
            case 0:
                // Views are looked up once here and kept on the holder, so each bind only sets
                // content.
                View fontView = LayoutInflater.from(activity).inflate(R.layout.card_font, v, false);
                FontGridHolder holder =  new FontGridHolder(fontView);
                holder.preview = fontView.findViewById(R.id.font_preview);
                holder.nameText = fontView.findViewById(R.id.font_title);
                holder.shimmer = fontView.findViewById(R.id.shimmer_container);
                holder.statusIcon = fontView.findViewById(R.id.download_status);
                holder.progressBar = fontView.findViewById(R.id.download_progress);
                // selectedIcon takes the premium icon view, which is shown in place of the status
                // icon when b_2.t() is false and mode is not "0".
                holder.selectedIcon = fontView.findViewById(R.id.premium_icon);
                holder.statusText = fontView.findViewById(R.id.download_text);
                return holder;
            case 1:
                View stickerView =  LayoutInflater.from((StickerChooserActivity)activity).inflate(R.layout.card_sticker, v, false);
                StickerViewHolder holder1 = new StickerViewHolder(stickerView);
                holder1.premiumIcon = stickerView.findViewById(R.id.premium_sticker);
                holder1.preview = stickerView.findViewById(R.id.sticker_preview);
                holder1.statusIcon = stickerView.findViewById(R.id.download_status);
                holder1.progressBar = stickerView.findViewById(R.id.download_progress);
                holder1.shimmer = stickerView.findViewById(R.id.shimmer_container);
                holder1.downloadText = stickerView.findViewById(R.id.sticker_download);
                return holder1;
            default:
                break;
        }
        View frameView= LayoutInflater.from(activity).inflate(R.layout.card_frame, v, false);
        FrameViewHolder holder2 =  new FrameViewHolder(frameView);
        holder2.preview = frameView.findViewById(R.id.font_preview);
        holder2.nameText = frameView.findViewById(R.id.frame_name);
        holder2.statusIcon = frameView.findViewById(R.id.download_status);
        holder2.progressBar = frameView.findViewById(R.id.download_progress);
        holder2.premiumIcon = frameView.findViewById(R.id.premium_icon);
        holder2.statusText = frameView.findViewById(R.id.download_text);
        holder2.shimmer = frameView.findViewById(R.id.shimmer_container);
        return holder2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        switch (this.type) {
            case 0:
                String file = ((FontFileModel) this.items.get(i)).getFont();
                // The text after the last dot of the file name is taken as the extension, as the
                // download does: "fonts/Roboto.ttf" gives "ttf", and "a.b.ttf" gives "ttf".
                String fileName = ThemeFontChooserActivity.extensionOf(file);
                String basePath = FolderPaths.cameraDirectory;

                FontGridHolder holder = (FontGridHolder) h;
                // A font counts as downloaded if either folder holds Name.ext; with name "Roboto"
                // and extension "ttf", both paths end in /Roboto.ttf.
                String downloadDirectory = StoragePaths.fontCollectionDirectory + "/" + ((FontFileModel) this.items.get(i)).getName() + "." + fileName;
                File downloadFile = new File(downloadDirectory);
                String dcimDirectory = StoragePaths.fontCollectionDcim + "/" + ((FontFileModel) this.items.get(i)).getName() + "." + fileName;

                File dcimFile = new File(dcimDirectory);
                if (!downloadFile.exists() && !dcimFile.exists()) {
                    holder.statusIcon.setImageResource(R.drawable.ic_cloud_download);
                } else {
                    holder.statusIcon.setImageResource(R.drawable.ic_font_selection);
                }

                // The shimmer and gray background are set before the load starts; the listener
                // gets this adapter, the holder and code 1, where stickers pass 2 and themes 3.
                holder.shimmer.setVisibility(View.VISIBLE);
                int color = activity.getResources().getColor(R.color.gray2);
                holder.preview.setBackgroundColor(color);
                String f = FrameUtils.domain + "/" + ((FontFileModel) this.items.get(i)).getImage();
                BackgroundThumbnailListener fontListener = new BackgroundThumbnailListener(this, holder, 1);
                ((RequestBuilder) Glide.with(this.activity.getApplicationContext()).load(f).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade()).listener(fontListener).override(210, 210)).into(holder.preview);
                file = ((FontFileModel) this.items.get(i)).getName();
                holder.nameText.setText(file);

                // Font click codes: when b_2.t() is false the item passes 0 and the status icon 1;
                // otherwise the status icon passes 2 and the item 3, and the icons swap on mode
                // alone.
                if (!b_2.t()) {
                    if (this.mode.equals("0")) {
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.selectedIcon.setVisibility(View.GONE);
                    } else {
                        holder.statusIcon.setVisibility(View.GONE);
                        holder.selectedIcon.setVisibility(View.VISIBLE);
                        // A view keeps one click listener, so the call after this if-else replaces
                        // this one and the item always ends with FontChooserClickListener mode 0.
                        holder.itemView.setOnClickListener(new ActionClickListener(0));
                    }
                    holder.itemView.setOnClickListener(new FontChooserClickListener(this, i, holder, 0));
                    holder.statusIcon.setOnClickListener(new FontChooserClickListener(this, i, holder, 1));
                } else {
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.selectedIcon.setVisibility(View.GONE);
                    holder.statusIcon.setOnClickListener(new FontChooserClickListener(this, i, holder, 2));
                    holder.itemView.setOnClickListener(new FontChooserClickListener(this, i, holder, 3));
                }
                break;

            case 1:
                StickerViewHolder stickerHolder = (StickerViewHolder) h;
                // The file name joins the last two path segments with an underscore:
                // "xmas/star.png" gives "xmas_star.png". Each path needs at least one slash, or
                // index length - 2 is negative and the lookup throws.
                String str = EditorUtils.concat3(((String)this.items.get(i)).split("/")[((String) this.items.get(i)).split("/").length - 2], "_", ((String) this.items.get(i)).split("/")[((String) this.items.get(i)).split("/").length - 1]);
                String directory = FolderPaths.stickerCollectionPath;
                File file2 = new File(directory);
                // The sticker folder is created before the checks, and mkdirs also creates any
                // missing parent folders.
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                String downladDirectory = EditorUtils.concat3(directory, "/", str);
                File stickerFile = new File(downladDirectory);
                String externalDirectory1 = a_2.w(new StringBuilder(), FolderPaths.stickerCollectionExternalPath, "/", str);
                File externalFile = new File(externalDirectory1);
                // As with fonts, a sticker counts as downloaded if either the internal or the
                // external folder holds the file.
                if (!stickerFile.exists() && !externalFile.exists()) {
                    stickerHolder.statusIcon.setImageResource(R.drawable.ic_cloud_download);
                } else {
                    stickerHolder.statusIcon.setImageResource(R.drawable.ic_font_selection);
                }
                // Sticker previews come from the sticker-store path on the domain, while fonts and
                // themes put their image field directly under the domain.
                downloadDirectory = new StringBuilder()
                        .append(FrameUtils.domain)
                        .append("/sticker-store/")
                        .append((String)this.items.get(i))
                        .toString();
                stickerHolder.shimmer.setVisibility(View.VISIBLE);
                StickerChooserActivity stickerActivity = (StickerChooserActivity) this.activity;
                color = stickerActivity.getResources().getColor(R.color.gray2);
                stickerHolder.preview.setBackgroundColor(color);
                BackgroundThumbnailListener stickerListener = new BackgroundThumbnailListener(this, stickerHolder, 2);
                ((RequestBuilder) ((RequestBuilder) Glide.with(stickerActivity.getApplicationContext()).load(downloadDirectory).diskCacheStrategy(DiskCacheStrategy.ALL)).listener(stickerListener).override(210, 210)).into(stickerHolder.preview);
                // Sticker click codes: mode "0" uses 0 and 1, other modes 2 and 3, and b_2.t()
                // true uses 4 and 5, with the item first and the status icon second.
                if (!b_2.t()) {
                    if (this.mode.equals("0")) {
                        stickerHolder.statusIcon.setVisibility(View.VISIBLE);
                        stickerHolder.premiumIcon.setVisibility(View.GONE);
                        stickerHolder.itemView.setOnClickListener(new StickerChooserClickListener(this, i, stickerHolder, 0));
                        stickerHolder.statusIcon.setOnClickListener(new StickerChooserClickListener(this, i, stickerHolder, 1));
                    } else {
                        stickerHolder.statusIcon.setVisibility(View.GONE);
                        stickerHolder.premiumIcon.setVisibility(View.VISIBLE);
                        // The next call replaces this listener at once, so the item ends with
                        // StickerChooserClickListener mode 2.
                        stickerHolder.itemView.setOnClickListener(new ActionClickListener(0));
                        stickerHolder.itemView.setOnClickListener(new StickerChooserClickListener(this, i, stickerHolder, 2));
                        stickerHolder.statusIcon.setOnClickListener(new StickerChooserClickListener(this, i, stickerHolder, 3));
                    }
                } else {
                    stickerHolder.statusIcon.setVisibility(View.VISIBLE);
                    stickerHolder.premiumIcon.setVisibility(View.GONE);
                    stickerHolder.itemView.setOnClickListener(new StickerChooserClickListener(this, i, stickerHolder, 4));
                    stickerHolder.statusIcon.setOnClickListener(new StickerChooserClickListener(this, i, stickerHolder, 5));
                }
                break;

            default:
                FrameViewHolder holder4 = (FrameViewHolder) h;
                // The theme extension comes from the image name, after its last dot, as the
                // download does, and only one folder is checked. "themes/Snow.png" makes the file
                // Name.png.
                file = ThemeFontChooserActivity.extensionOf(((ThemeFontFileModel) this.items.get(i)).getImage());
                basePath = FolderPaths.cameraDirectory;
                // Only the theme collection folder is checked, so a theme counts as downloaded
                // only when Name.ext exists there.
                String fp = StoragePaths.themeCollectionDirectory + "/" + ((ThemeFontFileModel) this.items.get(i)).getName() + "." + file;
                File fileTwo = new File(fp);
                if (fileTwo.exists()) {
                    holder4.statusIcon.setImageResource(R.drawable.ic_font_selection);
                } else {
                    holder4.statusIcon.setImageResource(R.drawable.ic_cloud_download);
                }
                holder4.shimmer.setVisibility(View.VISIBLE);
                int c = activity.getResources().getColor(R.color.gray2);
                holder4.preview.setBackgroundColor(c);
                String url4 = FrameUtils.domain + "/" + ((ThemeFontFileModel) this.items.get(i)).getImage();
                BackgroundThumbnailListener frameListener = new BackgroundThumbnailListener(this, holder4, 3);
                ((RequestBuilder) Glide.with(this.activity.getApplicationContext()).load(url4).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade()).listener(frameListener).override(210, 210)).into(holder4.preview);
                file = ((ThemeFontFileModel) this.items.get(i)).getName();
                holder4.nameText.setText(file);

                // Theme click codes: mode "0" uses 0 and 1, other modes 2 and 3, and b_2.t() true
                // uses 4 and 5, with the status icon first and the item second. Only the mode "0"
                // case touches the premium icon, hiding it.
                if (!b_2.t()) {
                    if (this.mode.equals("0")) {
                        holder4.premiumIcon.setVisibility(View.GONE);
                        holder4.statusIcon.setVisibility(View.VISIBLE);
                        holder4.statusIcon.setOnClickListener(new ThemeFontChooserClickListener(this, i, holder4, 0));
                        holder4.itemView.setOnClickListener(new ThemeFontChooserClickListener(this, i, holder4, 1));
                    } else {
                        holder4.statusIcon.setVisibility(View.VISIBLE);
                        holder4.statusIcon.setOnClickListener(new ThemeFontChooserClickListener(this, i, holder4, 2));
                        holder4.itemView.setOnClickListener(new ThemeFontChooserClickListener(this, i, holder4, 3));
                    }
                } else {
                    holder4.statusIcon.setOnClickListener(new ThemeFontChooserClickListener(this, i, holder4, 4));
                    holder4.itemView.setOnClickListener(new ThemeFontChooserClickListener(this, i, holder4, 5));
                }
                break;
        }
    }

}
