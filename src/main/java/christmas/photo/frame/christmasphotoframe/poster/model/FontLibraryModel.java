/*
 * Describes a font shown in a selectable list. Four keyed fields carry the id, name, image and pro
 * marker, while the selection flag is local state changed through setSelected. Instances come from
 * the full constructor, which sets every field, or from the empty one, which leaves every field at
 * its default.
 */
package christmas.photo.frame.christmasphotoframe.poster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Font library entry that pairs the @SerializedName-keyed fields with a local selection flag.
 */
public class FontLibraryModel {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("is_pro")
    private String isPro;

    /**
     * Has no @SerializedName key, so it is set only by the constructor or by setSelected.
     */
    private boolean isSelected;

    /**
     * Stores all five arguments as given, with no null or value checks.
     */
    public FontLibraryModel(Integer id, String name, String image, String isPro,boolean isSelected) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.isPro = isPro;
        this.isSelected = isSelected;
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


    /**
     * Returns only the local flag, which is false for an instance built with the empty
     * constructor.
     */
    public boolean getSelected() {
        return isSelected;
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

    /**
     * Leaves the four object fields null and the selection flag false.
     */
    public FontLibraryModel() {
    }
}
