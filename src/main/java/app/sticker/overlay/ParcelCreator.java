/*
 * Rebuilds parcelled editor objects for Android's Parcel machinery. One creator class serves four
 * record types, and the kind fixed at construction picks both the object that createFromParcel
 * builds and the array type that newArray allocates. Each case reads its fields strictly in
 * sequence, so a change to a writer's order must be made here too. Unknown kinds give null objects
 * and plain Object arrays.
 */
package app.sticker.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.editor.ImageItem;
import app.editor.SavedViewState;
import app.editor.StickerData;
import app.editor.ToolItem;

/**
 * The CREATOR of several parcelables; kind picks the class. Each kind reads the fields in the
 * order its class's writeToParcel writes them. Kind 1 (UserPropertyParcel, a measurement
 * safe-parcel) and kind 3 (BinderHolder) are not read here: they answer null.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 26: {
                StickerData data = new StickerData();
                data.category = parcel.readString();
                data.title = parcel.readString();
                data.description = parcel.readString();
                data.subtitle = parcel.readString();
                data.text = parcel.readString();
                data.name = parcel.readString();
                // Each flag is stored as one byte, and any non-zero byte reads as true: 0 gives
                // false, while 1 and 255 both give true.
                data.enabled = parcel.readByte() != 0;
                data.locked = parcel.readByte() != 0;
                data.animated = parcel.readByte() != 0;
                data.visible = parcel.readByte() != 0;
                data.textColor = parcel.readInt();
                data.imagePath = parcel.readString();
                data.thumbPath = parcel.readString();
                data.url = parcel.readString();
                data.fontName = parcel.readString();
                // The nested ToolItem is read with ToolItem's class loader so its class can be
                // found, and the ImageItem list is read through ImageItem's own creator.
                data.background = (ToolItem) parcel.readParcelable(ToolItem.class.getClassLoader());
                data.selected = parcel.readByte() != 0;
                data.mirrored = parcel.readByte() != 0;
                data.opacity = parcel.readInt();
                // createTypedArrayList returns null when the writer stored a negative length, so
                // items can be null rather than an empty list.
                data.items = parcel.createTypedArrayList(ImageItem.CREATOR);
                return data;
            }
            case 27: {
                ImageItem item = new ImageItem();
                item.id = parcel.readLong();
                item.name = parcel.readString();
                item.path = parcel.readString();
                item.position = parcel.readInt();
                return item;
            }
            case 28: {
                // The parcel goes to the constructor first, so whatever the constructor consumes
                // comes before scaleX, and the reads below carry on from where it stopped.
                SavedViewState state = new SavedViewState(parcel);
                state.scaleX = parcel.readFloat();
                state.scaleY = parcel.readFloat();
                state.flagX = parcel.readByte() != 0;
                state.rotation = parcel.readFloat();
                state.offsetX = parcel.readInt();
                state.zoomLevel = parcel.readInt();
                state.colorIndex = parcel.readInt();
                state.gridMode = parcel.readInt();
                state.offsetY = parcel.readInt();
                state.flagY = parcel.readByte() != 0;
                state.flagW = parcel.readByte() != 0;
                return state;
            }
            case 29:
                // ToolItem reads all of its own fields inside its parcel constructor.
                return new ToolItem(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array must have the concrete element class so that typed-array reads can store into
        // it. Any other kind gets an Object[] of the requested size.
        switch (kind) {
            case 26:
                return new StickerData[size];
            case 27:
                return new ImageItem[size];
            case 28:
                return new SavedViewState[size];
            case 29:
                return new ToolItem[size];
            default:
                return new Object[size];
        }
    }
}
