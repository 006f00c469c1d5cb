/*
 * Carries one library entry (an id, name, image, folder, pro marker and item count) as Gson-keyed
 * fields, plus a local selection flag. The only constructor takes all seven values, so each field
 * starts as the caller chose it. After that, the setters replace single fields with no validation.
 */
package christmas.photo.frame.christmasphotoframe.poster.model;

import com.google.gson.annotations.SerializedName;

public class LibraryModel {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("folder")
    private String folder;

    /**
     * A String marker, not a boolean; nothing in this class interprets its value.
     */
    @SerializedName("is_pro")
    private String isPro;

    /**
     * Held as a String here, while the artwork, background and sticker category models hold count
     * as an Integer, so moving a value between them needs a conversion.
     */
    @SerializedName("count")
    private String count;

    /**
     * Not tied to a @SerializedName key. It starts from the constructor argument and changes only through
     * setSelected.
     */
    private boolean isSelected;

    /**
     * Arguments map one to one onto the fields in declaration order, and there is no no-argument
     * constructor.
     */
    public LibraryModel(Integer id, String name, String image, String folder, String isPro, String count, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.folder = folder;
        this.isPro = isPro;
        this.count = count;
        this.isSelected = isSelected;
    }

    public String getCount() {
        return count;
    }

    public String getFolder() {
        return folder;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsPro() {
        return isPro;
    }

    public String getName() {
        return name;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsPro(String isPro) {
        this.isPro = isPro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
