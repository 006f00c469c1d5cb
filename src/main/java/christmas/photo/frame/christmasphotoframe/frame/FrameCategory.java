/*
 * Holds one record as Gson reads it from JSON: each annotated field takes the value of the key
 * named in its @SerializedName, and plain getters and setters expose the fields. Keys missing from
 * the JSON leave the ints at 0 and the strings null. Serializable lets a whole record go through
 * Java serialization, for example into an Intent extra.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is an int or a String, so Java serialization needs nothing extra here.
 */
public class FrameCategory implements Serializable {
    @SerializedName("collage_num")
    private int collage_num;
    @SerializedName("collage_type")
    private int collage_type;
    @SerializedName("folder")
    private String folder;
    @SerializedName("frame_number")
    private String frame_number;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    /**
     * Kept as a String, so callers compare its text rather than read a boolean.
     */
    @SerializedName("is_masking")
    private String is_masking;
    @SerializedName("ratio")
    private String ratio;
    @SerializedName("title")
    private String title;
    private String type;

    public int getCollage_num() {
        return collage_num;
    }

    public void setCollage_num(int collage_num) {
        this.collage_num = collage_num;
    }

    public int getCollage_type() {
        return collage_type;
    }

    public void setCollage_type(int collage_type) {
        this.collage_type = collage_type;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIs_masking() {
        return is_masking;
    }

    public void setIs_masking(String is_masking) {
        this.is_masking = is_masking;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
