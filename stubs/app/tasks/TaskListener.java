/*
 * Stand-in for a future library internal: a listener node of that future's listener stack (AbstractFuture.Listener, private).
 * Only named in the abstract atomic-helper methods of app.media.BitmapUtils; nothing is called.
 */
package app.tasks;

public final class TaskListener {
}
