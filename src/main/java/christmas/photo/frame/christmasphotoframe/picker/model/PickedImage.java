/*
 * Immutable Parcelable value. writeToParcel and the Parcel constructor must keep the same field
 * order (id, then name, then path), or a picked image comes back with its fields shifted or
 * garbled.
 */
package christmas.photo.frame.christmasphotoframe.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture the image picker hands back (the "ImagePickerImages" list): its media-store id,
 * file name and path.
 */
public class PickedImage implements Parcelable {
    private final long id;
    private final String name;
    private final String path;

    public PickedImage(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    protected PickedImage(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild PickedImage objects and arrays
     * from a Parcel.
     */
    public static final Creator<PickedImage> CREATOR = new Creator<PickedImage>() {
        @Override
        public PickedImage createFromParcel(Parcel in) {
            return new PickedImage(in);
        }

        @Override
        public PickedImage[] newArray(int size) {
            return new PickedImage[size];
        }
    };
}
