/*
 * Empty interface; FloodFillTask casts its instance to EraseActivityBridge.
 */
package christmas.photo.frame.christmasphotoframe.eraser.eraser;

public interface EraseActionListener {
}
