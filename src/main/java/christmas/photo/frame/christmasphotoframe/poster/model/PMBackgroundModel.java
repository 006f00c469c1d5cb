/*
 * Describes one background category with the same four keyed fields as the artwork and sticker
 * models: name, icon, folder and item count. The accessors read and write the fields directly.
 */
package christmas.photo.frame.christmasphotoframe.poster.model;

import com.google.gson.annotations.SerializedName;

public class PMBackgroundModel {

    /**
     * Boxed, so it may be null where no count was set; check it before unboxing.
     */
    @SerializedName("count")
    private Integer count;

    @SerializedName("folder")
    private String folder;

    @SerializedName("icon")
    private String icon;

    @SerializedName("name")
    private String name;

    public Integer getCount() {
        return count;
    }

    public String getFolder() {
        return folder;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
