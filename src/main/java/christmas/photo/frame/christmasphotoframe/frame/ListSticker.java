package christmas.photo.frame.christmasphotoframe.frame;

/**
 * One sticker folder of the frame editor's sticker library, as the content server lists it:
 * folder (the path part of /Sticker/&lt;folder&gt;/&lt;n&gt;.webp), the tab's name and icon
 * address, and total_image, the number of stickers (numbered from 1) as a decimal string.
 */
public class ListSticker {
    private String folder;
    private String name;
    private String icon;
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
