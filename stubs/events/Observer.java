/*
 * The callbacks the app's merged holder (TaggedHolder) answers under this interface name: a
 * download observer's completion and the sticker view's "show the handled sticker".
 */
package events;

public interface Observer {
    void onComplete();

    void showHandlingSticker();
}
