package christmas.photo.frame.christmasphotoframe.model;

import java.io.Serializable;

/**
 * One frame folder of /api/frame, under the server's JSON keys: folder holds frame_number frames
 * of the given ratio ("w:h"); image is the folder's thumbnail path on the server.
 */
public class FrameItem implements Serializable {
    private String id;
    private String title;
    private String folder;
    private String frame_number;
    private String image;
    private String ratio;
    private String is_masking;
    private int collage_num;
    private int collage_type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFolder() {
        return folder;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public String getImage() {
        return image;
    }

    public String getRatio() {
        return ratio;
    }

    public String getIs_masking() {
        return is_masking;
    }

    public int getCollage_num() {
        return collage_num;
    }

    public int getCollage_type() {
        return collage_type;
    }
}
