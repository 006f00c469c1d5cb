/*
 * Stand-in for a library-internal holder that keeps the object it belongs to (AppCompat's Toolbar
 * menu listener keeps its Toolbar), under the name the app's merged code uses.
 */
package holders;

public class ObjectHolder implements widgets.MenuItemClickHandler {
    public Object target;

    public ObjectHolder(Object target) {
        this.target = target;
    }
}
