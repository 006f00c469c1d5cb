/*
 * Immutable pairing of a BaseActivity with an integer index, both fixed at construction.
 */
package christmas.photo.frame.christmasphotoframe.activities;

public final class ActivityHolder {
    public final int index;
    public final BaseActivity owner;

    public ActivityHolder(BaseActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
