/*
 * Parcelable tool entry with a name and an enabled flag; CAMERA is a shared instance built through
 * the name constructor, which always leaves enabled false.
 */
package app.editor;

import android.os.Parcel;
import android.os.Parcelable;

import app.sticker.overlay.ParcelCreator;

public final class ToolItem implements Parcelable {
    public static final Creator<ToolItem> CREATOR = new ParcelCreator(29);

    public static final ToolItem CAMERA = new ToolItem("Camera");

    public final String name;
    public final boolean enabled;

    public ToolItem(String name) {
        this.name = name;
        this.enabled = false;
    }

    public ToolItem(Parcel in) {
        // Reads the fields in the order writeToParcel writes them, string then byte; changing one
        // side alone breaks unparcelling.
        name = in.readString();
        enabled = in.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeByte(enabled ? (byte) 1 : (byte) 0);
    }
}
