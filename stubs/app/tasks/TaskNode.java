/*
 * Stand-in for a future library internal: a waiter node of that future's waiter stack (AbstractFuture.Waiter, private).
 * Only named in the abstract atomic-helper methods of app.media.BitmapUtils; nothing is called.
 */
package app.tasks;

public final class TaskNode {
}
