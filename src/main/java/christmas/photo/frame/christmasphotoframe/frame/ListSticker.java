package christmas.photo.frame.christmasphotoframe.frame;

import com.google.gson.annotations.SerializedName;

/**
 * One sticker folder of the frame editor's sticker library, as the content server lists it:
 * folder (the path part of /Sticker/&lt;folder&gt;/&lt;n&gt;.webp), the tab's name and icon
 * address, and total_image, the number of stickers (numbered from 1) as a decimal string; the
 * same list the sticker store reads (its "image" and "count").
 */
public class ListSticker {
    private String folder;
    private String name;
    @SerializedName("image")
    private String icon;
    @SerializedName("count")
    private String total_image;

    public String getFolder() {
        return folder;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTotalImage() {
        return total_image;
    }
}
