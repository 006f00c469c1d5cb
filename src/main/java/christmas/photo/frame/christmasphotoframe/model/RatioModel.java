package christmas.photo.frame.christmasphotoframe.model;

import ratio.RatioSize;

/**
 * A crop ratio x:y with its icon, selected icon and label.
 */
public class RatioModel extends RatioSize {
    public final int x;
    public final int y;
    public final int icon;
    public final int selectedIcon;
    public final String name;

    public RatioModel(int x, int y, int icon, int selectedIcon, String name) {
        super(x, y);
        this.x = x;
        this.y = y;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.name = name;
    }
}
