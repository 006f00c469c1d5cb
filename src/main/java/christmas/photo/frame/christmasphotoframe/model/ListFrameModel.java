package christmas.photo.frame.christmasphotoframe.model;

/**
 * One frame of a frame folder; frame numbers are 1-based.
 */
public class ListFrameModel {
    private final String folderName;
    private final int frameNumber;

    public ListFrameModel(String folderName, int frameNumber) {
        this.folderName = folderName;
        this.frameNumber = frameNumber;
    }

    public String getFolderName() {
        return folderName;
    }

    public int getFrameNumber() {
        return frameNumber;
    }
}
