package holders;

/**
 * Hand-written view binding of the small layouts (crop ratio row, screen header, category list):
 * the views found in the inflated layout, kept as Object and cast by the user. The kinded
 * constructor fills the slots the layout of that kind has: 18 the category list (root, list,
 * empty text), 19 the header (back button container, icon, title).
 */
public final class BrushPaintHolder {
    public Object root;
    public Object rootView;
    public Object icon;
    public Object container;
    public Object label;
    public Object firstView;
    public Object secondView;

    public BrushPaintHolder(Object root, Object icon, Object container, Object label) {
        this.root = root;
        this.rootView = root;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    public BrushPaintHolder(Object first, Object second, Object third, int kind) {
        switch (kind) {
            case 18:
                this.rootView = first;
                this.root = first;
                this.firstView = second;
                this.secondView = third;
                break;
            default:
                this.container = first;
                this.icon = second;
                this.label = third;
                break;
        }
    }
}
