/*
 * Parcelable record of an image's id, name, path and list position. writeToParcel writes them in
 * the order long, String, String, int, and CREATOR, a ParcelCreator with code 27, has to read them
 * back in that same order.
 */
package app.editor;

import android.os.Parcel;
import android.os.Parcelable;

import app.sticker.overlay.ParcelCreator;

final public class ImageItem implements Parcelable
{
    public long id;
    public String name;
    public String path;
    /**
     * Neither constructor sets this field, so it starts at 0.
     */
    public int position;

    public ImageItem(String name, long id, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public ImageItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Image{id=" + this.id + ", name='" + this.name + "', path='" + this.path + "', position=" + this.position + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.path);
        parcel.writeInt(this.position);
    }

    public static final Creator<ImageItem> CREATOR = new ParcelCreator(27);
}
