/*
 * Holds one theme font library entry: keyed fields for id, name, image, pro marker, priority,
 * timestamps and two loosely typed values, plus a local selection flag. The only constructor sets
 * five fields. The other keyed fields stay null until setters or deserialization fill them.
 */
package christmas.photo.frame.christmasphotoframe.poster.model;

import com.google.gson.annotations.SerializedName;

public class ThemeFontLibraryModel {

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private Integer id;

    @SerializedName("image")
    private String image;

    @SerializedName("is_pro")
    private String isPro;

    /**
     * Typed as Object, so Gson fills it with a generic form such as a map, list, string, number or
     * boolean; check its runtime type before casting.
     */
    @SerializedName("latest")
    private Object latest;

    @SerializedName("name")
    private String name;

    /**
     * Text priority, so string comparison puts "10" before "9".
     */
    @SerializedName("priority")
    private String priority;

    /**
     * Not tied to a @SerializedName key. It is set only by the constructor or by setSelected.
     */
    private boolean isSelected;

    /**
     * Also Object-typed, so the same runtime type check applies before any cast.
     */
    @SerializedName("theme_file")
    private Object themeFile;

    @SerializedName("updated_at")
    private String updatedAt;


    /**
     * Leaves createdAt, latest, priority, themeFile and updatedAt null.
     */
    public ThemeFontLibraryModel(Integer id, String name, String image, String isPro,boolean isSelected) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.isPro = isPro;
        this.isSelected = isSelected;
    }

    public String getCreatedAt() {
        return createdAt;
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

    public Object getLatest() {
        return latest;
    }

    public String getName() {
        return name;
    }

    public String getPriority() {
        return priority;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public Object getThemeFile() {
        return themeFile;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public void setLatest(Object latest) {
        this.latest = latest;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }



    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThemeFile(Object themeFile) {
        this.themeFile = themeFile;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
