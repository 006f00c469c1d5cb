package christmas.photo.frame.christmasphotoframe.model;

import java.io.Serializable;

/**
 * One frame chosen in the frame list; travels between screens as an intent extra.
 */
public class FrameItem2 implements Serializable {
}
