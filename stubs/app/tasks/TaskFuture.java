/*
 * Stand-in for a future library internal: the future whose state the atomic helpers swap (guava/androidx AbstractFuture).
 * Only named in the abstract atomic-helper methods of app.media.BitmapUtils; nothing is called.
 */
package app.tasks;

public final class TaskFuture {
}
