/*
 * Parcelable record of a sticker's texts, flags, colour, image paths, background item and item
 * list; writeToParcel flattens it and CREATOR rebuilds it.
 */
package app.editor;

import android.os.Parcel;
import android.os.Parcelable;

import app.sticker.overlay.ParcelCreator;

import java.util.ArrayList;

public final class StickerData implements Parcelable {

    public static final Parcelable.Creator<StickerData> CREATOR = new ParcelCreator(26);

    public int opacity;
    public ToolItem background;
    public boolean locked;
    public boolean visible;
    public String category;
    public String description;
    public String subtitle;
    public String fontName;
    public String imagePath;
    public boolean selected;
    public int textColor;
    public boolean enabled;
    public String title;
    public String text;
    public String thumbPath;
    public String url;
    public boolean animated;
    public ArrayList items;
    public boolean mirrored;
    public String name;

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that differs from the declaration order: six
        // strings, four booleans, textColor, four strings, background, two booleans, opacity, then
        // items. The reading side must take back this same sequence, or every later field shifts.
        dest.writeString(this.category);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.subtitle);
        dest.writeString(this.text);
        dest.writeString(this.name);
        // Each boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeInt(this.textColor);
        dest.writeString(this.imagePath);
        dest.writeString(this.thumbPath);
        dest.writeString(this.url);
        dest.writeString(this.fontName);
        dest.writeParcelable(this.background, flags);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mirrored ? (byte) 1 : (byte) 0);
        dest.writeInt(this.opacity);
        dest.writeTypedList(this.items);
    }


}
