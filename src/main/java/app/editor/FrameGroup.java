/*
 * Pairs a title with the image items of one frame group.
 */
package app.editor;

import java.util.ArrayList;

public final class FrameGroup {
	public String title;
	public ArrayList<ImageItem> items;
}
