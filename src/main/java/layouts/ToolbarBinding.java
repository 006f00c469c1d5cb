package layouts;

/**
 * The frame editor's bottom toolbar: its seven item layouts, in the order the tool buttons sit
 * (callers cast each to LinearLayout).
 */
public final class ToolbarBinding {
    public Object firstItem;
    public Object secondItem;
    public Object thirdItem;
    public Object fourthItem;
    public Object fifthItem;
    public Object sixthItem;
    public Object seventhItem;
}
