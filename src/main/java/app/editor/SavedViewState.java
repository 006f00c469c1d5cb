/*
 * Saved view state that carries scale, rotation, offsets, zoom, color index, grid mode and three
 * flags through a Parcel.
 */
package app.editor;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.sticker.overlay.ParcelCreator;

public final class SavedViewState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedViewState> CREATOR = new ParcelCreator(28);
    public float scaleX;
    public float scaleY;
    public boolean flagX;
    public float rotation;
    public int offsetX;
    public int zoomLevel;
    public int colorIndex;
    public int gridMode;
    public int offsetY;
    public boolean flagY;
    public boolean flagW;

    /**
     * Writes fields in a fixed order: two floats, a byte, a float, five ints, then two bytes, with
     * booleans stored as 1 or 0. The reading side must use the same order and types.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(scaleX);
        parcel.writeFloat(scaleY);
        parcel.writeByte(flagX ? (byte) 1 : (byte) 0);
        parcel.writeFloat(rotation);
        parcel.writeInt(offsetX);
        parcel.writeInt(zoomLevel);
        parcel.writeInt(colorIndex);
        parcel.writeInt(gridMode);
        parcel.writeInt(offsetY);
        parcel.writeByte(flagY ? (byte) 1 : (byte) 0);
        parcel.writeByte(flagW ? (byte) 1 : (byte) 0);
    }

    public SavedViewState(Parcel parcel) {
        super(parcel);
    }

    /**
     * Wraps the parent class's saved state.
     */
    public SavedViewState(Parcelable parcelable) {
        super(parcelable);
    }
}
