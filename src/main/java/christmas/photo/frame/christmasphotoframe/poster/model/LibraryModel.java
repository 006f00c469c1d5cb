package christmas.photo.frame.christmasphotoframe.poster.model;

import e6.b_2;

/**
 * Library entry with only the full constructor, so every instance is built with all seven values.
 */
public class LibraryModel {

    @b_2("id")
    private Integer id;

    @b_2("name")
    private String name;

    @b_2("image")
    private String image;

    @b_2("folder")
    private String folder;

    @b_2("is_pro")
    private String isPro;

    /**
     * Count is a String here, while PMArtModel, PMBackgroundModel and StickerModel hold count as
     * an Integer.
     */
    @b_2("count")
    private String count;

    /**
     * Not tied to a b_2 key. It starts from the constructor argument and changes only through
     * setSelected.
     */
    private boolean isSelected;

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
